/*
 * Builds a query from three parameters, asks the repository for a replacement URL against the
 * config's domains, and returns a copy of the config. The copy carries that URL and the response's
 * params. It keeps no state beyond its two collaborators.
 */
package app.launch

import app.analytics.SmenGiRepository
import app.cache.RandomQueryBuilder
import app.config.AppConfig
import app.config.copy
import app.config.ConfigParams
import app.log.DebugLog
import app.validation.UrlValidator
import java.util.Random

class LaunchCheck(
    val client: SmenGiRepository,
    val paramBuilder: RandomQueryBuilder
) {
    suspend fun checkLaunch(appConfig: AppConfig): AppConfig {
        DebugLog.logInfo("launch check with appConfig url = ${appConfig.url}")
        val token = appConfig.userToken
        val firebaseToken = appConfig.token
        // nextInt(15) yields 0 to 14, so the value is a string from "65" to "79".
        val v1Flag = (Random().nextInt(15) + 65).toString()
        val v1Param = paramBuilder.appendPair("c", v1Flag)
        val tokenParam = paramBuilder.appendPair("f", firebaseToken)
        val userParam = paramBuilder.appendPair("g", token)
        val randomizedParams = paramBuilder.buildRandomQuery(v1Param, tokenParam, userParam)
        val response = client.fetchSmenUrl(randomizedParams, appConfig.domains)
        DebugLog.logInfo("check() = ${response.smenUrl}")
        val validated = UrlValidator.isValid(response.smenUrl)
        // An invalid URL leaves appConfig.url in place, but params.smenUrl still stores the raw
        // response value in that case.
        val newUrl = if (validated) response.smenUrl else null
        val updatedUrl = if (newUrl != null) newUrl else appConfig.url
        val params = appConfig.params
        return appConfig.copy(
            params = ConfigParams(
                smenUrl = response.smenUrl,
                cdnConfigUrl = params.cdnConfigUrl,
                userAgentToken = params.userAgentToken,
                userAgentPostfix = response.userAgentPostfix
            ),
            url = updatedUrl
        )
    }
}

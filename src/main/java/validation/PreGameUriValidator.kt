/*
 * Declares how pre-game deep links are recognised and rebuilt into a loadable URL from the app
 * config and device id.
 */
package validation

import app.config.AppConfig
import java.io.UnsupportedEncodingException

/** Recognises and rebuilds pre-game deep links (com.example.general.data.PreGameUriValidatorImpl). */
interface PreGameUriValidator {
    fun isPregameLink(url: String): Boolean

    @Throws(UnsupportedEncodingException::class)
    fun parsePregameDeepLink(appConfig: AppConfig, deeplink: String, deviceId: String): String
}

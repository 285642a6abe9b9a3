/*
 * Reads the cookie header stored for a URL, parses it into HttpCookie objects and feeds that list
 * through three steps in order. First the "paseto" login cookie is kept in step with the copy in
 * DeviceIdStorage, then for "YS" logic the "uyd" value is saved as the user id, and finally funnel
 * parameters built from the cookies are emitted to the analytics config repository. Each step
 * returns early on a null or empty list, except that a "YS" project with no usable "uyd" saves an
 * empty user id.
 */
package app.deeplink

import app.analytics.AnalyticsTracker
import domain.CookiesLocalDataSource as CookieManager
import app.repository.ConnectivityRepository
import app.analytics.DeviceIdentity
import app.config.AppConfig
import app.config.ConnectionState
import app.funnel.FunnelRepository
import app.log.DebugLog
import app.project.ProjectEndpoint
import app.storage.DeviceIdStorage
import com.example.data.models.FunnelWebParamsDTO
import java.net.HttpCookie
import java.net.URI
import kotlinx.coroutines.flow.first

class CookieSyncUseCase(
    private val authRepository: DeviceIdentity,
    private val cookieManager: CookieManager,
    private val funnelRepository: FunnelRepository,
    private val configHolder: ConfigHolder

) {
    /**
     * Login cookie sync runs only for configs whose flavor is one of these two.
     */
    private val flavors =
        arrayListOf(ProjectEndpoint.VulcanBetCom.flavor, ProjectEndpoint.GgBet.flavor)
    /**
     * For any logic other than "YS", nothing is emitted unless a "refCode" cookie exists. For
     * example, cookies userId=0 and refCode=abc give a null userId and a siteRef of "abc".
     */
    suspend fun emitFunnelParams(url: String?, apiCookie: List<HttpCookie>?, config: AppConfig) {
        if (url.isNullOrEmpty()) return // Проверка URL
        if (apiCookie.isNullOrEmpty()) return // Проверка Cookie

        if (config.logic != "YS") {
            val isWpConnected = apiCookie.any { it.name == "refCode" }
            if (!isWpConnected) return
        }
        // URI throws URISyntaxException on a malformed url, and handleCookies does not catch it.
        val uri = URI(url)
        // Without a host the params are only sent while connected
        if (uri.host == null) {
            if (!isConnected()) return
        }
        val funnelWebParams = FunnelWebParamsDTO(
            host = uri.host,
            userId = apiCookie.firstOrNull { it.name == "userId" }?.value.takeUnless { it.isNullOrEmpty() || it == "0" },
            ysUserId = apiCookie.firstOrNull { it.name == "uyd" }?.value.takeUnless { it.isNullOrEmpty() || it == "0" },
            siteRef = apiCookie.firstOrNull { it.name == "refCode" }?.value
        )
        (funnelRepository.tracker as AnalyticsTracker).configRepo.funnelParams.emit(funnelWebParams)
    }

    /**
     * Stores the whole cookie string, not only its value, so the same text can later be passed
     * back to setCookies for the url.
     */
    suspend fun syncWebLoginCookie(cookieList: ArrayList<HttpCookie>?, url: String, config: AppConfig) {
        if (cookieList.isNullOrEmpty()) return
        if (config.flavor !in flavors) return
        val webLoginCookie = cookieList.firstOrNull { it.name == "paseto" }?.toString()
        val storedLoginCookie = DeviceIdStorage.getLastLoginCookie()
        // Also returns when both values are null, so nothing is restored or saved.
        if (webLoginCookie == storedLoginCookie) return
        DebugLog.logError("HandleCookiesUseCase webLoginCookie = ${if (webLoginCookie == null) "null" else "<hidden>"} url = $url")
        if (webLoginCookie == null) {
            // Если нет нового cookie устройства, восстанавливаем старое из кэша (если оно есть)
            if (!storedLoginCookie.isNullOrEmpty()) {
                cookieManager.setCookies(url, storedLoginCookie)
            }
            return
        }
        authRepository.saveLoginCookie(webLoginCookie)
        cookieManager.setCookies(url, webLoginCookie)
    }

    /**
     * The header is split on ';' and each piece is parsed separately. If no cookies are stored for
     * the url, the list is null.
     */
    suspend fun handleCookies(url: String, config: AppConfig) {
        val apiCookie = cookieManager.getCookies(url)
        DebugLog.logError("HandleCookiesUseCase cookieString url = $url")
        DebugLog.logError("HandleCookiesUseCase cookieString = ${if (apiCookie == null) "null" else "<hidden>"}")
        val cookieList: ArrayList<HttpCookie>? = apiCookie?.split(";")
            ?.flatMapTo(arrayListOf()) { HttpCookie.parse(it) }
        syncWebLoginCookie(cookieList, url, config)
        syncUydCookie(config.logic == "YS", cookieList)
        emitFunnelParams(url, cookieList, config)
    }

    /**
     * Suspends until the connection state flow emits its first value.
     */
    suspend fun isConnected(): Boolean {
        return (configHolder.connection as ConnectivityRepository).connectionState.first() == ConnectionState.CONNECTED
    }

    /**
     * A non-empty uyd other than "0" is saved and the return skips the final line. In every other
     * case, including a null list, an empty string is saved.
     */
    suspend fun syncUydCookie(currentProjectIsYs: Boolean, cookieList: List<HttpCookie>?) {
        if (!currentProjectIsYs) return

        cookieList?.firstOrNull { it.name == "uyd" }?.value
            .takeUnless {
                it.isNullOrEmpty() || it == "0"
            }?.let { uyd ->
                authRepository.saveUserId(uyd)
                return
            }

        authRepository.saveUserId("")
    }
}

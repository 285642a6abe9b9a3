/*
 * Builds a cold flow that, on each collection, asks the YS client for a redirector URL and emits
 * one config. The request uses the config's version and id, the growth project found from its
 * token, and the device and user ids.
 */
package app.sync

import api.request.YsUrlRequest
import app.analytics.DeviceIdentity
import app.analytics.YsApiClient
import app.config.AppConfig
import app.config.copy
import app.store.SessionStore
import app.validation.UrlValidator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The YS launch: the backend's redirector URL for this project becomes the start URL. */
class YesSyncSource(
    private val ysApiClient: YsApiClient,
    private val deviceIdentity: DeviceIdentity,
    private val sessionStore: SessionStore,
) {
    fun fetchConfig(config: AppConfig): Flow<AppConfig> = flow {
        val request = YsUrlRequest(
            config.applicationVersion,
            config.applicationId,
            deviceIdentity.getOrCreateDeviceId(),
            YsApiClient.findByCode(config.token).growthProject,
            sessionStore.getUserId(),
        )
        val url = ysApiClient.fetchRedirectorUrl(request)
        // A blank, null or non-http(s) answer keeps the config unchanged; only a valid URL
        // replaces its url.
        emit(if (UrlValidator.isValid(url)) config.copy(url = url!!) else config)
    }
}

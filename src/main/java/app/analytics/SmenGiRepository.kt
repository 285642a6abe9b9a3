/*
 * Runs the launch check against a list of domains in order and normalizes each one. It returns the
 * URL and user-agent postfix of the first answer whose status is true. Refusals and exceptions are
 * logged and the loop moves on. The companion's buildUrlWithQuery appends parameters to a URL
 * without encoding them.
 */
package app.analytics

import app.api.ApiClient
import app.api.RequestFactory
import app.config.CheckResponse
import app.log.DebugLog
import core.provider.DeviceInfoProvider
import errors.ApiException
import urls.DomainNormalizer

/** The smen-gi launch check, tried on each domain in turn. */
class SmenGiRepository(
    private val apiClient: ApiClient,
    private val requestFactory: RequestFactory,
    private val deviceInfoProvider: DeviceInfoProvider,
) {
    /** The first domain that answers with status true wins; none does: ApiException. */
    suspend fun fetchSmenUrl(query: String, domains: List<*>): CheckResponse {
        // An empty list goes straight to the ApiException below.
        for (domain in domains) {
            try {
                val response = apiClient.check(DomainNormalizer.normalize(domain.toString()), query)
                if (response.status) return CheckResponse(response.smenUrl, response.userAgentPostfix)
                DebugLog.logInfo("smen-gi check on $domain refused: ${response.message}")
            } catch (e: Exception) {
                // A thrown request only moves the loop to the next domain.
                DebugLog.logInfo("smen-gi check on $domain failed: $e")
            }
        }
        throw ApiException()
    }

    /**
     * Example: ("a?x=1", {b: 2}) gives "a?x=1&b=2", while ("a", {}) returns "a" unchanged.
     */
    companion object {
        /** url with the params appended as a query (values as given). */
        fun buildUrlWithQuery(url: String, params: Map<String, String>): String =
            if (params.isEmpty()) url
            else url + (if (url.contains('?')) "&" else "?") + params.entries.joinToString("&") { "${it.key}=${it.value}" }
    }
}

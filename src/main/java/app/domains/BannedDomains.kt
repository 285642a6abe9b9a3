/*
 * Models the banned-domain upload and runs it over a list of domains.
 * SubmitBannedDomainsContinuation is the call for one domain: it posts the request, built from the
 * config's application id, to that domain's banned-domains path through the fetcher's service.
 * fetchBannedDomains passes each normalized domain to such a call and returns the first answer
 * whose status is true.
 */
package app.domains

import app.config.AppConfig
import com.example.data.models.BannedDomainDTO
import errors.ApiException
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import urls.DomainNormalizer

/** A stored banned domain as the upload sends it. */
data class BannedDomain(
    val id: Long,
    val domain: String,
    val reason: String,
    val code: Int?,
    val action: String,
    val time: Long,
)

/** What the upload reports: its status, the banned domains and the updater domains it returned. */
data class BannedDomainsResult(val status: Boolean, val data: List<String>, val updaterDomains: List<String>)

/** The backend's answer to a banned-domain upload. */
data class BannedDomainsResponse(val status: Boolean, val data: Data) {
    data class Data(val domains: List<String>, val updaterDomains: List<String>)
}

/** The upload's body. */
data class BannedDomainsRequest(
    val deviceId: String,
    val country: String?,
    val appName: String,
    val domains: List<BannedDomainDTO>,
)

/** The backend's banned-domain endpoint. */
interface BannedDomainsService {
    @POST
    suspend fun submit(@Url url: String, @Body request: BannedDomainsRequest): BannedDomainsResponse
}

/** Sends one upload to the domains in turn; the first that answers with status true wins. */
class BannedDomainFetcher(val service: BannedDomainsService) {
    suspend fun fetchBannedDomains(call: suspend (String) -> BannedDomainsResponse, domains: List<*>): BannedDomainsResponse {
        for (domain in domains) {
            // runCatching turns a thrown call into null, so a failing domain is skipped just like
            // a refused one.
            val response = runCatching { call(DomainNormalizer.normalize(domain.toString())) }.getOrNull()
            if (response != null && response.status) return response
        }
        // This line is reached when the list is empty or every domain failed or refused.
        throw ApiException()
    }
}

/** The upload of one list to one domain (a lambda class in the decompiled code). */
class SubmitBannedDomainsContinuation(
    private val fetcher: BannedDomainFetcher,
    private val config: AppConfig,
    private val domains: List<BannedDomainDTO>,
    private val deviceId: String,
    private val country: String?,
) : suspend (String) -> BannedDomainsResponse {
    override suspend fun invoke(domain: String): BannedDomainsResponse =
        fetcher.service.submit(domain + "api/v1/banned-domains", BannedDomainsRequest(deviceId, country, config.applicationId, domains))
}

/*
 * Tries domains in order through a caller-supplied request function and returns the first reply
 * whose body has a true status. Each failure, whether a bad response, a negative body or a thrown
 * exception, is saved as a ban record through the banned-domain data source before the next domain
 * is tried.
 */
package app.update

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import domains.BannedDomainsLocalDataSource as BannedDomainDao
import com.example.data.models.BannedDomainDTO
import com.example.data.models.UpdateInfoDTO
import errors.ApiException
import retrofit2.HttpException
import retrofit2.Response
import network.UpdateApi
import kotlin.coroutines.cancellation.CancellationException
import urls.DomainNormalizer

class UpdateChecker(
    val api: UpdateApi, val bannedDomainDao: BannedDomainDao, val config: UpdateConfig
) {
    suspend fun saveBannedDomain(domain: String, status: String, code: Int?) {

        val newBD = BannedDomainDTO(
            domain = domain,
            reason = status,
            code = code,
            action = "updater",
            time = System.currentTimeMillis()
        )
        bannedDomainDao.saveBannedDomain(newBD)

    }

    /**
     * Tries each domain in turn and returns the first successful update info;
     * every domain that fails is recorded as banned.
     */
    suspend fun checkUpdate(
        checkApi: suspend (String) -> Response<UpdateInfoDTO?>,
        domains: List<String>
    ): UpdateInfoDTO {
        for (domain in domains) {
            try {
                // Bans store the domain as given, not this normalized form.
                val res = checkApi(DomainNormalizer.normalize(domain))
                if (res.isSuccessful) {
                    val info = res.body()
                    // A 2xx reply with a null body or a false status still fails; for example,
                    // HTTP 200 with status false is banned with code 200.
                    if (info != null && info.status) return info
                    saveBannedDomain(domain, res.message() ?: "Unknown error", res.code())
                } else saveBannedDomain(
                    domain,
                    try {
                        // The error body is parsed as UpdateInfoDTO JSON for its message, and
                        // malformed JSON yields "Unknown error".
                        Gson().fromJson(res.errorBody()?.string(), UpdateInfoDTO::class.java).message
                    } catch (_: JsonSyntaxException) {
                        "Unknown error"
                    },
                    res.code()
                )

            } catch (e: Exception) {
                // Rethrowing keeps cancellation from being recorded as a ban.
                if (e is CancellationException) throw e
                // Any other exception also bans the domain and moves on; a code is saved only for HttpException.
                saveBannedDomain(domain, e.toString(), (e as? HttpException)?.code())
            }
        }
        // Reached when the list is empty or every domain failed.
        throw ApiException()
    }
}

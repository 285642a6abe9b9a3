package app.update

import C6.k_2
import C6.s_2
import app.domains.BannedDomainDao
import com.example.data.models.BannedDomainDTO
import com.example.data.models.UpdateInfoDTO
import errors.ApiException
import i8.Q_2
import i8.n_2
import network.UpdateApi
import urls.DomainNormalizer

class UpdateChecker(
    val api: UpdateApi, val bannedDomainDao: BannedDomainDao, val config: UpdateConfig
) {
    suspend fun saveBannedDomain(domain: String, status: String, code: Int?) {

        val newBD = BannedDomainDTO(
            domain = domain,
            status = status,
            code = code,
            source = "updater",
            timestamp = System.currentTimeMillis()
        )
        bannedDomainDao.saveBannedDomain(newBD)

    }

    /**
     * Tries each domain in turn and returns the first successful update info;
     * every domain that fails is recorded as banned.
     */
    suspend fun checkUpdate(
        checkApi: suspend (String) -> Q_2<UpdateInfoDTO?>,
        domains: List<String>
    ): UpdateInfoDTO {
        for (domain in domains) {
            try {
                // The API receives the normalized domain, but failures are saved under the domain
                // as listed.
                val res = checkApi(DomainNormalizer.normalize(domain))
                if (res.a.b()) {
                    val info = res.b
                    // A successful response still counts as a failure when its body is null or its
                    // status is false.
                    if (info != null && info.status) return info
                    saveBannedDomain(domain, res.a.s ?: "Unknown error", res.a.t)
                } else saveBannedDomain(
                    domain,
                    try {
                        k_2().c(UpdateInfoDTO::class.java, res.c?.j()).message
                    } catch (_: s_2) {
                        "Unknown error"
                    },
                    res.a.t
                )

            } catch (e: Exception) {

                // Any exception also bans the domain and moves on; a code is saved only for n_2.
                saveBannedDomain(domain, e.toString(), (e as? n_2)?.q)
            }
        }
        // Reached when domains is empty or every domain failed.
        throw ApiException()
    }
}

/*
 * Uploads the stored banned domains with the given config, and skips the request when none are
 * stored.
 */
package app.banned

import app.analytics.BannedDomainRepository
import app.config.AppConfig
import app.domains.BannedDomainsResult

/** Banned-domain upload: the stored banned domains go to the config's domains. */
class BannedDomainUseCase(private val repository: BannedDomainRepository) {
    /**
     * Null here means no request was made, not that one failed.
     */
    suspend fun upload(config: AppConfig): BannedDomainsResult? {
        val banned = repository.getBannedDomains()
        return if (banned.isEmpty()) null else repository.uploadBannedDomains(banned, config)
    }
}

/** Filters banned domains out of domain lists; no member of it is called yet. */
class BannedDomainFilter(private val repository: BannedDomainRepository)

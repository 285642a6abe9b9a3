/*
 * Returns the one reserved domain as a single-item list, or an empty list when it is empty; the
 * config is not read.
 */
package app.repository

import app.config.AppConfig
import core.provider.ReservedDomainProvider

/** The reserved domains that a failed launch retries on (from Remote Config). */
class SettingsRepository(private val reservedDomainProvider: ReservedDomainProvider) {
    suspend fun fetchDomains(config: AppConfig): List<String> =
        reservedDomainProvider.getReservedDomain().let { if (it.isEmpty()) emptyList() else listOf(it) }
}

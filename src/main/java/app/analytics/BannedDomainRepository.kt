/*
 * Moves banned-domain records between the device's local source and a remote fetcher.
 * getBannedDomains copies local rows field by field into BannedDomain. uploadBannedDomains copies
 * them back into BannedDomainDTO, adds the device id and country from DeviceInfoProvider, and
 * hands the request to the fetcher. The fetcher's response is then flattened into a
 * BannedDomainsResult.
 */
package app.analytics

import core.provider.ReservedDomainProvider
import app.config.AppConfig
import app.domains.BannedDomain
import app.domains.BannedDomainFetcher
import app.domains.BannedDomainsResult
import domains.BannedDomainsLocalDataSource as DeviceApi
import core.provider.DeviceInfoProvider
import app.domains.SubmitBannedDomainsContinuation
import com.example.data.models.BannedDomainDTO

class BannedDomainRepository(
    private val deviceApi: DeviceApi,
    private val domainApi: BannedDomainFetcher,
    private val appContext: DeviceInfoProvider,
    private val cache: ReservedDomainProvider
) {
    
    suspend fun getBannedDomains(): List<BannedDomain> {
        return deviceApi.getBannedDomainList().map {
            BannedDomain(
                id = it.id,
                domain = it.domain,
                reason = it.reason,
                code = it.code,
                action = it.action,
                time = it.time
            )
        }
    }

    suspend fun uploadBannedDomains(bannedDomains: List<BannedDomain>, cachedConfig: AppConfig): BannedDomainsResult {
        val deviceInfo = appContext.getDeviceInfo()
        val requestData = bannedDomains.map {
            BannedDomainDTO(id = it.id, domain = it.domain, reason = it.reason, code = it.code, action = it.action, time = it.time)
        }
        // The fetcher appears twice here, as the receiver and again inside the continuation,
        // together with the config, payload, device id and country. cachedConfig.domains goes in
        // as a separate argument.
        val response = domainApi.fetchBannedDomains(SubmitBannedDomainsContinuation(domainApi, cachedConfig, requestData, deviceInfo.deviceId, deviceInfo.country), cachedConfig.domains)
        return BannedDomainsResult(
            status = response.status,
            data = response.data.domains,
            updaterDomains = response.data.updaterDomains
        )
    }
}

/*
 * Keeps failed domains as BannedDomainDTO records, together with the time of the last failed
 * banned-domains request. All calls suspend, and the timestamp is read and written separately from
 * the list.
 */
package domains

import com.example.data.models.BannedDomainDTO

/** Local store of banned domains (com.example.general.data.local.bannedDomains.BannedDomainsLocalDataSourceImpl). */
interface BannedDomainsLocalDataSource {
    suspend fun saveBannedDomain(domain: BannedDomainDTO)
    suspend fun getBannedDomainList(): List<BannedDomainDTO>
    suspend fun getLastFailedBannedDomainsRequestTimestamp(): Long
    suspend fun saveLastFailedBannedDomainsRequestTimestamp(timestamp: Long)
    suspend fun deleteAllBannedDomains()
}

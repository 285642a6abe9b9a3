/*
 * Backs the banned-domain data source with two stores: a Room DAO holds the domain list, and a
 * preferences store holds the time of the last failed request. Entities and DTOs are copied field
 * by field in both directions, so a field added to one class needs both mappers updated.
 */
package com.example.general.data.local.bannedDomains

import com.example.data.models.BannedDomainDTO
import domains.BannedDomainsLocalDataSource

internal class BannedDomainsLocalDataSourceImpl(
    private val bannedDomainDao: BannedDomainDao,
    private val bannedDomainsPreferencesDataStore: BannedDomainsPreferencesDataStore,
) : BannedDomainsLocalDataSource {
    private fun BannedDomainEntity.toBannedDomainDTO() = BannedDomainDTO(
        id = id,
        domain = domain,
        reason = reason,
        code = code,
        action = action,
        time = time,
    )

    private fun BannedDomainDTO.toBannedDomainEntity() = BannedDomainEntity(
        id = id,
        domain = domain,
        reason = reason,
        code = code,
        action = action,
        time = time,
    )

    /**
     * A DTO with id 0 lets Room assign the key, because the entity marks id as autoGenerate.
     */
    override suspend fun saveBannedDomain(domain: BannedDomainDTO) = bannedDomainDao.insertBannedDomain(domain.toBannedDomainEntity())

    /**
     * Not declared with override, so callers can reach it only through this concrete class.
     */
    suspend fun removeBannedDomainById(id: Long) {
        bannedDomainDao.deleteBannedDomainById(id)
    }

    override suspend fun getBannedDomainList() = bannedDomainDao.getBannedDomainList().map { it.toBannedDomainDTO() }

    override suspend fun getLastFailedBannedDomainsRequestTimestamp() =
        bannedDomainsPreferencesDataStore.getLastFailedBannedDomainsRequestTimestamp()

    override suspend fun saveLastFailedBannedDomainsRequestTimestamp(timestamp: Long) =
        bannedDomainsPreferencesDataStore.saveLastFailedBannedDomainsRequestTimestamp(timestamp)

    override suspend fun deleteAllBannedDomains() = bannedDomainDao.deleteAllBannedDomains()
}

/*
 * Declares the suspending reads, inserts and deletes of banned-domain rows. Because the insert
 * takes a vararg, one call can store several entities, or none.
 */
package com.example.general.data.local.bannedDomains

/**
 * Data access for banned domains. Each method suspends until its result is ready.
 */
interface BannedDomainDao {
    suspend fun insertBannedDomain(vararg bannedDomainEntity: BannedDomainEntity)

    suspend fun getBannedDomainList(): List<BannedDomainEntity>

    suspend fun deleteAllBannedDomains()

    suspend fun deleteBannedDomainById(id: Long)
}

/*
 * Stores the time of the last failed banned-domains request as one long value in Preferences
 * DataStore.
 */
package com.example.general.data.local.bannedDomains

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first

internal class BannedDomainsPreferencesDataStore(private val dataStore: DataStore<Preferences>) {

    /**
     * Reads one snapshot with first() and returns 0 when no time has been saved yet.
     */
    suspend fun getLastFailedBannedDomainsRequestTimestamp(): Long =
        dataStore.data.first()[LAST_FAILED_BANNED_DOMAINS_TIMESTAMP] ?: 0L

    suspend fun saveLastFailedBannedDomainsRequestTimestamp(lastTime: Long) {
        // edit runs as one atomic write and replaces any earlier value.
        dataStore.edit {
            it[LAST_FAILED_BANNED_DOMAINS_TIMESTAMP] = lastTime
        }
    }

    companion object {
        val LAST_FAILED_BANNED_DOMAINS_TIMESTAMP =
            longPreferencesKey("last-failed-banned-domains-request-timestamp")
    }
}

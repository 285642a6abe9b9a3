/*
 * Reads two stored configuration values from a preferences DataStore. Each getter takes the first
 * snapshot of the data flow with first(), so a call returns the state at that moment and does not
 * follow later changes.
 */
package app.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class AppConfigStore(val dataStore: DataStore<Preferences>) {
    companion object {
        val appConfigurationKey = stringPreferencesKey("appConfiguration")
        val latestVersionWhenDomainsUpdatedKey = intPreferencesKey("latestVersionWhenDomainsUpdated")
    }

    suspend fun getAppConfiguration(): String? =
        dataStore.data.first()[appConfigurationKey]

    /**
     * Falls back to -1 when nothing has been stored under this key.
     */
    suspend fun getLatestVersionWhenDomainsUpdated(): Int =
        dataStore.data.first()[latestVersionWhenDomainsUpdatedKey] ?: -1
}

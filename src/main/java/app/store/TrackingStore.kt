/*
 * Persists tracking markers in a preferences DataStore: two booleans for one-time events, a last
 * processed version number, and a saved string of web parameters. Each getter reads one snapshot
 * with first(), and each setter writes one key in its own edit. A caller that checks a marker and
 * then saves it therefore makes two separate DataStore calls.
 */
package app.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class TrackingStore(val dataStore: DataStore<Preferences>) {
    companion object {
        val isInstallAppLoggedKey = booleanPreferencesKey("is_install_app_logged")
        val isFirstOpenLoggedKey = booleanPreferencesKey("is_first_open_logged")
        val lastUpdateEventProcessedVersionKey =
            intPreferencesKey("last-update-event-processed-version")

        val latestFunnelWebParamsKey = stringPreferencesKey("latest-funnel-web-params")
    }

    /**
     * Returns -1 until a version has been saved, so the default sits below any non-negative
     * version.
     */
    suspend fun getLastUpdateEventProcessedVersion(): Int =
        dataStore.data.first()[lastUpdateEventProcessedVersionKey] ?: -1

    suspend fun getLatestFunnelWebParams(): String? =
        dataStore.data.first()[latestFunnelWebParamsKey]

    /**
     * A missing key reads as false, so the first-open event counts as not yet logged.
     */
    suspend fun isFirstOpenLogged(): Boolean =
        dataStore.data.first()[isFirstOpenLoggedKey] ?: false

    /**
     * A missing key reads as false, so the install event counts as not yet logged.
     */
    suspend fun isInstallAppLogged(): Boolean =
        dataStore.data.first()[isInstallAppLoggedKey] ?: false

    suspend fun saveIsFirstOpenLogged(value: Boolean) {
        dataStore.edit { it[isFirstOpenLoggedKey] = value }
    }

    suspend fun saveIsInstallAppLogged(value: Boolean) {
        dataStore.edit { it[isInstallAppLoggedKey] = value }
    }

    suspend fun saveLastUpdateEventProcessedVersion(value: Int) {
        dataStore.edit { it[lastUpdateEventProcessedVersionKey] = value }
    }

    /**
     * Writes the same key that getLatestFunnelWebParams reads, even though the name is shorter.
     */
    suspend fun saveLatestWebParams(value: String) {
        dataStore.edit { it[latestFunnelWebParamsKey] = value }
    }
}

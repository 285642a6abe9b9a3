/*
 * Stores one flag in a preferences DataStore that records whether first setup succeeded. It is
 * read from a single snapshot and written in an edit transaction.
 */
package app.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class SetupStore(val dataStore: DataStore<Preferences>) {
    companion object {
        val firstSetupSuccessKey = booleanPreferencesKey("first_setup_success")
    }

    /**
     * A missing key reads as false, so a fresh install counts as not set up.
     */
    suspend fun isFirstSetupSuccess(): Boolean =
        dataStore.data.first()[firstSetupSuccessKey] ?: false

    suspend fun saveFirstSetupSuccess(value: Boolean) {
        dataStore.edit { it[firstSetupSuccessKey] = value }
    }
}

/*
 * Persists a config by serializing it to JSON with a plain Gson and writing it under the config
 * key of the holder's DataStore.
 */
package app.config

import androidx.datastore.preferences.core.edit
import app.store.AppConfigStore
import com.google.gson.Gson

/** Stores the config that the launch flows produce; AppConfigRepository prefers it to the asset. */
class ConfigRepository(private val holder: ConfigHolder) {
    suspend fun update(config: AppConfig) {
        // DataStore's edit replaces the key in one atomic transaction.
        holder.config.dataStore.edit { it[AppConfigStore.appConfigurationKey] = Gson().toJson(config) }
    }
}

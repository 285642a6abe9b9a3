/*
 * Merges entries from a preferences source into a preferences snapshot without overwriting keys
 * the snapshot already holds. Each value is written back under a key of its matching type. Two
 * small helpers pair two values and copy a config with a new Firebase token.
 */
package app.sync

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.config.AppConfig
import x1.e
import z1.b_2
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

class PreferencesExporter {
    fun pair(first: String?, second: String?) = Pair(first, second)

    fun withFirebaseToken(config: AppConfig, token: String) = config.copy(fireBaseToken = token)

    // Copies the shared preference entries that the current data does not hold yet
    suspend fun export(
        prefsSource: e,
        settings: b_2,
    ): b_2 {
        // These are the keys already present in settings, and their values take priority over the
        // source.
        val defaultKeys = settings.a().keys.map { it.a }
        val data = prefsSource.a.all
        val exclusion = prefsSource.b
        // An entry passes when the exclusion is null or contains its key. Set values are copied,
        // and keys already in settings are dropped.
        val filteredPrefs = data
            .filter { exclusion?.contains(it.key) ?: true }
            .mapValues { entry ->
                when (val value = entry.value) {
                    is Set<*> -> value.toSet()
                    else -> value
                }
            }
            .filter { (key) -> !defaultKeys.contains(key) }

        // Writes go into a new mutable copy of the settings map.
        val mutablePrefs = b_2(settings.a().toMutableMap(), false)
        for ((key, value) in filteredPrefs) {
            // Values of any other type are skipped, and a set is cast as holding strings.
            when (value) {
                is Boolean -> mutablePrefs.e(booleanPreferencesKey(key), value)
                is Float -> mutablePrefs.e(z1.e<Float>(key), value)
                is Int -> mutablePrefs.e(intPreferencesKey(key), value)
                is Long -> mutablePrefs.e(z1.e<Long>(key), value)
                is String -> mutablePrefs.e(stringPreferencesKey(key), value)
                is Set<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    mutablePrefs.e(z1.e<Set<String>>(key), value as Set<String>)
                }
            }
        }

        // The result wraps a fresh copy of the merged map, built with the flag true instead of the
        // false used while writing.
        return b_2(mutablePrefs.a().toMutableMap(), true)
    }
}

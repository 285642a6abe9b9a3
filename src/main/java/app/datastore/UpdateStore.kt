/*
 * Runs one action on the preferences inside a DataStore edit, so all of its changes are written
 * together or not at all.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Applies one store action (app.store's Set* classes) to a preferences DataStore. */
suspend fun updateStore(dataStore: DataStore<Preferences>, action: (MutablePreferences) -> Unit) {
    dataStore.edit { action(it) }
}

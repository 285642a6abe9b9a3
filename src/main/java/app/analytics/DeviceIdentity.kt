/*
 * Keeps the device's identity values in the token store's data store: a UUID created on first
 * need, a login cookie and a user id, each written through updateStore with its own action.
 */
package app.analytics

import app.datastore.updateStore
import app.device.DeviceIdStore
import app.device.DevicePrefs
import app.device.TokenStore
import app.store.SetLoginCookie
import app.store.SetUserId
import app.store.SetUuid
import java.util.UUID

class DeviceIdentity(
    val tokenStore: TokenStore,
    private val prefs: DevicePrefs,
    private val idStore: DeviceIdStore
) {

    suspend fun getOrCreateDeviceId(): String {
        val existingId = tokenStore.storage.getUuid()
        // An empty stored string counts as missing, so a blank UUID is replaced by a fresh random
        // one. It is saved before being returned, so later calls reuse it.
        if (existingId.isNullOrEmpty()) {
            val newId = UUID.randomUUID().toString()
            updateStore(tokenStore.storage.dataStore, SetUuid(newId))

            return newId
        }
        return existingId
    }

    suspend fun saveLoginCookie(id: String) {
        updateStore(tokenStore.storage.dataStore, SetLoginCookie(id))
    }

    suspend fun saveUserId(id: String) {
        updateStore(tokenStore.storage.dataStore, SetUserId(id))
    }

}

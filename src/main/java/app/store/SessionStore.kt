/*
 * Keeps session identifiers, a push token and a notification choice in a preferences DataStore.
 * Getters read one snapshot with first(). Setters write one key each inside an edit transaction.
 * launchStates is the one live view: it maps every data emission to REQUIRED or READY according to
 * whether the token key exists, and drops repeats. This makes saveToken the call that moves
 * observers from REQUIRED to READY.
 */
package app.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.config.TokenState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SessionStore(val dataStore: DataStore<Preferences>) {
    companion object {
        val userIdKey = stringPreferencesKey("user_id")
        val uuidKey = stringPreferencesKey("uuid")
        val guidUserIdKey = stringPreferencesKey("guid_user_id")
        val loginCookieKey = stringPreferencesKey("login_cookie")
        val firebaseTokenKey = stringPreferencesKey("firebase_token")
        val notificationsEnabledKey = booleanPreferencesKey("notifications_enabled")
    }

    suspend fun getLoginCookie(): String? = dataStore.data.first()[loginCookieKey]

    suspend fun getGuidUserId(): String? = dataStore.data.first()[guidUserIdKey]

    suspend fun getUuid(): String? = dataStore.data.first()[uuidKey]

    suspend fun getUserId(): String? = dataStore.data.first()[userIdKey]

    /**
     * Overwrites any earlier value. No method in this class removes the key.
     */
    suspend fun setGuidUserId(guid: String) {
        dataStore.edit { it[guidUserIdKey] = guid }
    }

    /** REQUIRED until a push token (or "" for none to be had) is stored, then READY. */
    val launchStates = dataStore.data.map { if (it[firebaseTokenKey] == null) TokenState.REQUIRED else TokenState.READY }
        .distinctUntilChanged()

    suspend fun saveToken(token: String) {
        dataStore.edit { it[firebaseTokenKey] = token }
    }

    /**
     * Reads the same key that launchStates watches, so a null result here matches launchStates
     * still being REQUIRED.
     */
    suspend fun getToken(): String? = dataStore.data.first()[firebaseTokenKey]

    /** The user's answer to the notification permission. */
    suspend fun saveNotificationsEnabled(enabled: Boolean) {
        dataStore.edit { it[notificationsEnabledKey] = enabled }
    }

    /**
     * Returns null until saveNotificationsEnabled has run, which keeps "no answer yet" apart from
     * a stored false.
     */
    suspend fun isNotificationsEnabled(): Boolean? = dataStore.data.first()[notificationsEnabledKey]
}

/*
 * Preference edits written as functions. Each holds one value and, when run on the mutable
 * preferences of an edit, writes that value under its store's key, replacing any earlier value
 * there.
 */
package app.store

import androidx.datastore.preferences.core.MutablePreferences

/** Stores the device UUID (SessionStore `uuid`). */
class SetUuid(private val uuid: String) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        // Overwrites any uuid stored before, since a preference key holds only one value.
        prefs[SessionStore.uuidKey] = uuid
    }
}

/** Stores the login cookie (SessionStore `login_cookie`). */
class SetLoginCookie(private val id: String) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        prefs[SessionStore.loginCookieKey] = id
    }
}

/** Stores the user id cookie (SessionStore `user_id`). */
class SetUserId(private val id: String) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        prefs[SessionStore.userIdKey] = id
    }
}

/** Stores the build version that last updated the domains (AppConfigStore). */
class SetLatestVersion(private val version: Int) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        prefs[AppConfigStore.latestVersionWhenDomainsUpdatedKey] = version
    }
}

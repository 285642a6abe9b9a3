/*
 * Reads the kept login cookie from the SessionStore found in the global Koin context.
 */
package app.storage

import app.store.SessionStore
import org.koin.core.context.GlobalContext

/** The last web login cookie the app kept (SessionStore login_cookie). */
object DeviceIdStorage {
    suspend fun getLastLoginCookie(): String? = GlobalContext.get().get<SessionStore>().getLoginCookie()
}

/*
 * clear returns at once. The clearing itself runs later on the given scope and does not run once
 * that scope is cancelled.
 */
package app.cookie

import app.deeplink.ClearCookiesUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Clears the site's cookies (the sign-in page): ClearCookiesUseCase on the given scope. */
class CookieStore(private val clearCookies: ClearCookiesUseCase, private val scope: CoroutineScope) {
    fun clear() {
        scope.launch { clearCookies.clearAllCookies() }
    }
}

/*
 * Stores the outcome of a Firebase token request: a successful non-null token is saved to the
 * cookie store, while a failure is logged and an empty token is saved instead.
 */
package app.jobs

import app.log.DebugLog
import com.google.android.gms.tasks.Task

class FirebaseTokenReceiver(
    private val tokenResult: Task<String>,
    private val store: WebViewModel
) {
    suspend operator fun invoke() {
        if (tokenResult.isSuccessful) {
            val token = tokenResult.result
            token?.let { store.cookieStore.saveToken(it) }
        } else {
            DebugLog.logError(
                "Error receive firebase token = ${tokenResult.exception?.message}",
            )
            store.cookieStore.saveToken("")
        }
    }
}

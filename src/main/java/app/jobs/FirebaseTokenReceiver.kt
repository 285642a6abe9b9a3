package app.jobs

import app.log.DebugLog
import c5.o_2

class FirebaseTokenReceiver(
    private val tokenResult: o_2<String>,
    private val store: WebViewModel
) {
    suspend operator fun invoke() {
        // A successful result with a null token saves nothing, while a failure stores an empty
        // string.
        if (tokenResult.k()) {
            val token = tokenResult.i()
            token?.let { store.cookieStore.saveToken(it) }
        } else {
            DebugLog.logError(
                "Error receive firebase token = ${tokenResult.h()?.message}",
            )
            store.cookieStore.saveToken("")
        }
    }
}

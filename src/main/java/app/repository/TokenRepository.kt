/*
 * Adds the device's Firebase Messaging token to the config; on any exception it logs the error and
 * returns the config unchanged, so the launch goes on.
 */
package app.repository

import app.config.AppConfig
import app.config.copy
import app.log.DebugLog
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

/** The push token step: the config gets the device's Firebase Messaging token. */
class TokenRepository {
    suspend fun fetchToken(config: AppConfig): AppConfig = try {
        config.copy(fireBaseToken = FirebaseMessaging.getInstance().token.await())
    } catch (e: Exception) {
        DebugLog.logInfo("Firebase token unavailable: $e")
        config
    }
}

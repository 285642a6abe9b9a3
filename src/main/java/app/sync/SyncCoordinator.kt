/*
 * Runs two sync steps in order for a token and user id pair: the Firebase token send first, then
 * the guid send, both using the same config.
 */
package app.sync

import app.config.AppConfig
import app.analytics.DeviceIdentity

class SyncCoordinator(
    private val tokenSender: FirebaseTokenSender,
    private val deviceIdentity: DeviceIdentity,
    private val guidSender: GuidSender,
    private val settings: AppConfig
) {
    suspend operator fun invoke(settingsData: Pair<String?, String?>) {
        val (modifiedFirebaseToken, userId) = settingsData
        // An empty user id reaches the token sender as null, but the guid sender gets the raw
        // value.
        val safeUserId = userId?.takeIf { it.isNotEmpty() }
        val ysDeviceId = deviceIdentity.getOrCreateDeviceId()

        tokenSender.sendNewFirebaseToken(
            modifiedFirebaseToken,
            safeUserId,
            ysDeviceId,
            settings
        )
        guidSender.sendGuid(userId, settings)
    }
}

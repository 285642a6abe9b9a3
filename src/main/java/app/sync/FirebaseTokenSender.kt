/*
 * Sends the device's Firebase token to the YS API. It reads the locale and advertising id from the
 * device info provider, then finds the growth project for the configured token code. It signs the
 * joined fields with SHA-1 and posts a FirebaseTokenRequest through the API client. Each outcome
 * (success, a false status or a thrown failure) is only logged, so callers never get an error.
 */
package app.sync

import api.request.FirebaseTokenRequest
import api.request.YsDeviceInfo
import core.provider.DeviceInfoProvider
import app.analytics.YsApiClient
import app.config.AppConfig
import security.CryptoProvider
import app.log.DebugLog
import com.example.general.utils.CryptoProviderImpl
import java.security.MessageDigest

class FirebaseTokenSender(
    private val tokenStore: YsApiClient,
    private val deviceSource: DeviceInfoProvider,
    private val cryptoProvider: CryptoProvider,
) {

    suspend fun sendNewFirebaseToken(
        firebaseToken: String?,
        userId: String?,
        uuid: String,
        config: AppConfig,
    ) {
        val deviceInfo = deviceSource.getDeviceInfoForYs()

        val locale = deviceInfo.locale
        val advertisingId = deviceInfo.advertisingId
        val deviceId = YsDeviceInfo(
            locale,
            advertisingId,
        )

        val token = config.token
        val ref = config.ref
        val marker = YsApiClient.findByCode(token)
        // A missing application id is sent as an empty package name.
        val packageName = config.applicationId ?: ""
        val growthProject = marker.growthProject
        // The signature input joins the token, growth project, ref and a decrypted constant in
        // this order, and any change to that order changes the signature.
        val token2 = firebaseToken + growthProject + ref + (cryptoProvider as CryptoProviderImpl).decrypt("8sItNliVjAmIlm1JJT42yIUeEYF5PR77xxc7nEUd+TuXpkElIQUbxWduSaisfEJP")
        // Request signature: SHA-1 of the joined fields, written out as hex
        val sign = try {
            // If hashing throws, the signature becomes an empty string and the request is still
            // sent.
            MessageDigest.getInstance("SHA-1")
                .digest(token2.toByteArray())
                .joinToString("") { "%02x".format(it) }
        } catch (_: Exception) {
            ""
        }
        // The arguments are positional, so they must follow the order of the FirebaseTokenRequest
        // constructor.
        val request = FirebaseTokenRequest(
            firebaseToken,
            ref,
            uuid,
            advertisingId,
            packageName,
            deviceId.locale,
            growthProject,
            sign,
            userId,
        )

        // A false success flag and a thrown failure are logged as two separate cases.
        tokenStore.loginWithFirebase(request = request).fold(
            onSuccess = { success ->
                if (success) {
                    DebugLog.logInfo("YS send new firebase token = success")
                } else {
                    DebugLog.logInfo("YS send new firebase token = status failure")
                }
            },
            onFailure = { t ->
                DebugLog.logInfo("YS send new firebase token = failure ${t.message}")
            },
        )
    }
}

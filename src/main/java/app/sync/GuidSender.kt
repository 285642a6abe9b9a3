/*
 * Registers the user's guid with the YS API, once for each value. The send is skipped when there
 * is no advertising id or when the saved guid makes it redundant. Otherwise the fields are signed
 * with SHA-1 and passed to checkGuid. Only a positive response writes the guid to storage, and
 * that stored value is what lets later calls with the same guid return early.
 */
package app.sync

import api.request.GuidRequest
import core.provider.DeviceInfoProvider
import app.analytics.DeviceIdentity
import app.analytics.YsApiClient
import app.config.AppConfig
import security.CryptoProvider
import app.log.DebugLog
import com.example.general.utils.CryptoProviderImpl
import java.security.MessageDigest

class GuidSender(
    private val store: DeviceIdentity,
    private val tokenStore: YsApiClient,
    private val deviceSource: DeviceInfoProvider,
    private val cryptoProvider: CryptoProvider,
) {

    suspend fun sendGuid(guid: String?, config: AppConfig) {
        val deviceInfo = deviceSource.getDeviceInfoForYs()

        val locale = deviceInfo.locale
        val advertisingId = deviceInfo.advertisingId
        // Without an advertising id, nothing is sent and nothing is stored.
        if (advertisingId.isEmpty()) {
            return
        }

        // Nothing to send when a guid is already saved and the given one is empty or the same
        val savedUserId = store.tokenStore.storage.getGuidUserId()
        // Since && binds tighter than ||, this works as follows: with "u1" saved, a null, empty or
        // "u1" guid returns and "u2" is sent; with nothing saved, every guid, even null, is sent.
        if (savedUserId != null && guid.isNullOrEmpty() || savedUserId != null && guid == savedUserId) {
            return
        }

        val token = config.token
        val marker = YsApiClient.findByCode(token)
        val growthProject = marker.growthProject

        val ref = config.ref
        // The fields are joined in a fixed order: advertising id, ref, growth project, the
        // platform literal, the guid (empty when null) and a decrypted constant.
        val token2 = advertisingId + ref + growthProject + "android" + (guid?.toString() ?: "") + (cryptoProvider as CryptoProviderImpl).decrypt("Dg5ot+7ByAQAn925BqZkZoH2er+jMNJZ5j5C5xc8qq6ukeqD1ME7sHE4aRNTZ2V/")

        // Request signature: SHA-1 of the joined fields, written out as hex
        val f = try {
            MessageDigest.getInstance("SHA-1").digest(token2.toByteArray()).joinToString("") { "%02x".format(it) }
        } catch (_: Exception) {
            ""
        }

        val gr = GuidRequest(
            advertisingId,
            ref,
            growthProject,
            f,
            guid,
        )

        tokenStore.checkGuid(gr).fold(
            onSuccess = { checkResponse ->
                if (checkResponse) {
                    // A null guid is saved as an empty string, which is non-null and so still
                    // counts as saved in the check above.
                    store.tokenStore.storage.setGuidUserId(guid ?: "")
                } else {
                    DebugLog.logInfo("YS sendGuid() = status failure")
                }
            },
            onFailure = { t ->
                DebugLog.logInfo("YS sendGuid() = failure ${t.message}")
            },
        )
    }

}

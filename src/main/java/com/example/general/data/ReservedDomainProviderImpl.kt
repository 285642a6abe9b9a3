/*
 * Supplies a domain string by decrypting an encoded Firebase Remote Config value with a key
 * returned by a native function. The native library loads when the companion object initializes,
 * before getKeyByFlavours can run.
 */
package com.example.general.data

import com.example.general.data.remoteConfig.FirebaseRemoteConfigProvider
import crypto.CipherUtils
import app.log.DebugLog
import core.provider.ReservedDomainProvider

internal class ReservedDomainProviderImpl(private val firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider) :
    ReservedDomainProvider {

    override suspend fun getReservedDomain(): String {
        try {
            val remoteConfig = firebaseRemoteConfigProvider.getRemoteConfig()
            val remoteString = remoteConfig.encodedDomain()

            val passwordRaw = getKeyByFlavours("syndicate_ys")

            // Without a key nothing can be decrypted, so an empty domain is returned before
            // decrypt is reached.
            if (passwordRaw.isEmpty()) return ""

            val domain = CipherUtils.decrypt(passwordRaw, remoteString)

            return domain
        } catch (e: Exception) {
            DebugLog.logInfo("remote config fetch error ${e.message}")
        }
        return ""
    }

    // Implemented in the native library loaded below.
    private external fun getKeyByFlavours(key: String): String

    companion object {
        init {
            System.loadLibrary("native-lib-app")
        }
    }

}

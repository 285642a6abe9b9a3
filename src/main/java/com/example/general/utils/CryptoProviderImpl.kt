/*
 * Supplies the cipher for the YS header. Each getCipher call reads the key from the Koin
 * properties and returns a new AES/CBC/PKCS5Padding cipher in encrypt mode. Because no IV is
 * passed, init picks a random one, readable through cipher.iv. The key's UTF-8 bytes must number
 * 16, 24 or 32.
 */
package com.example.general.utils

import org.koin.core.context.GlobalContext
import security.CryptoProvider
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The YS header cipher: AES/CBC in encrypt mode with a fresh random IV, keyed by the Koin
 * property `ys_header_key` (assets/koin.properties). The encrypted signing constants are not
 * decoded here: no key for them is in the project, so decrypt hands back what it is given.
 */
class CryptoProviderImpl : CryptoProvider {
    override fun getCipher(): Cipher {
        val key = GlobalContext.get().getProperty("ys_header_key", "")
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        }
    }

    override fun decrypt(value: String): String = value
}

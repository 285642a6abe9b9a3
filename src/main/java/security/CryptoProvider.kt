/*
 * Callers get a ready cipher from getCipher and pass stored secrets through decrypt.
 */
package security

import javax.crypto.Cipher

/** Encryption for the YS header and the signing secrets (com.example.general.utils.CryptoProviderImpl). */
interface CryptoProvider {
    fun getCipher(): Cipher

    fun decrypt(value: String): String
}

/*
 * A single shared object, so decrypt is called without an instance, and its result depends on
 * cipherText alone.
 */
package crypto

/**
 * Decrypts the reserved domain. The algorithm is not in the project and the encrypted values stay
 * hidden, so this hands back what it is given.
 */
object CipherUtils {
    fun decrypt(password: String, cipherText: String): String = cipherText
}

/*
 * Reads and writes cookie strings per URL. getCookies may return null, and clearing every cookie
 * is a suspending call.
 */
package domain

/** The WebView's cookie store (com.example.general.data.CookiesLocalDataSourceImpl). */
interface CookiesLocalDataSource {
    fun getCookies(url: String): String?

    fun setCookies(url: String, value: String)

    suspend fun removeAllCookies()
}

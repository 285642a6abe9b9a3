/*
 * Reads URL query parameters. namesAndValues flattens them in order, keeping repeats, so ?a=1&b
 * gives a, 1, b, null.
 */
package app.util

import android.net.Uri
import okhttp3.HttpUrl

/** Query parameters of a URL. */
object QueryParams {
    @JvmStatic
    fun getQueryParameter(url: String, name: String): String? = Uri.parse(url).getQueryParameter(name)

    /** The query as a list of names and values, in turn. */
    @JvmStatic
    fun namesAndValues(url: HttpUrl): List<String?> =
        (0 until url.querySize).flatMap { listOf(url.queryParameterName(it), url.queryParameterValue(it)) }
}

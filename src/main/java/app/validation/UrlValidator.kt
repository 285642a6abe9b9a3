/*
 * True only for a non-blank string that OkHttp parses as an http or https URL.
 */
package app.validation

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** A usable http(s) URL. */
object UrlValidator {
    @JvmStatic
    fun isValid(url: String?): Boolean = !url.isNullOrBlank() && url.toHttpUrlOrNull() != null
}

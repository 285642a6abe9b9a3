/*
 * Holds the URL builder and the dependency holders of the WP builders; only UrlBuilder does any
 * work.
 */
package app.quaravo

import android.net.Uri
import core.provider.DeviceInfoProvider

/** Builds a URL with query parameters added (encoded). */
class UrlBuilder {
    /**
     * Parameters are appended in map order, and the URL's existing query stays: build("p?a=1",
     * mapOf("b" to "x y")) gives "p?a=1&b=x%20y".
     */
    fun build(url: String, params: Map<String, String>): String =
        params.entries.fold(Uri.parse(url).buildUpon()) { builder, (key, value) -> builder.appendQueryParameter(key, value) }
            .build().toString()
}

/** The device source as the WP builders name it. */
class DeviceClient(val api: DeviceInfoProvider)

/** Builds the WP save URL. */
class RequestBuilder(val client: DeviceClient, val urlBuilder: UrlBuilder)

/** Builds the WP affiliate register URL. */
class AffiliateBuilder(val client: DeviceClient)

/** Builds the WP register URL. */
class RegisterBuilder(val client: DeviceClient, val urlBuilder: UrlBuilder)

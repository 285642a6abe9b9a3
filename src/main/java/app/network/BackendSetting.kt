/*
 * Redirects the app's HTTP client to a configurable backend through an OkHttp interceptor that
 * reads the Koin property on every request.
 */
package app.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.koin.core.context.GlobalContext

/**
 * The backend address setting: the Koin property `backend_url` (assets/koin.properties, or set
 * at run time). When it is set, every request of the app's HTTP client goes to that address, with
 * the host it was meant for in `X-Forwarded-Host`.
 */
object BackendSetting {
    const val PROPERTY = "backend_url"

    /**
     * Null when Koin has not started or the property is absent; requests then pass unchanged, and
     * baseUrl throws.
     */
    fun address(): String? = GlobalContext.getOrNull()?.getProperty<String>(PROPERTY)

    /** The YS base URL: its encoded literal stays undecoded, so the address is the setting's. */
    @JvmStatic
    fun baseUrl(encoded: String): String = address() ?: error("No $PROPERTY setting for the YS backend")

    val interceptor = Interceptor { chain ->
        val request = chain.request()
        // Read per request, so a changed property applies from the next call; a malformed value
        // makes toHttpUrl throw inside the chain.
        val backend = address()?.toHttpUrl()
        if (backend == null) {
            chain.proceed(request)
        } else {
            // Only scheme, host and port change, while path, query, method and body stay: a
            // request to host A at /x?a=1 goes to the backend's host at /x?a=1 and carries A in
            // the header.
            val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
            chain.proceed(request.newBuilder().url(url).header("X-Forwarded-Host", request.url.host).build())
        }
    }
}

/*
 * Reads the holder's scheme and host again on every access to social, so later changes to the
 * holder show.
 */
package app.analytics

import app.params.ParamsHolder

/** The social return's settings: the portal receiver's scheme (id) and host (key) kept by the web client. */
class Config(private val params: ParamsHolder) {
    val social: Social get() = Social(params.scheme, params.host)

    class Social(val id: String?, val key: String?)
}

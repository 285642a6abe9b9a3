/*
 * After 40 seconds, throws unless the view model has recorded a redirect.
 */
package app.jobs

import errors.MissingParamException
import kotlinx.coroutines.delay

suspend fun webViewTimeoutCheck(viewModel: WebViewModel) {
    delay(40000)
    if (!viewModel.hasRedirected) {
        throw MissingParamException("WebView do not response")
    }
}

/*
 * Routes a page's file chooser and permission requests to optional handlers.
 */
package app.webview

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The web screen's chrome client: a page's file chooser opens the app's chooser (FileChooserLauncher),
 * its camera and microphone requests go to the permission flow (WebViewCallback kind 1).
 */
class CustomWebChromeClient(
    private val onFileChooser: ((Any?, Any?) -> Any?)? = null,
    private val onPermission: ((Any?) -> Unit)? = null,
) : WebChromeClient() {
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams?): Boolean {
        // Returning false without a handler tells the WebView that no chooser opened. Returning
        // true means the handler must answer the callback.
        val chooser = onFileChooser ?: return false
        chooser(filePathCallback, fileChooserParams)
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // With no handler the request is denied at once, so the page isn't left waiting.
        onPermission?.invoke(request) ?: request.deny()
    }
}

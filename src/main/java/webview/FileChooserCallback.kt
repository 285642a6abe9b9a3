/*
 * Holds the last file-chooser callback a page handed over; outside code can read it, but only
 * invoke can replace it.
 */
package webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

/** Keeps the page's file-chooser callback until the chooser's result answers it. */
class FileChooserCallback {
    var callback: ValueCallback<Array<Uri>>? = null
        private set

    /**
     * Each call overwrites any earlier callback.
     */
    fun invoke(callback: ValueCallback<Array<Uri>>, params: WebChromeClient.FileChooserParams?) {
        this.callback = callback
    }
}

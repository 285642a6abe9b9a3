package app.webview

import android.webkit.WebChromeClient

/** The web screen's chrome client. */
class CustomWebChromeClient : WebChromeClient()

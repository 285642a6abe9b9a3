/*
 * Embeds the factory-built refresh layout and its WebView in Compose and keeps them in step with
 * state. Each update call sets the refresh indicator and compares the reload flag with the last
 * value seen. That value is kept in a remembered one-slot array, which can change without causing
 * recomposition.
 */
package app.screens

import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.AppConfig
import app.webview.CustomWebChromeClient
import app.webview.CustomWebViewClient
import app.webview.WebViewFactory
import webview.BaseWebView

/** The web screen's WebView panel. */
object WebViewComposables {
    /**
     * The WebView of the config's logic inside a SwipeRefreshLayout (WebViewFactory). A toggled
     * reload flag loads the current page again.
     */
    @JvmStatic
    @Composable
    fun panel(
        appConfig: AppConfig,
        isRefreshing: Boolean,
        reload: Boolean,
        onRefresh: () -> Unit,
        onCreated: (WebView) -> Unit,
        client: CustomWebViewClient,
        chromeClient: CustomWebChromeClient,
        modifier: Modifier,
    ) {
        // Starts at the first reload value, so the first composition never reloads. A change from
        // false to true reloads once, and a change back to false reloads again.
        val lastReload = remember { booleanArrayOf(reload) }
        AndroidView(
            factory = { context ->
                WebViewFactory(appConfig, onRefresh, client, chromeClient) { view -> onCreated(view as WebView) }
                    .invoke(context) as View
            },
            modifier = modifier,
            update = { view ->
                val layout = view as SwipeRefreshLayout
                layout.isRefreshing = isRefreshing
                if (lastReload[0] != reload) {
                    lastReload[0] = reload
                    val webView = layout.getChildAt(0) as BaseWebView
                    // Reloads the page currently shown, or the config's URL when the WebView has
                    // none yet.
                    webView.loadUrl(webView.url ?: appConfig.url)
                }
            },
        )
    }
}

/*
 * Shows a payment page in a modal bottom sheet that hosts one remembered BottomSheetWebView. The
 * view is set up once with a PageNavigationClient given onFinished, urlToClose and onDismiss. The
 * disposable effect, the pre-scroll handler and the AndroidView factory each call
 * ViewSetupFunction with that view and their own kind (0, 1, 2). Each AndroidView update runs
 * StartupActionFunction with url.
 */
package app.payment

import android.view.View
import android.webkit.WebChromeClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.config.AppConfig
import app.startup.StartupActionFunction
import app.webview.PageNavigationClient
import app.webview.ViewSetupFunction
import webview.BottomSheetWebView

/** The payment bottom sheet: BottomSheetWebView on the payment URL, closed when it returns to urlToClose. */
object PaymentBottomSheet {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun show(url: String, urlToClose: String, modifier: Modifier, onDismiss: () -> Unit, onFinished: () -> Unit, appConfig: AppConfig) {
        val context = LocalContext.current
        // remember keeps one view across recompositions, so a later urlToClose, callback or
        // appConfig given to show never reaches its setup.
        val webView = remember {
            BottomSheetWebView(context).apply { setup(PageNavigationClient(onFinished, urlToClose, onDismiss), WebChromeClient(), appConfig) }
        }
        // Keyed on webView, so the effect runs once for the remembered view, and its result is
        // disposed when the sheet leaves composition.
        DisposableEffect(webView) { ViewSetupFunction(webView, 0).invoke(this) as DisposableEffectResult }
        val scroll = remember {
            object : NestedScrollConnection {
                /**
                 * Only the vertical amount is reported as consumed; the horizontal part is always
                 * 0, so horizontal scroll passes on untouched.
                 */
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                    Offset(0f, ViewSetupFunction(webView, 1).invoke(available.y) as Float)
            }
        }
        // Swiping the sheet down or tapping outside it calls onDismiss.
        ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier) {
            AndroidView(
                factory = { ViewSetupFunction(webView, 2).invoke(it) as View },
                modifier = Modifier.fillMaxSize().nestedScroll(scroll),
                update = { StartupActionFunction(4, url).invoke(it) },
            )
        }
    }
}

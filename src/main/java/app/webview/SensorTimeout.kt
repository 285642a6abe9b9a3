/*
 * Runs in the bridge's main scope after startTimeout launches it. It reads the flag that
 * SensorCollector sets and sends the page an empty call through the bridge's callback name.
 */
package app.webview

import android.webkit.WebView
import kotlinx.coroutines.delay

/** Dispatches an empty result if no reading has arrived within ten seconds. */
suspend fun SensorBridge.sensorTimeout(
    webView: WebView
) {
    // Waits 10000 ms; cancelling the coroutine during the wait skips the check.
    delay(10000)
    if (!dataReceived) dispatch(webView, "")
}

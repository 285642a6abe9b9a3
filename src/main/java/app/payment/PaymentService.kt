/*
 * Opens a URL in a Custom Tab, pinned to one browser package when one is known.
 */
package app.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import app.deeplink.DeepLink

/** Opens payment and portal pages in a Custom Tab of the chosen browser. */
class PaymentService(private val context: Context, @JvmField val deepLink: DeepLink) {
    private var browserPackage: String? = null

    fun setBrowserPackage(browserPackage: String) {
        this.browserPackage = browserPackage
    }

    fun deliverResult(url: String, browserPackage: String?) {
        val tab = CustomTabsIntent.Builder().build()
        // The package given to the call wins over the stored one; with both null, the system
        // chooses the browser.
        tab.intent.setPackage(browserPackage ?: this.browserPackage)
        // NEW_TASK lets the tab start from a context that is not an activity.
        tab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        tab.launchUrl(context, Uri.parse(url))
    }
}

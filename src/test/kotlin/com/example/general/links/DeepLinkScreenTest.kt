/*
 * Drives MainActivity with link intents against the stub site and watches which URL its web view
 * loads. A vp link given at launch must load as https, and a push intent delivered later through
 * newIntent must replace it. A link that no rule accepts falls back to the site's registration
 * URL.
 */
package com.example.general.links

import android.content.Intent
import android.net.Uri
import com.example.general.ServedAppTest
import com.example.general.serveSite
import com.example.general.find
import com.example.general.idleUntil
import com.example.general.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webview.BaseWebView

@RunWith(RobolectricTestRunner::class)
class DeepLinkScreenTest : ServedAppTest() {
    @Test
    fun aLaunchLinkAndANewIntentsPushLinkAreLoaded() {
        val app = serveSite(server)
        val launch = Intent(Intent.ACTION_VIEW, Uri.parse("vp://site3.example/page"), app, MainActivity::class.java)
        // The controller is kept so a later intent reaches the same activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        fun loaded() = controller.get().window.decorView.find<BaseWebView>()?.let { shadowOf(it).lastLoadedUrl }
        idleUntil { loaded() == "https://site3.example/page" }

        // The push URL travels in the url extra of the OPEN_PUSH action.
        controller.newIntent(Intent("com.example.general.OPEN_PUSH").putExtra("url", "https://site3.example/promo"))
        idleUntil { loaded() == "https://site3.example/promo" }
    }

    @Test
    fun aLaunchLinkThatNoRuleAcceptsLoadsTheLaunchedSite() {
        val app = serveSite(server)
        // An app-scheme link with an unknown host, which no link rule accepts.
        val launch = Intent(Intent.ACTION_VIEW, Uri.parse("app://unknown-host.example/?game=1"), app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        fun loaded() = activity.window.decorView.find<BaseWebView>()?.let { shadowOf(it).lastLoadedUrl }
        idleUntil { loaded() != null }
        assertTrue(loaded(), loaded()!!.startsWith("https://site3.example/push-notification/mobile-application/save?"))
    }
}

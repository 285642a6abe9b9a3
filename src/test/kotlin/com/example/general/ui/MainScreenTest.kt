/*
 * Starts the web screen against the served site. It checks the launch URL, the extra request
 * header and the user-agent the WebView gets. It then triggers a pull-to-refresh and checks that
 * the same URL is loaded again. Robolectric exposes neither a reset for the last loaded URL nor
 * the refresh listener, so reflection reaches both.
 */
package com.example.general.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.general.ServedAppTest
import com.example.general.startWebScreen
import com.example.general.serveSite
import com.example.general.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : ServedAppTest() {
    @Before
    fun setUp() {
        serveSite(server)
    }

    @Test
    fun webScreenLoadsTheLaunchedUrlWithItsHeadersAndRefreshes() {
        val (activity, webView) = startWebScreen()
        val url = shadowOf(webView).lastLoadedUrl
        // The first load goes to the save endpoint with a query string, and the URL is passed as
        // the message so a failure shows it.
        assertTrue(url, url.startsWith("https://site3.example/push-notification/mobile-application/save?"))
        assertTrue(shadowOf(webView).lastAdditionalHttpHeaders.containsKey("X-Mobile-Application-Header"))
        assertTrue(webView.settings.userAgentString.contains("MobileAppClient/Android/com.example.app/"))

        // Clearing the shadow's private lastUrl lets the test tell a new load after the refresh
        // apart from the earlier one.
        ShadowWebView::class.java.getDeclaredField("lastUrl").apply { isAccessible = true }.set(shadowOf(webView), null)
        val swipe = webView.parent as SwipeRefreshLayout
        // SwipeRefreshLayout keeps its listener in a private field. Calling it directly acts like
        // a completed swipe.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        // The refresh reloads exactly the launch URL, query included.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }
}

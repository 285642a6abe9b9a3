/*
 * Checks that the config's logic field decides which BaseWebView subclass the main screen builds.
 * For each logic value, the test copies the asset config with that logic, writes the copy through
 * ConfigRepository, and starts MainActivity. It then waits for the WebView to load a URL and
 * checks the WebView's class and the URL it loaded.
 */
package com.example.general.ui

import com.example.general.ServedAppTest
import com.example.general.serveSite
import com.example.general.find
import com.example.general.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webview.AffAppWebView
import webview.BaseWebView
import webview.MobileAppWebView
import app.config.ConfigProvider
import app.config.ConfigRepository
import app.config.AppConfig
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class LogicWebViewTest : ServedAppTest() {
    @Before
    fun setUp() {
        serveSite(server)
    }

    @Test
    fun eachLogicPicksItsWebViewClass() {
        val koin = GlobalContext.get()
        // The config read at start supplies the fields the test copies into each variant.
        val asset = runBlocking { koin.get<ConfigProvider>().getConfig()!! }
        for ((logic, type) in listOf("WP" to MobileAppWebView::class.java, "YS" to AffAppWebView::class.java)) {
            // The constructor is positional. The logic value sits in its own slot, and two of the
            // URL slots point at wp.example.
            val config = AppConfig(asset.image, asset.token, asset.domains, null, asset.downloadCode, asset.params, null, "",
                emptyMap(), null, null, null, "https://wp.example/", "https://wp.example/", "", logic, "",
                asset.applicationId, asset.applicationVersion, false)
            // The config is written before the activity is built, so MainActivity reads the
            // variant when it starts.
            runBlocking { koin.get<ConfigRepository>().update(config) }
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            // Polls until the WebView exists and has loaded some URL, because the screen is
            // assembled asynchronously.
            idleUntil { controller.get().window.decorView.find<BaseWebView>()?.let { shadowOf(it).lastLoadedUrl } != null }
            val webView = controller.get().window.decorView.find<BaseWebView>()!!
            assertEquals(type, webView.javaClass)
            // Both logic values end up loading the served site, not the wp.example addresses
            // placed in the config.
            assertEquals("https://site3.example", shadowOf(webView).lastLoadedUrl)
            // Each activity is torn down before the next pass, so the next lookup finds only the
            // new screen's WebView.
            controller.pause().stop().destroy()
        }
    }
}

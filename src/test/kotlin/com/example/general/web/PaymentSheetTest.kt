/*
 * Sends a payment URL through the main WebView's client and checks that a BottomSheetWebView opens
 * on that URL. When the sheet's own page navigates back to the site, the sheet closes and the main
 * WebView stays visible.
 */
package com.example.general.web

import android.view.View
import android.view.WindowManagerGlobal
import com.example.general.request
import com.example.general.ServedAppTest
import com.example.general.startWebScreen
import com.example.general.serveSite
import com.example.general.find
import com.example.general.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webview.BottomSheetWebView

@RunWith(RobolectricTestRunner::class)
class PaymentSheetTest : ServedAppTest() {
    /**
     * The sheet is not part of the activity's view tree, so every root view registered with
     * WindowManagerGlobal is searched.
     */
    private fun sheet(): BottomSheetWebView? = WindowManagerGlobal.getInstance().let { windows ->
        windows.viewRootNames.asSequence().mapNotNull { windows.getRootView(it)?.find<BottomSheetWebView>() }.firstOrNull()
    }

    @Test
    fun aPaymentPageOpensTheSheetWhichClosesBackAtTheSite() {
        val app = serveSite(server)
        val (activity, webView) = startWebScreen()

        // true means the main WebView does not load the payment page itself.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("https://site3.example/payment/pay?sum=5")))
        // Polls until a sheet exists and has loaded a URL, because it opens asynchronously.
        idleUntil { sheet()?.let { shadowOf(it).lastLoadedUrl } != null }
        val sheet = sheet()!!
        assertEquals("https://site3.example/payment/pay?sum=5", shadowOf(sheet).lastLoadedUrl)

        // The payment page goes back to the site: the sheet closes.
        assertTrue(shadowOf(sheet).webViewClient.shouldOverrideUrlLoading(sheet, request("https://site3.example/done")))
        // Navigating to a site page makes the client close the sheet, so no window root contains
        // one any more.
        idleUntil { sheet() == null }
        assertEquals(View.VISIBLE, webView.visibility)
    }
}

/*
 * Simulates losing and regaining the network while the main screen shows the site. The test
 * changes both the shadow ConnectivityManager's active network info and the registered network
 * callbacks. It then waits for the lost-network screen to replace the WebView, and for the WebView
 * to come back once connectivity returns.
 */
package com.example.general.screens

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.example.general.ServedAppTest
import com.example.general.serveSite
import com.example.general.composeTexts
import com.example.general.find
import com.example.general.idleUntil
import com.example.general.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import webview.BaseWebView

@RunWith(RobolectricTestRunner::class)
class LostNetworkTest : ServedAppTest() {
    @Test
    fun losingConnectivityShowsTheLostNetworkScreenAndGettingItBackReturns() {
        val app = serveSite(server)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The WebView in the view tree shows that the site screen is up before the network is cut.
        idleUntil { activity.window.decorView.find<BaseWebView>() != null }
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // The active network is read before it is cleared, so the same Network object can be
        // passed to both onLost and onAvailable.
        val network = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork

        connectivity.setActiveNetworkInfo(null)
        // The app learns of the loss through its registered callbacks. Clearing the info alone
        // would not trigger the screen change.
        connectivity.networkCallbacks.forEach { it.onLost(network!!) }
        idleUntil { "No internet connection" in activity.composeTexts() }
        // The lost-network screen removes the WebView from the view tree; it does not just cover
        // it.
        idleUntil { activity.window.decorView.find<BaseWebView>() == null }

        // A connected Wi-Fi network is set as active again before the app is told that a network
        // is available.
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED),
        )
        connectivity.networkCallbacks.forEach { it.onAvailable(network!!) }
        idleUntil { activity.window.decorView.find<BaseWebView>() != null }
    }
}

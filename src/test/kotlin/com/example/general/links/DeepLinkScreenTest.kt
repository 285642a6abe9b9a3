package com.example.general.links

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.network.BackendSetting
import com.example.general.App
import com.example.general.serveSite
import com.example.general.find
import com.example.general.idleUntil
import com.example.general.resetStart
import com.example.general.ui.MainActivity
import com.example.stubs.StubServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webview.BaseWebView

@RunWith(RobolectricTestRunner::class)
class DeepLinkScreenTest {
    private val server = StubServer().start()

    @After
    fun tearDown() {
        resetStart()
        server.close()
    }

    @Test
    fun aLaunchLinkAndANewIntentsPushLinkAreLoaded() {
        val app = serveSite(server)
        val launch = Intent(Intent.ACTION_VIEW, Uri.parse("vp://site3.example/page"), app, MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        fun loaded() = controller.get().window.decorView.find<BaseWebView>()?.let { shadowOf(it).lastLoadedUrl }
        idleUntil { loaded() == "https://site3.example/page" }

        controller.newIntent(Intent("com.example.general.OPEN_PUSH").putExtra("url", "https://site3.example/promo"))
        idleUntil { loaded() == "https://site3.example/promo" }
    }
}

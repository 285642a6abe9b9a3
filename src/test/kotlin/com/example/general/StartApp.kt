/*
 * Runs the app once, end to end, under Robolectric against a local stub server and reports what
 * the first screen shows. The stub site is registered and the backend property is set before
 * MainActivity is built, because the launch flow reads them as the activity starts. The main
 * looper is then pumped until a BaseWebView has loaded a URL or twenty seconds pass. After that,
 * the view tree's texts, the dialogs and the backend requests are printed, and the window is drawn
 * to a PNG.
 */
package com.example.general

import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.network.BackendSetting
import com.example.general.ui.MainActivity
import com.example.stubs.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import webview.BaseWebView
import java.io.File

/**
 * The start command (README): with the stub server running and the backend_url setting pointing
 * at it, Robolectric boots App and MainActivity as Android would, the main looper runs, and this
 * prints what the screen shows and writes target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * use closes the server when the block ends, whether or not a step throws.
     */
    @Test
    fun start() = StubServer().start().use { server ->
        server.sites += StubServer.Site("general-app-token", "general", "https://site3.example", "stub")
        val app = ApplicationProvider.getApplicationContext<App>()
        // A fixed ANDROID_ID makes the device id the app sends the same on every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        GlobalContext.get().setProperty(BackendSetting.PROPERTY, server.url)
        println("App started: ${app.packageName}; stub server at ${server.url}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        // The loop stops at whichever comes first: a last loaded URL on the web view, or 20 000 ms
        // from now.
        val end = System.currentTimeMillis() + 20_000
        while (root.find<BaseWebView>()?.let { shadowOf(it).lastLoadedUrl } == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            // The pause gives background threads time to post their results before the next idle.
            Thread.sleep(50)
        }
        val webView = root.find<BaseWebView>()
        println("Screen: " + if (webView != null) "WEB_SCREEN (${webView.javaClass.simpleName})" else "no web view")
        if (webView != null) {
            println("URL: ${shadowOf(webView).lastLoadedUrl}")
            println("Headers: ${shadowOf(webView).lastAdditionalHttpHeaders}")
            println("User agent: ${webView.settings.userAgentString}")
        }
        val texts = views(root).filterIsInstance<android.widget.TextView>().map { it.text.toString() }.toList()
        println("Dialogs and sheets: ${org.robolectric.shadows.ShadowDialog.getShownDialogs().size} shown" + if (texts.isEmpty()) "" else "; texts $texts")
        println("Backend requests: ${server.received.map { "${it.method} ${it.host ?: ""}${it.path}" }}")
        // createBitmap rejects a zero width or height, so coerceAtLeast(1) keeps a window that was
        // never laid out from failing here.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window written to target/start.png (${bitmap.width}x${bitmap.height})")
        // Stops Koin and clears WorkManager so that another test in this process can start App
        // again.
        resetStart()
    }
}

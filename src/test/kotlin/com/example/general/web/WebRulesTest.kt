/*
 * Calls the WebViewClient built by WebScreen.webViewClient directly, on a bare ComponentActivity
 * with a standalone YsWebView. open() passes each URL to shouldOverrideUrlLoading and returns its
 * result: true means the client handled the link itself, false means the WebView loads it. Outside
 * effects are read from the activity shadow's started intents, from toasts, from the activity's
 * orientation, from the cookies and from the events list the client sends jobs into. resetStart
 * runs after each test.
 */
package com.example.general.web

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceResponse
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import app.screens.WebScreen
import app.jobs.Event
import app.jobs.OpenPaymentBottomSheet
import app.webview.CustomWebViewClient
import com.example.general.request
import com.example.general.App
import com.example.general.R
import com.example.general.idleUntil
import com.example.general.resetStart
import com.example.error.ui.ErrorActivity
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import webview.YsWebView

@RunWith(RobolectricTestRunner::class)
class WebRulesTest {
    private lateinit var activity: ComponentActivity
    private lateinit var client: CustomWebViewClient
    private lateinit var webView: YsWebView
    /**
     * Collects each Event the client emits, such as a request to open the payment sheet.
     */
    private val events = mutableListOf<Event>()

    @Before
    fun setUp() {
        ApplicationProvider.getApplicationContext<App>()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The activity serves as both of the first two arguments, and each emitted event is added
        // to events.
        client = WebScreen.webViewClient(activity, activity, { events += it }, MainScope())
        webView = YsWebView(activity)
    }

    @After
    fun tearDown() = resetStart()

    private fun open(url: String) = client.shouldOverrideUrlLoading(webView, request(url))

    /**
     * Registers a browser activity and a Custom Tabs service under one package, so a payment link
     * can be opened in a custom tab.
     */
    private fun installBrowser() {
        val pm = shadowOf(activity.packageManager)
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.chrome"; name = "Main" } }
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com")), browser)
        val tabs = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.android.chrome"; name = "Tabs" } }
        pm.addResolveInfoForIntent(Intent("android.support.customtabs.action.CustomTabsService").setPackage("com.android.chrome"), tabs)
    }

    @Test
    fun externalLinksStartTheirAppOrSayWhyNot() {
        val started = shadowOf(activity)
        assertTrue(open("mailto:help@site.example"))
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The email chooser takes its title from the send_email string.
        assertEquals(activity.getString(R.string.send_email), chooser.getStringExtra(Intent.EXTRA_TITLE))
        assertTrue(open("tel:+100200"))
        assertEquals(Intent.ACTION_DIAL, started.nextStartedActivity.action)
        // From this point on, starting an activity that nothing resolves fails. This is what makes
        // the client show its not-installed toasts.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(open("viber://chat?number=1"))
        assertEquals(activity.getString(R.string.viber_not_installed), ShadowToast.getTextOfLatestToast())
        // A bank app scheme with no app installed shows the bank_app_not_found message.
        assertTrue(open("bank100000000111://pay"))
        assertEquals(activity.getString(R.string.bank_app_not_found), ShadowToast.getTextOfLatestToast())
        assertTrue(open("intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end"))
        assertEquals(activity.getString(R.string.app_not_found), ShadowToast.getTextOfLatestToast())
        // A messenger link, the wallet's store link and a broken intent link with no app to take them say so too.
        for (link in listOf("tg://resolve?domain=site", "market://details?id=ru.mw", "intent://scan/#Intent;X.bad=1;end")) {
            // The count is read before each link, so each link must show exactly one new toast.
            val shown = ShadowToast.shownToastCount()
            assertTrue(link, open(link))
            assertEquals(link, shown + 1, ShadowToast.shownToastCount())
            assertEquals(activity.getString(R.string.app_not_found), ShadowToast.getTextOfLatestToast())
        }
        // A page of the site stays in the WebView.
        assertFalse(open("https://site3.example/news"))
    }

    @Test
    fun bridgeTurnsTheScreenAndAnswersTheAccelerometer() {
        // Bridge links change the activity's requested orientation directly; "auto" clears it to
        // unspecified.
        assertTrue(open("appbridge://orientation?type=landscape"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertTrue(open("appbridge://orientation?type=auto"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        // Robolectric's device has no accelerometer: the page's callback is told so.
        assertTrue(open("appbridge://accelerometer?message=start&callbackName=onMotion"))
        // The callback script is evaluated asynchronously.
        idleUntil { shadowOf(webView).lastEvaluatedJavascript != null }
        // With no sensor available, the named callback is called with no arguments.
        assertEquals("onMotion();", shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun paymentsGoToACustomTabOrTheSheet() {
        installBrowser()
        // The payment URL travels encoded inside the bridge link's url parameter.
        assertTrue(open("appbridge://userapppayment?url=" + Uri.encode("https://pay.example/go?sum=5&back_url=x")))
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals("com.android.chrome", tab.`package`)
        assertEquals("https://pay.example/go?sum=5&back_url=open%3A%2F%2F${activity.packageName}", tab.dataString)
        // After the tab opens, the page's userAppPaymentHandler is called through a javascript:
        // URL.
        assertEquals("javascript:userAppPaymentHandler();", shadowOf(webView).lastLoadedUrl)

        assertTrue(open("https://portal-one.example/login?receiver=" + Uri.encode("https://app.example/cb")))
        val portal = shadowOf(activity).nextStartedActivity.data!!
        assertTrue(portal.toString(), portal.getQueryParameter("receiver")!!.startsWith("social://"))
        // A host that only begins like the portal's is no portal: the page stays in the WebView.
        assertFalse(open("https://portal-one.example.org/login?receiver=" + Uri.encode("https://app.example/cb")))
        assertNull(shadowOf(activity).nextStartedActivity)

        // A payment path on the site sends an OpenPaymentBottomSheet event instead of starting an
        // activity.
        assertTrue(open("https://site3.example/payment/pay?sum=5"))
        val sheet = events.single() as OpenPaymentBottomSheet
        assertEquals("https://site3.example/payment/pay?sum=5", sheet.url)
        // The sheet closes once it navigates to the site's origin, which is the URL with its path
        // dropped.
        assertEquals("https://site3.example", sheet.urlToClose)
    }

    @Test
    fun theSignInPageClearsTheCookies() {
        val cookies = CookieManager.getInstance()
        cookies.setCookie("https://site3.example", "session=1")
        // The sign-in route sits in the URL fragment after #!.
        open("https://site3.example/#!/auth/signin")
        // Cookies are cleared asynchronously.
        idleUntil { cookies.getCookie("https://site3.example") == null }
        assertNull(cookies.getCookie("https://site3.example"))
    }

    @Test
    fun httpErrorsOfThePageOpenTheErrorScreenExceptCloudflareChecks() {
        // A 403 from a response whose Server header says cloudflare is treated as a check page and
        // starts nothing.
        val challenge = WebResourceResponse("text/html", "utf-8", 403, "Forbidden", mapOf("Server" to "cloudflare"), null)
        client.onReceivedHttpError(webView, request("https://site3.example/x"), challenge)
        assertNull(shadowOf(activity).nextStartedActivity)
        val notFound = WebResourceResponse("text/html", "utf-8", 404, "Not Found", emptyMap(), null)
        client.onReceivedHttpError(webView, request("https://site3.example/x"), notFound)
        val error = shadowOf(activity).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, error.component!!.className)
        // The error text is built as "<reason phrase> for <request URL>".
        assertEquals("Not Found for https://site3.example/x", error.getStringExtra("error"))
        // The screen that hit the error finishes after starting ErrorActivity.
        assertTrue(activity.isFinishing)
    }
}

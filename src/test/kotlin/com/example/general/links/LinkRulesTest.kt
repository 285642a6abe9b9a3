/*
 * Checks the intent link rules and the cookie sync of WebViewModel directly, without a screen,
 * using the asset config. link passes a launch link and a push URL to handleLink and returns the
 * URL of its first result, or null when it emits nothing. Each test starts from a fresh App and
 * resets it afterwards.
 */
package com.example.general.links

import android.provider.Settings
import android.webkit.CookieManager
import androidx.test.core.app.ApplicationProvider
import app.config.ConfigProvider
import app.config.AppConfig
import app.jobs.WebViewModel
import app.project.ProjectEndpoint
import app.store.SessionStore
import com.example.general.App
import com.example.general.resetStart
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkRulesTest {
    private lateinit var viewModel: WebViewModel
    private lateinit var config: AppConfig

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The device id appended to rebuilt pre-game links comes from this ANDROID_ID.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        viewModel = GlobalContext.get().get()
        config = runBlocking { GlobalContext.get().get<ConfigProvider>().getConfig()!! }
    }

    @After
    fun tearDown() = resetStart()

    private fun link(data: String?, push: String?): String? =
        runBlocking { viewModel.intentLinkHandler.handleLink(config, data, push).firstOrNull()?.url }

    @Test
    fun aPreGameLinkIsRebuiltOnTheSiteWithTheAppsParameters() {
        // The game parameter stays, and the app name, token id, device id and refCode are appended
        // percent-encoded inside its value.
        val url = link("app://site1.example/?game=7", null)!!
        assertTrue(url, url.startsWith("https://site1.example/?game=7%26x-app-name%3Dcom.example.app%26x-app-token-id%3Dgeneral-app-token"))
        assertTrue(url, url.endsWith("x-device-id%3Ddevice-1%26refCode%3Dgeneral"))
    }

    @Test
    fun vpLinksBecomeHttps() = assertEquals("https://site3.example/page", link("vp://site3.example/page", null))

    /**
     * A refCode already in the link gets _stp appended, and the other parameters stay as they
     * were.
     */
    @Test
    fun aRefCodeIsMarkedAsComingFromTheApp() =
        assertEquals("https://site1.example/?a=1&refCode=abc_stp", link("https://site1.example/?a=1&refCode=abc", null))

    @Test
    fun pushUrlsLoadWithOrWithoutTheirScheme() {
        assertEquals("https://site2.example/promo", link(null, "https://site2.example/promo"))
        // A push URL without a scheme gets https in front.
        assertEquals("https://site2.example/promo", link(null, "site2.example/promo"))
        // With neither link nor push, or with a link that is not a URL, nothing is emitted.
        assertNull(link(null, null))
        assertNull(link("not a link", null))
    }

    @Test
    fun thePagesLoginCookieIsKeptAndRestored() = runBlocking {
        val sync = viewModel.cookieSyncUseCase
        // The config carries ProjectEndpoint.GgBet.flavor as its downloadCode and SMEN_GI as its
        // logic.
        val flavored = AppConfig(config.image, config.token, config.domains, null, ProjectEndpoint.GgBet.flavor, config.params,
            config.ref, "", emptyMap(), null, null, null, null, "https://site1.example/", "", "SMEN_GI", "", config.applicationId, config.applicationVersion, false)
        val cookies = CookieManager.getInstance()
        cookies.setCookie("https://site1.example/", "paseto=abc")
        // handleCookies reads the page's cookies and keeps the login cookie in the session store.
        sync.handleCookies("https://site1.example/", flavored)
        assertEquals("paseto=abc", GlobalContext.get().get<SessionStore>().getLoginCookie())

        // The site lost its login cookie: the kept one is written back.
        cookies.removeAllCookies(null)
        cookies.setCookie("https://site1.example/", "other=1")
        sync.handleCookies("https://site1.example/", flavored)
        // After the sync, the page's cookie string must again contain paseto.
        assertTrue(cookies.getCookie("https://site1.example/"), cookies.getCookie("https://site1.example/").contains("paseto"))
    }
}

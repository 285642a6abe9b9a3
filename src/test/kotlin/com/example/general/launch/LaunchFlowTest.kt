/*
 * Runs the launch setup use case against the stub server for the three logics a config can name,
 * and checks the URL each one ends with. launch takes the first config the use case emits.
 * withLogic copies the asset config positionally with a new logic, url and link. The stub serves
 * one site for the app token, so site checks answer with site3.example until the sites are
 * cleared.
 */
package com.example.general.launch

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.config.ConfigProvider
import app.config.AppConfig
import app.config.ConfigParams
import app.config.copy
import app.deeplink.LaunchMainSetupUseCase
import app.network.BackendSetting
import com.example.general.ServedAppTest
import com.example.general.App
import com.example.stubs.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest : ServedAppTest() {
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<App>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        koin = GlobalContext.get()
        koin.setProperty(BackendSetting.PROPERTY, server.url)
        // One site for the app token; its user-agent value, stub-agent, is what the SMEN_GI result
        // must carry.
        server.sites += StubServer.Site("general-app-token", "general", "https://site3.example", "stub-agent")
    }

    /**
     * first suspends until the use case emits once and then cancels the rest of the flow.
     */
    private fun launch(config: AppConfig): AppConfig = runBlocking { koin.get<LaunchMainSetupUseCase>()(config).first() }

    private fun assetConfig(): AppConfig = runBlocking { koin.get<ConfigProvider>().getConfig()!! }

    /**
     * The arguments are positional, so their order must match AppConfig's constructor; params keep
     * only the user-agent token and the new url.
     */
    private fun withLogic(config: AppConfig, logic: String, url: String, link: String?) = AppConfig(
        config.image, config.token, config.domains, config.updaterDomains, config.downloadCode,
        ConfigParams(null, url, config.params.userAgentToken, null), config.ref, config.uuid, config.affData, config.salt,
        config.appInstallUuid, config.postfix, link, url, config.userToken, logic, config.fireBaseToken,
        config.applicationId, config.applicationVersion, config.isDebug,
    )

    @Test
    fun smenGiAsksTheCheckAndBuildsThePushRegistrationUrl() {
        val result = launch(assetConfig())
        // single fails unless exactly one request reached the root path.
        val check = server.received("/").single()
        assertEquals("site1.example", check.host)
        // The check query holds exactly the keys c, f and g, and f carries the app token.
        assertEquals(setOf("c", "f", "g"), check.query.keys)
        assertEquals("general-app-token", check.query["f"])
        assertEquals("stub-agent", result.params.userAgentPostfix)
        // Only the part before the query is compared; the query's inner values arrive
        // percent-encoded, as the contains checks below expect.
        assertEquals("https://site3.example/push-notification/mobile-application/save?", result.url.substringBefore("?") + "?")
        assertTrue(result.url, result.url.contains("redirect%3D%2Falogin%2Fgeneral-salt"))
        assertTrue(result.url, result.url.contains("x-app-name%3Dcom.example.app"))
        // The launched config is stored and wins from then on.
        assertEquals(result, runBlocking { koin.get<ConfigProvider>().getConfig() })
    }

    @Test
    fun ysTakesTheRedirectorUrlOfItsProject() {
        // YS takes its URL from the project's redirector returned by /api/v1/config, not from the
        // url it was given.
        val result = launch(withLogic(assetConfig(), "YS", "https://ys.example/", null))
        assertEquals("https://site3.example", result.url)
        assertTrue(server.received("/api/v1/config").single().body.contains("\"project_id\":\"general\""))
    }

    @Test
    fun wpTakesTheCheckedSiteAndFallsBackToTheRegistrationUrl() {
        val wp = withLogic(assetConfig(), "WP", "https://wp.example/", "https://wp.example/")
        // While a site is served, WP loads the site that the check returned.
        assertEquals("https://site3.example", launch(wp).url)

        // With no sites, every check fails and WP builds the registration URL on its own url.
        server.sites.clear()
        val fallback = launch(wp).url
        // The registration path goes in an encoded url parameter, and the popup target goes in
        // redirect at the end.
        assertTrue(fallback, fallback.startsWith("https://wp.example/?url=push-notification%2Fmobile-application%2Fsave"))
        assertTrue(fallback, fallback.endsWith("&redirect=%2F%23popup-reg"))
        // Both domains were asked before the fallback.
        assertEquals(listOf("site1.example", "site2.example"), server.received("/").drop(1).map { it.host })
        // The affiliate tokens register on the site's own path, with the target in the query.
        val affiliate = launch(wp.copy(token = "APP_TOKEN_PLACEHOLDER_3")).url
        assertTrue(affiliate, affiliate.startsWith("https://wp.example/api/mobile-push-notification/register?_target_path=%2Fautologin%2Fgeneral-salt&"))
    }
}

/*
 * Sets up the stub server and config by hand instead of with serveSite, so that one of the
 * config's domains is down and the offered update has no APK. Starting MainActivity then makes the
 * app fall through to the working domain, record the failed one as banned, and offer version
 * 101.0. Clicking Update fails the download and shows an error dialog, which Later dismisses
 * because the update is not required.
 */
package com.example.general.update

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.config.ConfigProvider
import app.config.ConfigRepository
import app.config.AppConfig
import app.network.BackendSetting
import com.example.general.ServedAppTest
import com.example.general.App
import com.example.general.click
import com.example.general.composeTexts
import com.example.general.idleUntil
import com.example.general.ui.MainActivity
import com.example.stubs.StubServer
import domains.BannedDomainsLocalDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateFailureTest : ServedAppTest() {
    @Test
    fun aFailingDomainIsBannedAndAMissingApkShowsTheErrorDialog() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // A fixed ANDROID_ID gives the app a known device id for its requests.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val koin = GlobalContext.get()
        // The Koin property sends backend calls to the stub server.
        koin.setProperty(BackendSetting.PROPERTY, server.url)
        server.sites += StubServer.Site("general-app-token", "general", "https://site3.example")
        // The version points at an APK path the server has no bytes for, so the download fails.
        server.latestVersion = StubServer.AppVersion("101.0", 1, "Fixes", "/apk/missing.apk")
        // Requests to site2 fail. The asserts below show the failure is recorded with code 503.
        server.downHosts += "site2.example"
        val asset = runBlocking { koin.get<ConfigProvider>().getConfig()!! }
        // The domain list is tried in order, so site2 is tried first and fails before site1 is
        // reached.
        val config = AppConfig(asset.image, asset.token, asset.domains, listOf("https://site2.example/", "https://site1.example/"),
            asset.downloadCode, asset.params, asset.ref, "", emptyMap(), asset.salt, null, null, null, asset.url, "", asset.logic, "",
            asset.applicationId, asset.applicationVersion, false)
        runBlocking { koin.get<ConfigRepository>().update(config) }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { "Version 101.0 is out" in activity.composeTexts() }
        // single() asserts that only site2 was banned. site1 answered, so it was never banned.
        val banned = runBlocking { koin.get<BannedDomainsLocalDataSource>().getBannedDomainList() }.single()
        assertEquals("https://site2.example/", banned.domain)
        assertEquals(503, banned.code)
        // The ban records which step failed on that domain, here "updater".
        assertEquals("updater", banned.action)

        activity.click("Update")
        idleUntil { "The update could not be downloaded" in activity.composeTexts() }
        // The update was not required: the app goes on to the site.
        activity.click("Later")
        idleUntil { "The update could not be downloaded" !in activity.composeTexts() }
    }
}

/*
 * Exercises the app's local storage through the Koin graph that App's start builds: the config
 * provider and repository, the AppConfig data class, device identity and the session store, the
 * funnel action DAO, and the banned-domain source. Each test begins from a freshly started App,
 * and tearDown resets that start. Suspending calls run inside runBlocking.
 */
package com.example.general.data

import androidx.test.core.app.ApplicationProvider
import app.analytics.DeviceIdentity
import app.config.ConfigProvider
import app.config.ConfigRepository
import app.config.AppConfig
import app.config.copy
import app.store.AppConfigStore
import app.store.SessionStore
import com.example.data.models.BannedDomainDTO
import com.example.data.models.FunnelActionDTO
import com.example.data.models.FunnelWebParamsDTO
import com.example.general.App
import com.example.general.resetStart
import domains.BannedDomainsLocalDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import model.EActionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import sync.ActionDao

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // The application already exists when the test runs, so Koin has started by the time
        // GlobalContext is read.
        ApplicationProvider.getApplicationContext<App>()
        koin = GlobalContext.get()
    }

    @After
    fun tearDown() = resetStart()

    @Test
    fun configComesFromTheAssetUntilOneIsStored() = runBlocking {
        val provider = koin.get<ConfigProvider>()
        // With no stored config, the provider returns the one bundled as an asset.
        val fromAsset = provider.getConfig()!!
        // DTO shape: no link and a smen_url make the SMEN_GI logic, whose URL is smen_url.
        assertEquals("SMEN_GI", fromAsset.logic)
        assertEquals("https://site1.example/", fromAsset.url)
        assertEquals("general-app-token", fromAsset.token)
        assertEquals("general", fromAsset.params.userAgentPostfix)
        assertEquals("com.example.app", fromAsset.applicationId)
        // On a fresh start, the store reports 236 as the version of the last domain update.
        assertEquals(236, koin.get<AppConfigStore>().getLatestVersionWhenDomainsUpdated())

        // The token, logic and link URLs differ from the asset's, so the equality below can only
        // pass if the stored config is returned.
        val saved = AppConfig(fromAsset.image, "stored", fromAsset.domains, null, fromAsset.downloadCode, fromAsset.params,
            null, "", emptyMap<String, String>(), null, null, null, "https://link.example/", "https://link.example/",
            "", "WP", "", fromAsset.applicationId, fromAsset.applicationVersion, false)
        // After update, getConfig returns the stored config in place of the asset's, and the two
        // compare equal field by field.
        koin.get<ConfigRepository>().update(saved)
        assertEquals(saved, provider.getConfig())
    }

    @Test
    fun aConfigWithoutParamsOrTokensHashesAndCopies() {
        // params, link and several strings are null, which checks that copy and hashCode accept
        // them.
        val bare = AppConfig("", "token", listOf("https://site1.example/"), null, "general", null, null, null, null, null,
            null, null, null, "https://site1.example/", null, null, null, "com.example.app", "100.19", false)
        val moved = bare.copy(url = "https://site2.example/")
        assertEquals("https://site2.example/", moved.url)
        // Copying the original url back gives the same hash, so the hash follows field values
        // rather than identity.
        assertEquals(bare.hashCode(), moved.copy(url = bare.url).hashCode())
    }

    @Test
    fun deviceIdIsCreatedOnceAndCookiesAreStored() = runBlocking {
        val identity = koin.get<DeviceIdentity>()
        // The first call creates and keeps an id, and the second must return that same id.
        val id = identity.getOrCreateDeviceId()
        assertEquals(id, identity.getOrCreateDeviceId())
        identity.saveLoginCookie("paseto=abc")
        identity.saveUserId("uyd=42")
        val session = koin.get<SessionStore>()
        // The identity writes through to the session store, so both read the same id and cookies.
        assertEquals(id, session.getUuid())
        assertEquals("paseto=abc", session.getLoginCookie())
        assertEquals("uyd=42", session.getUserId())
    }

    @Test
    fun funnelActionsAndFlagsAreSavedReadAndRemoved() = runBlocking {
        val dao = koin.get<ActionDao>()
        dao.saveFunnelAction(FunnelActionDTO(0, EActionType.APP_INSTALL, 1000))
        dao.saveFunnelAction(FunnelActionDTO(0, EActionType.APP_OPEN, 2000))
        // take(2) ends the flow after two rows, which come back in insertion order; the ids used
        // below are the ones read back here, not the 0 that was passed in.
        val stored = dao.getActionsStream().take(2).toList()
        assertEquals(listOf(EActionType.APP_INSTALL, EActionType.APP_OPEN), stored.map { it.actionType })
        // Saving under a stored id replaces that row.
        dao.saveFunnelAction(FunnelActionDTO(stored[1].id, EActionType.APP_OPEN, 1999))
        // The newest action at or after the time.
        assertEquals(FunnelActionDTO(stored[1].id, EActionType.APP_OPEN, 1999), dao.getLastActionByTime(1500))
        // No action lies at or after 2001, so the result is null.
        assertNull(dao.getLastActionByTime(2001))
        // The rows are APP_INSTALL at 1000 and APP_OPEN at 1999. Removing the last action at or
        // after 1000 drops APP_OPEN, so APP_INSTALL is the newest from time 0.
        dao.removeLastActionByTime(1000)
        assertEquals(EActionType.APP_INSTALL, dao.getLastActionByTime(0)!!.actionType)
        dao.removeFunnelActionById(stored[0].id)
        // Both rows are gone, so even time 0 finds nothing.
        assertNull(dao.getLastActionByTime(0))

        // -1 is what the DAO reports before any version has been saved.
        assertEquals(-1, dao.getLastUpdateEventProcessedVersion())
        dao.saveLastUpdateEventProcessedVersion(236)
        dao.saveInstallAppLogged(true)
        dao.saveLatestFunnelWebParams(FunnelWebParamsDTO("site1.example", "7", null, "ref"))
        assertEquals(236, dao.getLastUpdateEventProcessedVersion())
        assertEquals(true, dao.isInstallAppLogged())
        // The first-open flag reads false when it was never saved.
        assertEquals(false, dao.isFirstOpenAppLogged())
        assertEquals("ref", dao.getLatestFunnelWebParams()!!.siteRef)
    }

    @Test
    fun bannedDomainsAreSavedListedAndDeleted() = runBlocking {
        val source = koin.get<BannedDomainsLocalDataSource>()
        // A null code and a 503 code check that the nullable column round-trips both ways.
        source.saveBannedDomain(BannedDomainDTO(domain = "https://site1.example/", reason = "timeout", code = null, action = "update", time = 5))
        source.saveBannedDomain(BannedDomainDTO(domain = "https://site2.example/", reason = "http", code = 503, action = "update", time = 6))
        val list = source.getBannedDomainList()
        assertEquals(listOf("https://site1.example/", "https://site2.example/"), list.map { it.domain })
        assertEquals(listOf(null, 503), list.map { it.code })
        // Every saved row gets a positive id, although none was given.
        assertTrue(list.all { it.id > 0 })
        // 0 means no failed request has been recorded yet.
        assertEquals(0L, source.getLastFailedBannedDomainsRequestTimestamp())
        source.saveLastFailedBannedDomainsRequestTimestamp(99)
        assertEquals(99L, source.getLastFailedBannedDomainsRequestTimestamp())
        // After deleteAll, the list reads back empty rather than null.
        source.deleteAllBannedDomains()
        assertEquals(emptyList<BannedDomainDTO>(), source.getBannedDomainList())
    }
}

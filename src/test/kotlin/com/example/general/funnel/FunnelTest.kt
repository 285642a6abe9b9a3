/*
 * Checks funnel reporting against the stub server. It covers three cases: the startup actions are
 * stored, sent and then removed; the app-update event worker retries while offline and sends once
 * per version; and stored banned domains are uploaded. Event types are read back from the bodies
 * the server received on /api/v1/funnel. setUp runs after ServedAppTest has started the server, so
 * the backend property can point at it.
 */
package com.example.general.funnel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.banned.BannedDomainUseCase
import app.config.ConfigProvider
import app.jobs.WebViewModel
import app.jobs.firstOpenTracker
import app.network.BackendSetting
import com.example.data.models.BannedDomainDTO
import com.example.data.models.FunnelWebParamsDTO
import com.example.general.ServedAppTest
import com.example.general.App
import com.example.general.data.worker.SendAppUpdateFunnelEventWorker
import com.example.general.idleUntil
import domains.BannedDomainsLocalDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import startupwork.StartupCoroutine
import sync.ActionDao

@RunWith(RobolectricTestRunner::class)
class FunnelTest : ServedAppTest() {
    private lateinit var app: App

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        GlobalContext.get().setProperty(BackendSetting.PROPERTY, server.url)
    }

    /**
     * Takes the text after the first "type":" up to the next quote; for example, a body
     * {"type":"APP_OPEN","t":1} yields APP_OPEN.
     */
    private fun funnelEvents() = server.received("/api/v1/funnel").map { it.body.substringAfter("\"type\":\"").substringBefore('"') }

    @Test
    fun appEventsAreStoredSentAndRemoved() {
        val dao = GlobalContext.get().get<ActionDao>()
        // firstOpenTracker records the start actions, but they are sent in the background, so the
        // looper is pumped until all four reach the server.
        runBlocking { firstOpenTracker(GlobalContext.get().get<WebViewModel>()) }
        idleUntil { funnelEvents().size == 4 }
        // Actions stored in the same millisecond may go out in either order.
        assertEquals(listOf("APP_INSTALL", "FIRST_OPEN", "PUSH_STATUS", "APP_OPEN").sorted(), funnelEvents().sorted())
        // Sent actions are removed, so the wait ends once no row remains at or after time 0.
        idleUntil { runBlocking { dao.getLastActionByTime(0) } == null }
    }

    @Test
    fun theUpdateEventIsSentOnceAVersionAndRetriedWhileOffline() = runBlocking {
        // Cancelling the unique work stops any run the start had queued, so only the workers built
        // here send the event.
        WorkManager.getInstance(app).cancelUniqueWork("app-update-funnel-event").result.get()
        GlobalContext.get().get<ActionDao>().saveLatestFunnelWebParams(FunnelWebParamsDTO("site1.example", "7", null, "ref"))
        // The worker is built with the factory the app configured for WorkManager.
        val factory = (WorkManager.getInstance(app) as WorkManagerImpl).configuration.workerFactory
        // Each call builds a new worker whose input carries the update timestamp 1000.
        fun worker() = TestListenableWorkerBuilder<SendAppUpdateFunnelEventWorker>(app)
            .setWorkerFactory(factory).setInputData(workDataOf(StartupCoroutine.UPDATE_TIMESTAMP to 1000L)).build()
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

        // With no active network, the worker asks for a retry and sends nothing.
        connectivity.setActiveNetworkInfo(null)
        assertEquals(ListenableWorker.Result.retry(), worker().doWork())
        assertTrue(funnelEvents().isEmpty())

        // A connected Wi-Fi network lets the next run send.
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED),
        )
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertEquals(listOf("APP_UPDATE_SUCCESS"), funnelEvents())
        // A third run also succeeds without sending again, because the event counts once per
        // version.
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertEquals(listOf("APP_UPDATE_SUCCESS"), funnelEvents())
    }

    @Test
    fun storedBannedDomainsAreUploaded() = runBlocking {
        val koin = GlobalContext.get()
        // The domain is saved locally first, and upload sends the stored list using the config.
        koin.get<BannedDomainsLocalDataSource>().saveBannedDomain(
            BannedDomainDTO(domain = "https://site2.example/", reason = "Service unavailable", code = 503, action = "updater", time = 5),
        )
        // Both !! need a stored or asset config and an answer from the upload.
        val result = koin.get<BannedDomainUseCase>().upload(koin.get<ConfigProvider>().getConfig()!!)!!
        assertTrue(result.status)
        assertEquals(listOf("https://site2.example/"), result.data)
        // The start may have uploaded the domain too: each upload carries it.
        val upload = server.received.last { it.path.endsWith("/api/v1/banned-domains") }
        // The upload goes to site1.example, the host of the asset config's url.
        assertEquals("site1.example", upload.host)
        assertTrue(upload.body, upload.body.contains("\"domain\":\"https://site2.example/\"") && upload.body.contains("\"deviceId\":\"device-1\""))
    }
}

/*
 * Shared test helpers that undo App's start, point the started app at a stub server, and give each
 * test class one stub server of its own. Subclasses of ServedAppTest get the server before their
 * own setup runs, and resetStart and close run after each test.
 */
package com.example.general

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.network.BackendSetting
import com.example.stubs.StubServer
import org.koin.core.context.GlobalContext
import app.worker.WorkManagerHolder
import org.koin.core.context.stopKoin
import org.junit.After

/** Ends what App.onCreate started, so the next test's App can start again in this process. */
fun resetStart() {
    // stopKoin clears the global context, which a new App start would otherwise refuse.
    stopKoin()
    WorkManagerHolder.instance = null
    WorkManagerHolder.defaultInstance = null
    // WorkManager keeps its singletons in these private static fields; clearing them through
    // reflection lets WorkManager be initialised again.
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}

/** Points the started App at the stub server, which serves one site for the app's token. */
fun serveSite(server: StubServer): App {
    // Only the device id, backend property and site are set here; the app itself was already
    // started by Robolectric.
    val app = ApplicationProvider.getApplicationContext<App>()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    GlobalContext.get().setProperty(BackendSetting.PROPERTY, server.url)
    server.sites += StubServer.Site("general-app-token", "general", "https://site3.example")
    return app
}

/** Base of the tests that start the app against the stub server: one server per test, closed after it with the start reset. */
abstract class ServedAppTest {
    protected val server = StubServer().start()

    @After
    fun stopServer() {
        resetStart()
        server.close()
    }
}

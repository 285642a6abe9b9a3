/*
 * Checks that starting the Robolectric application brings up Koin with the app's bindings and
 * WorkManager, and that a second start in the same process is refused. Robolectric creates the App
 * and runs its onCreate for each test, so tearDown resets that start before the next test.
 */
package com.example.general

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.config.ConfigLoader
import app.ui.ThemeDefaults
import com.example.general.data.local.funnel.FunnelDataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import theme.AppTextStyles
import update.FileLoader

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() = resetStart()

    @Test
    fun startsKoinWithTheAppModulesAndWorkManager() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val koin = GlobalContext.get()
        // The Context binding must be the application object itself.
        assertSame(app, koin.get<android.content.Context>())
        assertSame(ThemeDefaults.instance, koin.get<AppTextStyles>())
        assertNotNull(koin.get<ConfigLoader>())
        assertNotNull(koin.get<FileLoader>())
        assertNotNull(koin.get<FunnelDataBase>())
        // The application id is read as a String under a named qualifier.
        assertEquals("com.example.app", koin.get<String>(org.koin.core.qualifier.named("koin-real-app-id")))
        assertNotNull(WorkManager.getInstance(app))
    }

    @Test
    fun aSecondStartInTheSameProcessFails() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Koin is already running from Robolectric's start of App, so calling onCreate again trips
        // the global-context guard.
        val error = assertThrows(RuntimeException::class.java) { app.onCreate() }
        assertEquals("A Koin Application has already been started", error.message)
    }
}

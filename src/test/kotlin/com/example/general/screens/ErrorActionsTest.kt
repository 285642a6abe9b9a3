/*
 * Opens ErrorActivity directly with an "error" extra and checks that its three buttons each lead
 * back to MainActivity. The test waits until the Compose tree shows the error text, then clicks
 * each button in turn and takes the started intent from the activity's shadow. resetStart runs
 * after the test because these starts change state that later tests depend on.
 */
package com.example.general.screens

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.example.error.ui.ErrorActivity
import com.example.general.App
import com.example.general.click
import com.example.general.composeTexts
import com.example.general.idleUntil
import com.example.general.resetStart
import com.example.general.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ErrorActionsTest {
    @After
    fun tearDown() = resetStart()

    @Test
    fun theErrorScreenShowsTheErrorAndItsActionsReturnToTheApp() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = Intent(app, ErrorActivity::class.java).putExtra("error", "Not Found for https://site1.example/")
        val activity = Robolectric.buildActivity(ErrorActivity::class.java, intent).setup().get()
        idleUntil { "Not Found for https://site1.example/" in activity.composeTexts() }
        val started = shadowOf(activity)

        // Open link waits for the app's config, then opens the main screen on the config's link.
        idleUntil { activity.click("Open the link"); started.peekNextStartedActivity() != null }
        val link = started.nextStartedActivity
        assertEquals(MainActivity::class.java.name, link.component!!.className)
        // The link comes from the config, with the ref_code=general query added.
        assertEquals("https://site1.example/?ref_code=general", link.getStringExtra("url"))

        activity.click("Retry")
        idleUntil { started.peekNextStartedActivity() != null }
        val retry = started.nextStartedActivity
        assertEquals(MainActivity::class.java.name, retry.component!!.className)
        // Retry opens the main screen with no url extra, so the main screen chooses its own start
        // page.
        assertNull(retry.getStringExtra("url"))

        // Refreshing shows the refresh, then retries.
        activity.click("Refresh")
        idleUntil { started.peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, started.nextStartedActivity.component!!.className)
        // Refresh also finishes the error screen after starting the main screen.
        assertTrue(activity.isFinishing)
    }
}

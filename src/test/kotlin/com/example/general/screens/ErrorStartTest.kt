/*
 * Starts MainActivity with no stub server set up and advances the main looper one second at a
 * time, collecting every activity it starts. The goal is to prove the page watchdog opens
 * ErrorActivity only after its 40-second limit. The loop stops at the first started intent that
 * has a component, or after 120 simulated seconds.
 */
package com.example.general.screens

import androidx.test.core.app.ApplicationProvider
import com.example.error.ui.ErrorActivity
import com.example.general.App
import com.example.general.resetStart
import com.example.general.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ErrorStartTest {
    @After
    fun tearDown() = resetStart()

    @Test
    fun aPageThatNeverFinishesOpensTheErrorScreenAfter40Seconds() {
        ApplicationProvider.getApplicationContext<App>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val started = mutableListOf<android.content.Intent>()
        var seconds = 0
        // A started intent with no component (an implicit intent) does not end the wait; only a
        // started screen does.
        while (started.none { it.component != null } && seconds < 120) {
            // The short real sleep gives background threads time to run between the simulated
            // seconds.
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            seconds++
            started += generateSequence { shadowOf(activity).nextStartedActivity }
        }
        // No page finished within the watchdog's 40 seconds.
        assertTrue("opened after $seconds s", seconds in 40..119)
        val error = started.single { it.component != null }
        assertEquals(ErrorActivity::class.java.name, error.component!!.className)
        assertEquals("WebView do not response", error.getStringExtra("error"))
    }
}

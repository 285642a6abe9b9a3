/*
 * Serves the site together with a newer version and its APK, then starts MainActivity and accepts
 * the update. The test follows the download into the app's files directory and the install intent
 * that hands the file to the package installer. Once that intent is started, the activity
 * finishes.
 */
package com.example.general.update

import android.content.Intent
import com.example.general.ServedAppTest
import com.example.general.serveSite
import com.example.general.click
import com.example.general.composeTexts
import com.example.general.idleUntil
import com.example.general.ui.MainActivity
import com.example.stubs.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateTest : ServedAppTest() {
    @Test
    fun aNewerVersionIsDownloadedAndInstalled() {
        val app = serveSite(server)
        server.latestVersion = StubServer.AppVersion("101.0", 1, "Fixes", "/apk/general-101.apk")
        // 65536 bytes counting 0..255 over and over (toByte wraps around), so the file's length
        // can be checked exactly.
        server.apks["/apk/general-101.apk"] = ByteArray(64 * 1024) { it.toByte() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { "Version 101.0 is out" in activity.composeTexts() }

        activity.click("Update")
        val started = mutableListOf<Intent>()
        idleUntil {
            // Every pass drains all started intents, because other activities can start before the
            // install intent does.
            started += generateSequence { shadowOf(activity).nextStartedActivity }
            started.any { it.type == "application/vnd.android.package-archive" }
        }
        val install = started.single { it.type == "application/vnd.android.package-archive" }
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The APK is shared through the app's FileProvider as a content URI, not as a file path.
        assertEquals("content://com.example.general.fileProvider/files/NewApkName.apk", install.dataString)
        val apk = File(app.filesDir, "NewApkName.apk")
        // The whole 64 KiB reached the file, so the download was not cut short.
        assertEquals(64 * 1024L, apk.length())
        assertTrue(activity.isFinishing)
    }
}

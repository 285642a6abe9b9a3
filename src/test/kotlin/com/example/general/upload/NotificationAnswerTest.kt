/*
 * Starts MainActivity, grants the notification permission it asks for, and checks that
 * SessionStore records the answer. The store is read through runBlocking, and it stays null until
 * the answer is saved.
 */
package com.example.general.upload

import android.Manifest
import app.store.SessionStore
import com.example.general.ServedAppTest
import com.example.general.answerPermissionDialog
import com.example.general.serveSite
import com.example.general.idleUntil
import com.example.general.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationAnswerTest : ServedAppTest() {
    @Test
    fun theMainScreenAsksForNotificationsAndRecordsTheAnswer() {
        serveSite(server)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val asked = activity.answerPermissionDialog(grant = true)
        // The dialog that was answered asked for POST_NOTIFICATIONS.
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))

        val store = GlobalContext.get().get<SessionStore>()
        // null means no answer is stored yet, so the test polls until a value appears.
        idleUntil { runBlocking { store.isNotificationsEnabled() } != null }
        assertEquals(true, runBlocking { store.isNotificationsEnabled() })
    }
}

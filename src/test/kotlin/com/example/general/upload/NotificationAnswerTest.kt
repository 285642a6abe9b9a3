package com.example.general.upload

import android.Manifest
import android.content.pm.PackageManager
import app.store.SessionStore
import com.example.general.ServedAppTest
import com.example.general.serveSite
import com.example.general.idleUntil
import com.example.general.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationAnswerTest : ServedAppTest() {
    @Test
    fun theMainScreenAsksForNotificationsAndRecordsTheAnswer() {
        val app = serveSite(server)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.POST_NOTIFICATIONS) == true }
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        val store = GlobalContext.get().get<SessionStore>()
        idleUntil { runBlocking { store.isNotificationsEnabled() } != null }
        assertEquals(true, runBlocking { store.isNotificationsEnabled() })
    }
}

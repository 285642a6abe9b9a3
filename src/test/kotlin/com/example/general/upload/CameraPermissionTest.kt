package com.example.general.upload

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.PermissionRequest
import com.example.general.ServedAppTest
import com.example.general.startWebScreen
import com.example.general.serveSite
import com.example.general.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraPermissionTest : ServedAppTest() {
    private class CameraRequest(val answers: MutableList<String>) : PermissionRequest() {
        override fun getOrigin(): Uri = Uri.parse("https://site3.example")
        override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
        override fun grant(resources: Array<out String>) { answers += "granted" }
        override fun deny() { answers += "denied" }
    }

    @Test
    fun aPagesCameraRequestFollowsTheUsersAnswer() {
        val app = serveSite(server)
        val (activity, webView) = startWebScreen()
        val chrome = shadowOf(webView).webChromeClient
        val answers = mutableListOf<String>()
        var answered: Any? = null

        /** Waits for the next permission dialog and answers it through Activity's own dispatch, as Android does. */
        fun userAnswers(grant: Boolean) {
            idleUntil { shadowOf(activity).lastRequestedPermission.let { it != null && it !== answered } }
            val asked = shadowOf(activity).lastRequestedPermission.also { answered = it }
            if (grant) shadowOf(app).grantPermissions(*asked.requestedPermissions)
            val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            val data = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.requestedPermissions.size) { result })
            Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
                .apply { isAccessible = true }.invoke(activity, asked.requestCode, data)
        }

        // The notification question at the start is answered first: one request at a time.
        userAnswers(grant = false)

        chrome.onPermissionRequest(CameraRequest(answers))
        userAnswers(grant = false)
        idleUntil { answers.size == 1 }
        assertEquals(listOf("denied"), answers)

        chrome.onPermissionRequest(CameraRequest(answers))
        userAnswers(grant = true)
        idleUntil { answers.size == 2 }
        assertEquals(listOf("denied", "granted"), answers)
    }
}

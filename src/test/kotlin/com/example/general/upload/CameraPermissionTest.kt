package com.example.general.upload

import android.Manifest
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

        // The notification question at the start is answered first: one request at a time.
        idleUntil { shadowOf(activity).lastRequestedPermission != null }
        shadowOf(activity).lastRequestedPermission.let { activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)) }

        chrome.onPermissionRequest(CameraRequest(answers))
        idleUntil { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.CAMERA) == true }
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idleUntil { answers.isNotEmpty() }
        assertEquals(listOf("denied"), answers)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        chrome.onPermissionRequest(CameraRequest(answers))
        idleUntil { answers.size == 2 }
        assertEquals(listOf("denied", "granted"), answers)
    }
}

/*
 * Checks that a page's camera request follows the user's answer in the permission dialog.
 * CameraRequest stands in for the WebView's request and records each grant or deny in a shared
 * list. The notification question asked at start is answered first, because the app shows one
 * permission request at a time.
 */
package com.example.general.upload

import android.net.Uri
import android.webkit.PermissionRequest
import com.example.general.ServedAppTest
import com.example.general.answerPermissionDialog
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
    /**
     * Asks only for video capture and records the app's answer instead of passing it on to a real
     * WebView.
     */
    private class CameraRequest(val answers: MutableList<String>) : PermissionRequest() {
        override fun getOrigin(): Uri = Uri.parse("https://site3.example")
        override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
        override fun grant(resources: Array<out String>) { answers += "granted" }
        override fun deny() { answers += "denied" }
    }

    @Test
    fun aPagesCameraRequestFollowsTheUsersAnswer() {
        serveSite(server)
        val (activity, webView) = startWebScreen()
        val chrome = shadowOf(webView).webChromeClient
        val answers = mutableListOf<String>()

        // The notification question at the start is answered first: one request at a time.
        var asked = activity.answerPermissionDialog(grant = false)

        chrome.onPermissionRequest(CameraRequest(answers))
        asked = activity.answerPermissionDialog(grant = false, asked)
        // The deny reaches the request asynchronously, so the test waits for the list to grow.
        idleUntil { answers.size == 1 }
        assertEquals(listOf("denied"), answers)

        chrome.onPermissionRequest(CameraRequest(answers))
        activity.answerPermissionDialog(grant = true, asked)
        idleUntil { answers.size == 2 }
        // The second request is granted, and the first answer is unchanged.
        assertEquals(listOf("denied", "granted"), answers)
    }
}

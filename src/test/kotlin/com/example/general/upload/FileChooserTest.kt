/*
 * Checks the WebChromeClient's file chooser path. The page's file request starts a chooser for
 * ACTION_GET_CONTENT. A picked file, a cancel and an OK result with no data each reach the page's
 * ValueCallback exactly once, and the callback gets either the picked URIs or null.
 */
package com.example.general.upload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult
import app.webview.WebViewCallback
import com.example.general.ServedAppTest
import com.example.general.startWebScreen
import com.example.general.serveSite
import com.example.general.idleUntil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileChooserTest : ServedAppTest() {
    @Test
    fun thePagesFileRequestOpensTheChooserAndGetsThePickedFileOrNothing() {
        val app = serveSite(server)
        val (activity, webView) = startWebScreen()
        val chrome = shadowOf(webView).webChromeClient
        val answers = mutableListOf<Array<Uri>?>()

        // The file chooser params are null, so the client builds its chooser without them.
        chrome.onShowFileChooser(webView, ValueCallback { answers += it }, null)
        // The chooser is started for a result, and the real GET_CONTENT intent is wrapped in its
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_GET_CONTENT, (chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.action)
        val picked = Uri.parse("content://media/external/images/7")
        // The result is delivered as if the user picked this content URI.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        idleUntil { answers.isNotEmpty() }
        assertArrayEquals(arrayOf(picked), answers.single())

        chrome.onShowFileChooser(webView, ValueCallback { answers += it }, null)
        val again = shadowOf(activity).nextStartedActivityForResult.intent
        // A canceled result with no data still answers the page, with null.
        shadowOf(activity).receiveResult(again, Activity.RESULT_CANCELED, null)
        idleUntil { answers.size == 2 }
        assertEquals(null, answers[1])

        // An OK answer with no file and no camera picture still answers the page, with nothing.
        WebViewCallback(null, 2, ValueCallback<Array<Uri>> { answers += it }).invoke(ActivityResult(Activity.RESULT_OK, null))
        // The answer arrives at once, with no idling, and it is null rather than an empty array.
        assertEquals(3, answers.size)
        assertEquals(null, answers[2])
    }
}

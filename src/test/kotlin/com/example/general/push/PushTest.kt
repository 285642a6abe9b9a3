/*
 * Checks how PushNotificationService handles incoming data messages and new tokens, without
 * Firebase delivering anything. Each test builds a RemoteMessage by hand, passes it to the
 * service's callbacks, and then looks at what the service did. That means the notifications posted
 * through the shadow NotificationManager, the intent each notification's PendingIntent would
 * start, and the requests the stub server records. Image loading, tracking, config reloads and
 * token uploads finish off the main thread, so those steps poll with idleUntil instead of
 * asserting at once.
 */
package com.example.general.push

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import app.config.ConfigProvider
import com.example.general.ServedAppTest
import com.example.general.serveSite
import com.example.general.idleUntil
import com.example.general.service.PushNotificationService
import com.example.general.ui.MainActivity
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class PushTest : ServedAppTest() {
    private lateinit var service: PushNotificationService
    private lateinit var notifications: NotificationManager

    @Before
    fun setUp() {
        // The site is served before the service is created, so the service starts with the app's
        // config and backend already pointing at the stub server.
        val app = serveSite(server)
        service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * The key/value pairs become the message's data map. The service reads its instructions from
     * that map only, so no notification payload is needed.
     */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage.Builder("app").setData(mapOf(*data)).build()

    @Test
    fun aUrlPushShowsANotificationThatOpensTheMainScreenOnTheUrl() {
        service.onMessageReceived(message("url" to "https://site3.example/promo"))
        // single() also asserts that exactly one notification was posted for the push.
        val posted = shadowOf(notifications).allNotifications.single()
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("com.example.general.OPEN_PUSH", tap.action)
        assertEquals("https://site3.example/promo", tap.getStringExtra("url"))
        // A newer push before the tap: its notification opens its own link.
        service.onMessageReceived(message("url" to "https://site3.example/news"))
        // Still exactly one notification after the second push, so the newer push replaces the
        // earlier notification instead of adding a second one.
        val newer = shadowOf(notifications).allNotifications.single()
        // The replaced notification's PendingIntent carries the new url, not the extras from the
        // first push.
        assertEquals("https://site3.example/news", shadowOf(newer.contentIntent).savedIntent.getStringExtra("url"))
    }

    @Test
    fun aTrackedPushIsTrackedAndShowsItsImage() {
        // An 8×8 bitmap encoded as PNG in memory, so the stub server returns bytes that really
        // decode as an image.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.images["/images/push.png"] = png.toByteArray()
        service.onMessageReceived(
            message("click_action" to "https://site3.example/bonus", "track_open" to "open-42", "title" to "Bonus", "image" to server.url + "images/push.png"),
        )
        // The image is downloaded before the notification is posted, so the test waits for it to
        // appear.
        idleUntil { shadowOf(notifications).allNotifications.isNotEmpty() }
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("Bonus", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        // EXTRA_PICTURE is set only when the downloaded image was decoded and attached as the
        // notification's large picture.
        assertNotNull(posted.extras.get(NotificationCompat.EXTRA_PICTURE))
        assertEquals("https://site3.example/bonus", shadowOf(posted.contentIntent).savedIntent.getStringExtra("url"))
        // The track_open value is appended to the tracking path: "open-42" becomes a request to
        // /api/v1/key/open-42.
        idleUntil { server.received("/api/v1/key/open-42").isNotEmpty() }
    }

    @Test
    fun aConfigPushReloadsTheConfigSilently() {
        service.onMessageReceived(message("domain_get_config" to "1"))
        // Polls the config held by Koin until its url points at the served site, which shows the
        // reload happened.
        idleUntil { runBlocking { GlobalContext.get().get<ConfigProvider>().getConfig()!!.url }.startsWith("https://site3.example/") }
        // A config push is silent: it posts no notification.
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun aNewTokenIsSentWithTheGuid() {
        service.onNewToken("fcm-new")
        // The token upload and the guid upload are separate requests, and the test waits for both.
        idleUntil { server.received("/api/v1/firebase-token").isNotEmpty() && server.received("/api/v1/guid").isNotEmpty() }
        val token = server.received("/api/v1/firebase-token").single().body
        // The body is passed as the assertion message, so a failure shows the JSON that was sent.
        // It must hold the new token under app_token and a sign field.
        assertTrue(token, token.contains("\"app_token\":\"fcm-new\"") && token.contains("\"sign\":\""))
        assertTrue(server.received("/api/v1/guid").single().body.contains("\"platform\":\"android\""))
    }
}

/*
 * Receives Firebase messages and turns each one into at most one of three actions: a tracked
 * notification with a route, a notification opening a url, or a background config load. New tokens
 * are also passed on to PushTasks. sendNotification builds the launch intent and ensures the
 * notification channel exists. It then either hands an image to Glide with a
 * NotificationImageTarget, or calls showNotification directly with no bitmap. Background calls run
 * in serviceScope on the IO dispatcher.
 */
package com.example.general.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.example.general.R
import com.example.general.ui.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.log.DebugLog
import app.sync.PushTasks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PushNotificationService : FirebaseMessagingService() {

    /**
     * Every notify call uses this fixed id, so a new push replaces the notification already on
     * screen instead of stacking beside it.
     */
    private val notificationId: Int = 4466

    /**
     * Decoded only the first time a notification is shown without its own image.
     */
    private val defaultLargeIcon: Bitmap by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.ic_launcher
        )
    }

    private val smallIconResource: Int by lazy {
        R.drawable.ic_notification_48
    }

    private val notificationColor: Int by lazy {
        ContextCompat.getColor(this, R.color.ic_notification_color)
    }

    /**
     * SupervisorJob keeps one failed PushTasks call from cancelling the others. Nothing in this
     * class cancels the scope.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        DebugLog.logInfo("onMessageReceived = ${remoteMessage.data}")
        val data = remoteMessage.data

        // Branches are tried in order, and only the first match runs. For example, a message with
        // both "url" and "domain_get_config" takes only the url branch and never loads config. A
        // message that matches no branch is ignored.
        when {
            data.containsKey("click_action") && data.containsKey("track_open") -> {
                // Tracking is launched and not awaited, so the notification below is shown without
                // waiting for it.
                serviceScope.launch(Dispatchers.IO)
                {
                    PushTasks.trackOpenEvent(data, this@PushNotificationService)

                }
                // Values from the notification payload win over data fields. If both carry a
                // title, the notification's title is used.
                val messageBody = remoteMessage.notification?.body ?: data["body"]
                val title = remoteMessage.notification?.title ?: data["title"]
                val route = data["click_action"]
                val imageUrl = remoteMessage.notification?.imageUrl?.toString()
                // The image comes from the notification payload first and falls back to
                // data["image"]. With neither, the notification has no image.
                val finalImageUri = when {
                    imageUrl != null -> Uri.parse(imageUrl)
                    data["image"] != null -> Uri.parse(data["image"])
                    else -> null
                }
                sendNotification(route, messageBody, title, finalImageUri)
            }

            // Unlike the branch above, body and title come only from the notification payload. A
            // data-only message with just "url" shows a null title and body.
            data["url"] != null -> {
                val url = data["url"]
                val imageUrl = remoteMessage.notification?.imageUrl?.toString()
                val finalImageUri = imageUrl?.let { Uri.parse(it) }
                sendNotification(
                    url, remoteMessage.notification?.body, remoteMessage.notification?.title,
                    finalImageUri
                )
            }
            data["domain_get_config"] != null -> {
                serviceScope.launch(Dispatchers.IO)
                {
                    PushTasks.loadConfig(data, this@PushNotificationService)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        DebugLog.logInfo("PushNotificationService onNewToken = $token")
        // No dispatcher is given here, so this runs on the scope's Dispatchers.IO.
        serviceScope.launch {
            PushTasks.registerToken(this@PushNotificationService, token)
        }
    }

    fun sendNotification(
        data: String?,
        body: String?,
        title: String?,
        uri: Uri?,
    ) {

        DebugLog.logInfo("sendNotification DATA:$data body:$body title:$title")

        // The "url" extra carries either the click_action route or the url.
        // FLAG_ACTIVITY_CLEAR_TOP reuses a running MainActivity and clears any activities above
        // it.
        val intent = Intent("com.example.general.OPEN_PUSH").apply {
            setClass(this@PushNotificationService, MainActivity::class.java)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("url", data)
        }

        val channelId = getString(R.string.default_notification_channel_id)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only on API 26 and up. Creating an existing channel again is harmless,
        // since its importance is not changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.notification_channel_name)
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }

        val imageUri = uri?.toString()
        // An image loads only for a non-empty uri, with a 5000 ms timeout. The method returns
        // here, so the code below covers only the no-image case, and what follows the load is left
        // to NotificationImageTarget.
        if (!imageUri.isNullOrEmpty()) {
            Glide.with(applicationContext)
                .asBitmap()
                .load(imageUri)
                .timeout(5000)
                .into(NotificationImageTarget(this, channelId, title, body, intent, notificationManager))
            return
        }

        showNotification(
            channelId = channelId,
            title = title,
            body = body,
            intent = intent,
            manager = notificationManager,
            imageBitmap = null
        )
    }

    fun showNotification(
        channelId: String,
        title: String?,
        body: String?,
        intent: Intent,
        manager: NotificationManager,
        imageBitmap: Bitmap?,
    ) {
        // FLAG_IMMUTABLE is required when targeting Android 12 and up. FLAG_ONE_SHOT lets the
        // intent fire only once; FLAG_UPDATE_CURRENT gives it this notification's url.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val deafaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Without a bitmap, the large icon falls back to the launcher icon, and BigPictureStyle
        // gets a null picture.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(smallIconResource)
            .setLargeIcon(imageBitmap ?: defaultLargeIcon)
            .setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(imageBitmap)
                    .setBigContentTitle(title)
            )
            .setColor(notificationColor)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(deafaultSoundUri)
            .setContentIntent(pendingIntent)

        // Uses the shared notificationId, so this replaces any earlier notification from this
        // service.
        manager.notify(notificationId, notificationBuilder.build())
    }
}

/*
 * Glide target for a push notification's picture. Both outcomes call the service's
 * showNotification with the same channel, texts, intent and manager, passing the loaded bitmap or
 * null, so the notification is posted whether or not the image loads.
 */
package com.example.general.service

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** The push's image: the notification is shown with it once loaded, or without it if loading fails. */
class NotificationImageTarget(
    private val service: PushNotificationService,
    private val channelId: String,
    private val title: String?,
    private val body: String?,
    private val intent: Intent,
    private val manager: NotificationManager,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        service.showNotification(channelId, title, body, intent, manager, resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        service.showNotification(channelId, title, body, intent, manager, null)
    }

    /**
     * Nothing needs releasing here, because the bitmap is passed on at once and not kept.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}

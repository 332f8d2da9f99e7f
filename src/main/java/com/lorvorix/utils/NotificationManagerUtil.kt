/*
 * Posts high-importance notifications that open MainActivity when tapped. Each of the two builders
 * creates its channel, wraps an Intent in a PendingIntent, builds the notification with the shared
 * icon and green accent, and posts it under a fixed id, so a newer notification of the same kind
 * replaces the older one. The generic path can carry a perception UUID for the journey screen. The
 * chat path carries a channel URL and uses its own channel with the default notification sound.
 */
package com.lorvorix.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.lorvorix.CelloApplication
import com.lorvorix.main.MainActivity
import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources

class NotificationManagerUtil {

    companion object{
        /**
         * Public extra key under which the posted notification's id is put on the tap intent.
         */
        const val NOTIFICATION_ID = "NOTIFICATION_ID"

        private const val NOTIFICATION_CHANNEL_ID = "33"
        private const val NOTIFICATION_CHANNEL_NAME = "sendBirdChannel"

        fun createNotification(
            channelId: String,
            text: String,
            title: String,
            description: String = "onestep notification",
            perceptionUUID: String? = null
        ) {
            // Used both as the extra and as the notify id, so each call replaces the previous
            // notification posted by this method.
            val notificationIntentId = 4
            val intent = Intent(CelloApplication.getInstance(), MainActivity::class.java)
                .apply {
                    action = Intent.ACTION_VIEW
                    putExtra(NOTIFICATION_ID, notificationIntentId)
                    // With a UUID the action becomes SERVER_NOTIFICATION; PendingIntent matching
                    // compares actions, so these and plain ACTION_VIEW intents get separate
                    // PendingIntents despite sharing request code 0.
                    perceptionUUID?.let {
                        action = "SERVER_NOTIFICATION"
                        putExtra("location", "journey")
                        putExtra("perceptionUuid", it)
                    }
                }

            // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent;
            // FLAG_IMMUTABLE is required for apps targeting Android 12 or later.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                CelloApplication.getInstance(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notificationManager =
                ContextCompat.getSystemService(
                    CelloApplication.getInstance(),
                    NotificationManager::class.java
                ) as NotificationManager

            // Re-creating a channel id that already exists does not change its importance; the
            // description argument becomes the channel's user-visible name.
            val channel = NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_HIGH)
            channel.setShowBadge(false)
            notificationManager.createNotificationChannel(channel)


            val builder = Notification.Builder(
                CelloApplication.getInstance(),
                channelId
            )
                .setSmallIcon(DrawableResources.notification_icon)
                .setContentTitle(title)
                .setContentText(text)
                .setColor(CelloApplication.getInstance().getColor(ColorIds.green))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

            notificationManager.notify(notificationIntentId, builder.build())
        }

        fun showSendbirdNotification(context: Context, title: String, body: String, channelUrl: String) {
            CelloLog.i("NotificationManagerUtil","sendbirdNotification$title $body")

            val notifyIntent = Intent(context, MainActivity::class.java).apply {
                action = "sendBirdAction"
                // Tells the activity which chat channel to open.
                putExtra("bird_url", channelUrl)
            }
            val pendingIntent: PendingIntent = PendingIntent
                .getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

            // Channel sound is fixed when the channel is first created, so later changes here do
            // not reach users who already have it.
            val onestepChannel: NotificationChannel =
                    NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
                    .also {
                        it.setSound(
                            Settings.System.DEFAULT_NOTIFICATION_URI,
                            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                        )
                    }
            notificationManager.createNotificationChannel(onestepChannel)

            val builder: Notification = Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(DrawableResources.notification_icon)
                .setColor(context.getColor(ColorIds.green))
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()

            notificationManager.notify(0, builder)
        }
    }

}

/*
 * Returns a notification builder for the channel, preset with the current timestamp, default
 * vibrate and lights, a 300 ms vibration, a blinking green light, auto cancel and the app's small
 * icon.
 */
package notification

import android.app.Notification
import android.content.Context
import android.graphics.Color
import androidx.core.app.NotificationCompat
import app.resources.DrawableIds

fun createNotification(
    context: Context,
    channelId: String,
): NotificationCompat.Builder =
    NotificationCompat.Builder(context, channelId)
        .setWhen(System.currentTimeMillis())
        .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
        .setVibrate(longArrayOf(0, 300))
        .setLights(Color.GREEN, 300, 1000)
        .setAutoCancel(true)
        .apply {
            setSmallIcon(DrawableIds.ic_notification)
        }

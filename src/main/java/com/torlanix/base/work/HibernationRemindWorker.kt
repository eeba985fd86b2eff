/*
 * Posts a reminder notification that opens the app on the hot-sale ranking route. Each run first
 * registers two notification channels. It then builds a view intent whose https URI uses the
 * dynamic-link domain and whose extras carry the route bundle, wraps that intent in an immutable
 * PendingIntent, and posts the notification on the first channel. Any exception becomes a failure
 * result, so the work is not retried.
 */
package com.torlanix.base.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.route.args.CouponRouteFactory
import app.resources.StringIds
import com.torlanix.base.router.args.MainActivityArgs
import notification.createNotification
import routes.hotSaleRankingRoute

class HibernationRemindWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        return try {

            val name = applicationContext.getString(StringIds.channel_name)
            val channel = NotificationChannel("torlanix-notification", name, NotificationManager.IMPORTANCE_DEFAULT)

            val emarsysName = applicationContext.getString(StringIds.emarsys_channel_name)
            val emarsysChannel =
                NotificationChannel("emarsys-notification", emarsysName, NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = applicationContext.getSystemService(NotificationManager::class.java)
            // A channel must exist before a notification can be posted on it. Creating a channel
            // id that already exists does not add a second channel.
            notificationManager.createNotificationChannel(channel)
            notificationManager.createNotificationChannel(emarsysChannel)

            val bundle = MainActivityArgs(CouponRouteFactory.instance.hotSaleRankingRoute()).toBundle()
            val uri = Uri.Builder().scheme("https")
                .authority(applicationContext.getString(StringIds.dynamic_link_domain)).build()

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK
            // replaces any existing task, so the app opens fresh on the route.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtras(bundle)
            // Request code 0 together with FLAG_UPDATE_CURRENT reuses one PendingIntent across
            // runs and replaces its extras each time.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notificationBuilder = createNotification(applicationContext, "torlanix-notification")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentTitle(
                    applicationContext.getString(StringIds.hibernation_reminder_title) +
                        String(Character.toChars(0x1F60D))
                )
                .setContentText(applicationContext.getString(StringIds.hibernation_reminder_message))
                .setContentIntent(pendingIntent)
            // The fixed id 281 means a new reminder replaces one that is still showing.
            NotificationManagerCompat.from(applicationContext).notify(281, notificationBuilder.build())
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}

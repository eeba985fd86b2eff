/*
 * Receives Firebase push messages and either hands each one to the Appier or Emarsys SDK or turns
 * it into the app's own notification. For the app's own messages, the data payload is copied into
 * a Bundle, parsed by NotifyMessageParser, and used to build a notification whose tap opens
 * WelcomePageActivity with MainActivity as the redirect target. An image_url gives a big-picture
 * layout; otherwise a big-text layout is used, and the text is styled by buildStyledText from
 * colour, size and style keys in the payload. After posting, it flags an unread message in shared
 * preferences, posts an EventBus event and logs analytics events, while onNewToken forwards
 * refreshed tokens on an IO coroutine.
 */
package com.torlanix.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import analytics.AnalyticsTracker

import app.cache.gh.AppUtils
import app.cache.gh.CookieUtils
import app.cache.gh.NotifyMessageParser

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import app.firebase.updateFirebaseToken
import app.firebase.ScreenWidthHelper

import app.resource.ContextResourceProvider

import app.resources.StringIds

import app.resources8.ColorDrawableIds
import app.resources8.StringResourceIds

import app.route.PageType2

import text.TextSource
import text.TextSpan
import text.TextSpanBuilder
import text.TextSpanWrapper

import app.util2.createScope
import app.util2.ErrorReporter
import app.util2.ImageLoader

import com.emarsys.service.EmarsysFirebaseMessagingServiceUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torlanix.MainActivity
import com.torlanix.WelcomePageActivity
import com.torlanix.thirdpartysdk.AppierSdk
import com.torlanix.thirdpartysdk.EmarsysSdk
import com.quantumgraph.sdk.QG

import androidx.core.os.bundleOf

import de.greenrobot.event.EventBus

import notification.createNotification

import java.io.IOException

class TorlaNixFirebaseListenerService : FirebaseMessagingService() {
    @JvmField
    val contextProvider: ContextResourceProvider = ContextResourceProvider.getInstance()

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val torlaNixChannelName = getString(StringIds.channel_name)
        // Both channels are created on every message; creating a channel whose id already exists
        // does not reset the user's settings for it, so repeating this is allowed.
        val torlaNixChannel = NotificationChannel(
                "torlanix-notification",
                torlaNixChannelName,
                NotificationManager.IMPORTANCE_DEFAULT
        )

        val emarsysChannelName = getString(StringIds.emarsys_channel_name)
        val emarsysChannel = NotificationChannel(
                "emarsys-notification",
                emarsysChannelName,
                NotificationManager.IMPORTANCE_DEFAULT
        )

        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(torlaNixChannel)
        notificationManager.createNotificationChannel(emarsysChannel)

        // The order matters: Appier gets the first chance, then Emarsys, and the app's own
        // notification is built only when neither SDK is enabled or neither reports that it
        // handled the message.
        if (AppierSdk.isEnabled() && QG.getInstance(this).handleRemoteMessage(message)) {
            AnalyticsTracker.getInstance().logThirdPartyNotification("Appier")
        } else if (EmarsysSdk.isEnabled() && EmarsysFirebaseMessagingServiceUtils.handleMessage(this, message)) {
            AnalyticsTracker.getInstance().logThirdPartyNotification("Emarsys")
        } else {
            // Copies every data entry into a Bundle so the parser and the helper methods can read
            // keys such as message, image_url, t, mc, mb, ms, tc and tb with empty-string
            // defaults.
            val bundle = Bundle().also { b ->
                for (key in message.data.keys) {
                    b.putString(key, message.data[key])
                }
            }

            // The body text set here is the raw message; it is overwritten further down by the
            // styled text once the image or text layout is chosen.
            val notificationBuilder = createNotification(this, "torlanix-notification")
            notificationBuilder.setContentText(bundle.getString("message", ""))

            val notifyMessage = NotifyMessageParser.parseNotifyMessage(bundle)
            val pNotifyMessage = NotifyMessageParser.parseNotifyMessage(bundle)

            // These extras travel with the tap intent: the raw text, the parsed message as a
            // Parcelable and its Cbd value as a Serializable.
            val extras = Bundle()
            extras.putString(
                    "com.torlanix.gcm.message.text",
                    bundle.getString("message", "").toString()
            )
            extras.putParcelable(
                    "com.torlanix.gcm.notify.message",
                    pNotifyMessage
            )
            extras.putSerializable(
                    "com.torlanix.gcm.message.cbd",
                    pNotifyMessage.Cbd
            )

            // In each case the FR code extras are added before the intent is built, because
            // putExtras copies the bundle's entries at call time and later additions would not
            // reach the intent.
            val mainBackIntent = when (pNotifyMessage.TargetType) {
                null -> {
                    addFrCodeExtras(extras, pNotifyMessage.TraceFR)
                    Intent(this, WelcomePageActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra(
                                "com.torlanix.redirect.activity",
                                MainActivity::class.java
                        )
                        putExtras(extras)
                    }
                }
                PageType2.MallHome.name, PageType2.ShopHome.name -> {
                    addFrCodeExtras(extras, pNotifyMessage.TraceFR)
                    Intent(this, WelcomePageActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra(
                                "com.torlanix.redirect.activity",
                                MainActivity::class.java
                        )
                        putExtras(extras)
                    }
                }
                else -> {
                    addFrCodeExtras(extras, pNotifyMessage.TraceFR)
                    Intent(this, WelcomePageActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra(
                                "com.torlanix.redirect.activity",
                                MainActivity::class.java
                        )
                        putExtras(extras)
                    }
                }
            }

            // All cases use request code 0, so with FLAG_UPDATE_CURRENT a new message replaces the
            // extras of the earlier pending intent; for target types not listed, FLAG_ONE_SHOT
            // also lets the pending intent be sent only once.
            val resultPendingIntent =
                    when (notifyMessage.TargetType) {
                        null -> PendingIntent.getActivity(
                                this,
                                0,
                                mainBackIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        PageType2.SalePage.name -> PendingIntent.getActivity(
                                this,
                                0,
                                mainBackIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        PageType2.MallHome.name, PageType2.ShopHome.name -> PendingIntent.getActivity(
                                this,
                                0,
                                mainBackIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        else -> PendingIntent.getActivity(
                                this,
                                0,
                                mainBackIntent,
                                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }
            notificationBuilder.setContentIntent(resultPendingIntent)

            var bitmap: Bitmap? = null
            // photoRequest.get() blocks until the image loads, which this callback can afford
            // because FirebaseMessagingService delivers messages off the main thread.
            if ("" != bundle.getString("image_url", "")) {
                val il = ImageLoader.getInstance(this)
                val photoUrl = bundle.getString("image_url", "")
                try {
                    bitmap = if (photoUrl != null && "" != photoUrl) {
                        val photoRequest = il.createRequest(photoUrl, il.placeholderResId)
                        photoRequest.get()
                    } else {
                        BitmapFactory.decodeResource(
                                il.context.resources,
                                il.placeholderResId
                        )
                    }
                } catch (e: IOException) {
                    // Only IOException is caught here; the failure is reported with its URL and
                    // the notification falls back to the text layout because bitmap stays null.
                    ErrorReporter.getInstance().report(
                            Exception(
                                    "LoadImageSyncException , Url:" +
                                            photoUrl +
                                            ",Exception:" +
                                            e
                            )
                    )
                    e.printStackTrace()
                }
            }

            // With an image, the summary text carries colour and style but no size; without one,
            // the launcher icon becomes the large icon and the message text also honours the ms
            // size key.
            if (null != bitmap) {
                val bigPictureStyle = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                notificationBuilder.setContentText(buildSummaryText(bundle))
                bigPictureStyle.setSummaryText(buildSummaryText(bundle))
                notificationBuilder.setStyle(bigPictureStyle)
            } else {
                bitmap = BitmapFactory.decodeResource(
                        this.resources,
                        ColorDrawableIds.ic_launcher
                )
                val bigTextStyle = NotificationCompat.BigTextStyle()
                notificationBuilder.setContentText(buildMessageText(bundle))
                bigTextStyle.bigText(buildMessageText(bundle))
                notificationBuilder.setStyle(bigTextStyle)
            }
            notificationBuilder.setLargeIcon(bitmap)
            notificationBuilder.setContentTitle(buildTitleText(bundle))
            notificationBuilder.setTicker(buildTitleText(bundle))
            notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            val notify = notificationBuilder.build()

            val mNotificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The fixed id 1 means each new message replaces the previous notification from this
            // service instead of stacking.
            mNotificationManager.notify(1, notify)

            // Marks that an unread message exists so other screens reading this preference key can
            // show it; apply writes asynchronously.
            val notifyMessageSp = contextProvider.context.getSharedPreferences(
                    "com.torlanix.notify.message",
                    Context.MODE_PRIVATE
            )
            notifyMessageSp
                    .edit()
                    .putBoolean("com.torlanix.notifymessage.has.new.notify.message", true)
                    .apply()

            // Posts a plain String event, so subscribers must accept a String to receive it.
            EventBus.getDefault().post("onReceiveGcmMessage")

            // The received event is logged to each tracker that is present, even if the user has
            // disabled notifications for the app.
            val msg = NotifyMessageParser.parseNotifyMessage(bundle)
            val tracker = AnalyticsTracker.getInstance()
            val title = getTitle(bundle)
            val landingPage = msg.TargetTypeCode
            val content = bundle.getString("message", "")
            val cbd = msg.Cbd
            val firebaseTracker = tracker.firebaseTracker
            // Firebase gets title, landing page and content, while the purchase tracker also
            // receives the Cbd values as prefixed parameters.
            if (firebaseTracker != null) {
                val params = bundleOf("message_title" to title, "landing_page" to landingPage)
                params.putString("content", content)
                firebaseTracker.analytics.logEvent("notification_received", params)
            }
            val eventTracker = tracker.purchaseTracker
            if (eventTracker != null) {
                val eventParams = eventTracker.EventParamsBuilder().apply {
                        put("message_title", title); put("landing_page", landingPage)
                        put("content", content)
                        setEventName("notification_received")
                }.build()
                eventTracker.addPrefixedParams(eventParams, cbd)
                eventTracker.tracker.sendV2(eventParams)
            }

            // The displayed event repeats the same parameters but is logged only when the app is
            // allowed to show notifications.
            if (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
                val displayTracker = AnalyticsTracker.getInstance()
                val displayTitle = getTitle(bundle)
                val displayLandingPage = msg.TargetTypeCode
                val displayContent = bundle.getString("message", "")
                val displayCbd = msg.Cbd
                val displayFirebaseTracker = displayTracker.firebaseTracker
                if (displayFirebaseTracker != null) {
                    val params = bundleOf("message_title" to displayTitle, "landing_page" to displayLandingPage)
                    params.putString("content", displayContent)
                    displayFirebaseTracker.analytics.logEvent("notification_displayed", params)
                }
                val displayEventTracker = displayTracker.purchaseTracker
                if (displayEventTracker != null) {
                    val eventParams = displayEventTracker.EventParamsBuilder().apply {
                            put("message_title", displayTitle); put("landing_page", displayLandingPage)
                            put("content", displayContent)
                            setEventName("notification_displayed")
                    }.build()
                    displayEventTracker.addPrefixedParams(eventParams, displayCbd)
                    displayEventTracker.tracker.sendV2(eventParams)
                }
            }
        }
    }

    /**
     * Called when a new FCM token is issued.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if (AppierSdk.isEnabled()) {
            QG.logFcmId(this.applicationContext)
        }
        // The helper's context is used for both checks and is passed along with the token; the
        // update runs only with Play Services available and a stored uauth cookie.
        val contextHolder = ScreenWidthHelper(this, 0)
        if (AppUtils.isGooglePlayServicesAvailable(contextHolder.context) &&
                CookieUtils.hasUauthToken(contextHolder.context)) {
            // Runs on a new IO scope so the network update does not block the token callback.
            createScope(Dispatchers.IO).launch {
                updateFirebaseToken(false, contextHolder, token)
            }
        }
    }

    /**
     * Stores the FR code, which may be null, and a fixed FromGcm origin marker under
     * WelcomePageActivity's keys.
     */
    fun addFrCodeExtras(extras: Bundle, frCode: String?) {
        extras.putString("com.torlanix.welcomepageactivity.frcode", frCode)
        extras.putString("com.torlanix.welcomepageactivity.fromwhere", "FromGcm")
    }

    /**
     * Builds the text by wrapping spans outward: source, then colour, then size, then the style
     * wrapper, each layer added only when its string is non-empty. For text "Sale", color
     * "#FF0000", size "", style "x", the result is source, colour span, style wrapper, with no
     * size span. Color.parseColor throws IllegalArgumentException for an unknown colour and
     * parseInt throws NumberFormatException for a non-numeric size, and neither is caught here.
     */
    fun buildStyledText(
            text: String,
            color: String,
            size: String,
            style: String
    ): CharSequence {
        val builtText: TextSpan = TextSource(text)
        // span type 0 carries a colour, type 1 a text size
        val withColor: TextSpan = if (color.isNotEmpty()) {
            TextSpanBuilder(builtText, Color.parseColor(color), 0)
        } else {
            builtText
        }
        val withSize: TextSpan = if (size.isNotEmpty()) {
            TextSpanBuilder(withColor, Integer.parseInt(size), 1)
        } else {
            withColor
        }
        val withStyle: TextSpan = if (style.isNotEmpty()) {
            // The style string's content is never read; any non-empty value only switches the
            // wrapper on.
            TextSpanWrapper(withSize)
        } else {
            withSize
        }

        return withStyle.build()
    }

    /**
     * Returns the t value when it is non-empty; an absent or empty t falls back to the app name,
     * so the result is never empty.
     */
    fun getTitle(bundle: Bundle): String? {
        return if ("" != bundle.getString("t", "")) {
            bundle.getString("t")
        } else {
            getString(StringResourceIds.app_name)
        }
    }

    /**
     * The mb value is passed as the style argument, so its presence alone decides whether the
     * wrapper is applied.
     */
    fun buildMessageText(bundle: Bundle): CharSequence {
        val color = bundle.getString("mc", "")
        val background = bundle.getString("mb", "")
        val size = bundle.getString("ms", "")
        val text = bundle.getString("message", "")
        return buildStyledText(text, color, size, background)
    }

    /**
     * Same as buildMessageText but always passes an empty size, so the image summary line never
     * gets a size span.
     */
    fun buildSummaryText(bundle: Bundle): CharSequence {
        val color = bundle.getString("mc", "")
        val background = bundle.getString("mb", "")
        val text = bundle.getString("message", "")
        return buildStyledText(text, color, "", background)
    }

    fun buildTitleText(bundle: Bundle): CharSequence {
        val color = bundle.getString("tc", "")
        val background = bundle.getString("tb", "")
        val title = getTitle(bundle)
        // getTitle returns either a non-empty t value or a resource string, so requireNotNull only
        // throws if one of those comes back null.
        return buildStyledText(requireNotNull(title), color, "", background)
    }
}

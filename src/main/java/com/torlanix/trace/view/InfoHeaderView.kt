/*
 * A header view that shows informational text, plus a button when notifications are off for the
 * app or for its named channel; a NotificationClickListener handles the button's click. During
 * construction it inflates its layout into itself, themes the button and, on Android P and above,
 * looks up the ID of the channel whose name equals the channel_name string. Callers fill the text
 * with appendInfoStrings. Passing needsRefresh as true checks the button right away and also makes
 * each later onResume check it again.
 */
package com.torlanix.trace.view

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import com.torlanix.base.mvvm.customview.LifecycleLinearLayout
import com.torlanix.R
import listener.NotificationClickListener
import theme.ThemeManager
import viewutil.findViewLazy

class InfoHeaderView @JvmOverloads constructor(
    private val context: Context,
    private val attributeSet: AttributeSet? =
        null,
    defaultStyle: Int = DEFAULT_INDEX
) :
    LifecycleLinearLayout(context, null) {

    private val rootLayout = LayoutInflater.from(context).inflate(
        R.layout.viewholder_trace_notification_header,
        this,
        true
    )
    private val informationTextLazy = rootLayout.findViewLazy<TextView>(R.id.notification_information)

    private val notificationButtonLazy = rootLayout.findViewLazy<TextView>(R.id.button_notification_permission)

    private fun getInformationText() = informationTextLazy.value

    /**
     * Set by the latest appendInfoStrings call; while it is true, onResume runs
     * updateNotificationButton again.
     */
    private var needsRefresh: Boolean = false

    /**
     * Stays null below P, or when no channel's name matches.
     */
    private var notificationChannelId: String? = null

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so rootLayout is
        // already inflated when the button is themed here.
        ThemeManager.getInstance().applyTextTheme(getNotificationButton())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            notificationChannelId = NotificationManagerCompat.from(context).run {
                val channelName = getMContext().getString(R.string.channel_name)
                // The first channel whose name equals the string is used; any later channels with
                // the same name are ignored.
                notificationChannels.firstOrNull { channel ->
                    channel.name == channelName
                }?.id
            }
        }
    }

    fun appendInfoStrings(infoString: List<SpannableString>, needsRefresh: Boolean = false) {
        // Strings are appended only when the text is empty, so a second call leaves the earlier
        // text unchanged, although its needsRefresh value is still stored.
        if (getInformationText().text.isEmpty()) {
            infoString.forEach {
                getInformationText().append(it)
            }
        }

        this.needsRefresh = needsRefresh
        if (needsRefresh) {
            updateNotificationButton()
        }
    }

    /**
     * On P and above, an app-wide switch that is off or a matching channel with importance NONE
     * counts as disabled; otherwise no matching channel counts as enabled. Below P, the app-wide
     * notification switch decides.
     */
    private fun getIsNotificationEnable(): Boolean {
        return context?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // For example: with the app switch on and the matching channel at importance NONE,
                // this gives false and the button shows; with the switch on and no matching
                // channel, it gives true.
                NotificationManagerCompat.from(this).areNotificationsEnabled() &&
                NotificationManagerCompat.from(this)
                    .run {
                        val channelName = getMContext().getString(R.string.channel_name)
                        notificationChannels.firstOrNull { channel ->
                            channel.name == channelName
                        }
                    }?.let { channel ->
                        channel.importance != NotificationManager.IMPORTANCE_NONE
                    } ?: true
            } else {
                NotificationManagerCompat.from(this).areNotificationsEnabled()
            }
        } ?: true
    }

    private fun getNotificationButton() = notificationButtonLazy.value

    fun updateNotificationButton() {
        getNotificationButton().apply {
            visibility = if (getIsNotificationEnable()) {
                View.GONE
            } else {
                // The listener is attached only on the disabled path; when the button is hidden,
                // it keeps any listener set earlier.
                getNotificationButton().setOnClickListener(NotificationClickListener(this@InfoHeaderView))

                View.VISIBLE
            }
        }
    }

    fun getAttr() = attributeSet

    fun getMContext() = context

    override fun onResume(owner: LifecycleOwner) {
        // Checks the button again before the superclass handles the resume, so the latest
        // notification state is shown.
        if (needsRefresh) {
            updateNotificationButton()
        }
        super.onResume(owner)
    }

    companion object {

        /**
         * Default value for the defaultStyle parameter.
         */
        const val DEFAULT_INDEX = 0
    }
}

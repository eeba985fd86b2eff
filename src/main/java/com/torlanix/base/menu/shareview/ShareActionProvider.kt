/*
 * Supplies the share button shown as a menu action view and forwards its taps to a
 * ShareActionListener.
 */
package com.torlanix.base.menu.shareview

import com.torlanix.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import theme.DrawableBuilder
import theme.ThemeManager
import app.resources.StringIds
import app.resources.ViewIds
import app.share.ShareActionListener
import colors.ThemeProvider
import com.torlanix.base.menu.BaseActionProvider

open class ShareActionProvider(context: Context) : BaseActionProvider(context) {

    /**
     * Set by whoever owns the menu; while it is null, accepted taps still update lastClickTime but
     * trigger nothing.
     */
    var clickListener: ShareActionListener? = null
    private var lastClickTime: Long = 0

    /**
     * 一秒內的重複點擊不處理，避免重複觸發分享
     */
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // The gap must be strictly more than 1000 ms: with a tap accepted at 5000, taps at 5800 or
        // 6000 are ignored and a tap at 6001 passes. Ignored taps leave lastClickTime unchanged,
        // so fast tapping does not extend the wait, and the starting value of 0 lets the first tap
        // through.
        if (currentClickTime - lastClickTime > 1000) {
            lastClickTime = currentClickTime
            clickListener?.onShareClick()
        }
    }

    override fun onCreateActionView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.action_view_share, null)
        val icon = view.findViewById<TextView>(ViewIds.action_view_share_icon)
        icon.setText(StringIds.icon_share)
        DrawableBuilder.applyIconTypeface(icon)

        icon.setTextColor(
            ThemeManager.getInstance().getThemeColor(
                ThemeProvider.appContext(),
                R.color.default_sub_theme_color
            )
        )
        // The whole inflated view, not only the icon, sends its clicks to onClick.
        view.setOnClickListener(this)
        return view
    }
}

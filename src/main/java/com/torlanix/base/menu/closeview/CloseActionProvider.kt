/*
 * Provides the close button for a menu item. It inflates a close icon tinted with the main theme's
 * sub-theme color and passes clicks to listener.
 */
package com.torlanix.base.menu.closeview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import closeaction.CloseActionEvent
import com.torlanix.base.menu.BaseActionProvider
import colors.ThemeProvider
import theme.DrawableBuilder
import theme.ThemeManager

class CloseActionProvider(context: Context) : BaseActionProvider(context) {

    /**
     * While this is null, clicks do nothing.
     */
    var listener: CloseActionEvent? = null

    override fun onClick(v: View?) {
        listener?.onCloseClick()
    }

    override fun onCreateActionView(): View {

        // Inflated with a null root, so the layout's own root layout params are not applied.
        val view = LayoutInflater.from(context).inflate(com.torlanix.R.layout.action_view_close, null)

        view.findViewById<TextView>(com.torlanix.R.id.action_view_close_icon).let {
            it.setText(com.torlanix.R.string.icon_common_close)
            DrawableBuilder.styleIcon(it)
            it.setTextColor(ThemeManager.getInstance().getColor(ThemeProvider.getMainTheme(), com.torlanix.R.color.default_sub_theme_color))
        }
        // The listener is set on the whole inflated view, so a tap anywhere in it triggers
        // onCloseClick, not only a tap on the icon.
        view.setOnClickListener(this)
        return view
    }

}

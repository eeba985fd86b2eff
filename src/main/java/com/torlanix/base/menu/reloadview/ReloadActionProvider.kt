/*
 * Provides the reload button for a menu item. It inflates a reload icon tinted with the main
 * theme's sub-theme color and forwards clicks to listener.
 */
package com.torlanix.base.menu.reloadview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.torlanix.base.menu.BaseActionProvider
import colors.ThemeProvider
import reload.ReloadListener
import theme.DrawableBuilder
import theme.ThemeManager

class ReloadActionProvider(context: Context) : BaseActionProvider(context) {

    /**
     * With no listener set, clicks are ignored.
     */
    var listener: ReloadListener? = null

    override fun onClick(v: View?) {
        listener?.onReload()
    }

    override fun onCreateActionView(): View {

        // A null root means the layout's root layout params are dropped.
        val view = LayoutInflater.from(context).inflate(com.torlanix.R.layout.action_view_reload, null)

        view.findViewById<TextView>(com.torlanix.R.id.action_view_reload_icon).let {
            it.setText(com.torlanix.R.string.icon_reload)
            DrawableBuilder.styleIcon(it)
            it.setTextColor(ThemeManager.getInstance().getColor(ThemeProvider.getMainTheme(), com.torlanix.R.color.default_sub_theme_color))
        }
        // Clicks anywhere in the inflated view, not just on the icon, call onReload.
        view.setOnClickListener(this)
        return view
    }

}

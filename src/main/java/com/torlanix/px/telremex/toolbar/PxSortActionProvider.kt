/*
 * Builds a toolbar action view showing an icon-font dropdown glyph tinted with the sub-theme
 * color. A click anywhere on that view runs a callback that the owner assigns.
 */
package com.torlanix.px.telremex.toolbar

import com.torlanix.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import colors.ThemeProvider
import app.resources8.ViewIds
import com.torlanix.base.menu.BaseActionProvider
import app.resources.StringIds
import theme.DrawableBuilder
import theme.ThemeManager

class PxSortActionProvider(context: Context) : BaseActionProvider(context) {

    /**
     * While this is null, clicks on the view do nothing.
     */
    var sortCallback: (() -> Unit)? = null

    override fun onClick(v: View) {
        sortCallback?.invoke()
    }

    override fun onCreateActionView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.action_view_sort, null)

        view.findViewById<TextView>(ViewIds.action_view_sort_icon).apply {
            setText(StringIds.icon_drop_down_menu)
            DrawableBuilder.setIconFont(this)
            // The color is looked up through ThemeManager using ThemeProvider's context rather
            // than this provider's context.
            setTextColor(ThemeManager.getInstance().getColor(ThemeProvider.getContext(), R.color.default_sub_theme_color))
        }

        // The listener is set on the whole inflated view, so a tap anywhere on it reaches onClick,
        // not only a tap on the icon.
        view.setOnClickListener(this)

        return view
    }
}

/*
 * Builds the product page share action view by reusing the base share view and painting its icon
 * on a filled circle whose color blends two theme colors.
 */
package com.torlanix.base.menu.shareview

import com.torlanix.R
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import theme.ThemeManager
import app.resources.DrawableIds
import app.resources.ViewIds
import app.theme.ThemeColorUtils
import colors.ThemeProvider

class ProductPageShareActionProvider(context: Context) : ShareActionProvider(context) {

    override fun onCreateActionView(): View {
        val view = super.onCreateActionView()

        // 設定商品頁分享 icon icon color 背景的圓

        val icon = view.findViewById<TextView>(ViewIds.action_view_share_icon)
        icon.setBackgroundResource(DrawableIds.bg_product_plus_plus_btn_circle)
        /* gradient drawable */
        val bg = icon.background.mutate() as GradientDrawable
        val darkColor = ThemeManager.getInstance().getDarkenThemeColor(
            context.resources.getColor(R.color.bg_item_navi),
            R.color.default_main_theme_color_darken
        )
        val mainColor = ThemeManager.getInstance().getThemeColorFor(
            ThemeProvider.currentContext(),
            R.color.default_main_theme_color
        )
        // iconScale from the base provider is passed as the blend factor between the darkened
        // color and the main theme color.
        val iconColor = ThemeColorUtils.blend(iconScale, darkColor, mainColor)
        bg.setColor(iconColor)
        return view
    }
}

/*
 * Computes the display width in pixels minus the left and right SKU padding dimensions.
 */
package app.firebase

import android.content.Context
import android.view.WindowManager
import app.resources8.Dimens
import display.DisplayUtils

class ScreenWidthHelper(context: Context, type: Int) {
    /**
     * Type 1 keeps the given context, and any other value uses its application context.
     */
    val context: Context = when (type) {
        1 -> context
        else -> context.applicationContext
    }

    fun getContentWidth(): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return wm.defaultDisplay.width - DisplayUtils.getPixelSize(Dimens.sku_left_padding) - DisplayUtils.getPixelSize(Dimens.sku_right_padding)
    }
}

/*
 * Precomputes sizes for a row of points-pay options: the widest points value when drawn at 13sp,
 * and the width of each of four columns fitted between the middle margins. All work happens in
 * init, so the sizes reflect the screen width at construction time.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import app.cache.gh.AppUtils
import app.firebase.ScreenWidthHelper
import app.product.sku.PointsPayProperty
import app.resources8.AppContext
import app.resources8.Dimens
import display.DisplayUtils

class PointsPayLayout(context: Context, mPointsPayProperties: ArrayList<PointsPayProperty>) {

    /**
     * The same list object that was passed in, not a copy.
     */
    val items: ArrayList<PointsPayProperty>

    val itemViews: ArrayList<View>

    val layoutHelper: ScreenWidthHelper

    // The width of max text among points values.
    var maxTextWidth = 0

    val contentWidth: Int
    val itemWidth: Int

    init {
        val mLayoutInflater = LayoutInflater.from(context)
        items = mPointsPayProperties
        itemViews = ArrayList()
        layoutHelper = ScreenWidthHelper(context, 1)

        val paint = Paint()
        paint.textSize = DisplayUtils.spToPx(TEXT_SIZE, AppContext.getResources().displayMetrics)

        for (item in mPointsPayProperties) {
            // Truncated to an Int pixel width; an empty list leaves maxTextWidth at 0.
            val textWidth = paint.measureText(item.pointsPayValue).toInt()
            if (textWidth > maxTextWidth) {
                maxTextWidth = textWidth
            }
        }

        val leftRightPadding = DisplayUtils.dpToPx(SPACE_BETWEEN_TEXT_AND_LEFT_RIGHT, AppContext.getResources().displayMetrics)

        val marginLeft = DisplayUtils.dimenToPx(Dimens.middle_margin_left)
        val marginRight = DisplayUtils.dimenToPx(Dimens.middle_margin_right)
        val smallMargin = DisplayUtils.dimenToPx(Dimens.small_margin_right)
        contentWidth = AppUtils.getScreenWidth(context) - marginLeft - marginRight
        // Four columns with three small gaps; e.g. contentWidth 1000 and smallMargin 16 give (1000
        // - 48) / 4 = 238, with integer division dropping any remainder.
        itemWidth = (contentWidth - smallMargin * 3) / 4
    }

    companion object {
        private const val SPACE_BETWEEN_TEXT_AND_LEFT_RIGHT = 4f
        private const val TEXT_SIZE = 13f
    }
}

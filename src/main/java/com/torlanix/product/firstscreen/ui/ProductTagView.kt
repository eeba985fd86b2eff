/*
 * Renders a list of strings as small outlined tags that wrap across lines. Each call to addTags
 * clears this view and adds one TagFlowLayout that fills the width. It then inflates one TextView
 * per string into that layout and gives each its own rounded, stroked GradientDrawable background.
 * Colors default to values resolved through ThemeManager, and sizes given in sp or dp are
 * converted to pixels before use.
 */
package com.torlanix.product.firstscreen.ui

import com.torlanix.R
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import app.resources8.Dimens
import app.product.sku.TagFlowLayout
import display.DisplayUtils
import theme.ThemeColorKey
import theme.ThemeManager

class ProductTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(
    context,
    attrs,
    0
) {

    /**
     * JvmOverloads lets Java callers omit the trailing style arguments; a repeated call replaces
     * the earlier tags rather than appending to them.
     */
    @JvmOverloads
    fun addTags(
        data: List<String>,
        @ColorInt textColor: Int = ThemeManager.getInstance().resolveTagTextColor(
            context.resources.getColor(R.color.font_secondary_tag, null)
        ),
        textSize: Float = 11F,
        @ColorInt backgroundColor: Int = ThemeManager.getInstance().resolveTagBackgroundColor(Color.WHITE),
        @ColorInt strokeColor: Int = ThemeManager.getInstance().resolveTagBackgroundColor(
            context.resources.getColor(R.color.bg_secondary_tag_frame, null)
        )
    ) {
        this.removeAllViews()
        val tfl = TagFlowLayout(context)
        tfl.itemSideMargin = DisplayUtils.dimenToPx(Dimens.small_margin_right)
        tfl.itemBottomMargin = DisplayUtils.dimenToPx(Dimens.small_margin_bottom)
        tfl.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        this.addView(tfl)

        val inflater = LayoutInflater.from(context)
        data.forEach {
            val tv = inflater.inflate(
                R.layout.layout_product_tag_textview, this, false
            ) as TextView
            tv.setTextColor(textColor)
            // The size arrives in sp, is converted to pixels, and is then applied as an exact
            // pixel value so it is not scaled a second time.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.spToPx(textSize, context.resources.displayMetrics))

            // A new drawable is created for each tag so that no two tags share one background
            // instance.
            val shape = GradientDrawable()
            shape.setStroke(DisplayUtils.dpToPx(1F, context.resources.displayMetrics), strokeColor)
            shape.setColor(backgroundColor)
            shape.cornerRadius = DisplayUtils.dpToPx(2f, context.resources.displayMetrics).toFloat()
            tv.background = shape

            tv.text = it
            tfl.addView(tv)
        }
    }
}

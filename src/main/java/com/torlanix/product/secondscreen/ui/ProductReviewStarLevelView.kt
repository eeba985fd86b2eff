/*
 * A five-position star rating row that inflates its layout, keeps the five icon text views in
 * order, and sets each one to the full or empty star icon text whenever level is assigned.
 */
package com.torlanix.product.secondscreen.ui

import com.torlanix.R
import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import app.resources8.StringResourceIds
import app.resources8.ViewIds

import com.torlanix.base.views.custom.IconTextView

class ProductReviewStarLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs, 0) {

    private val starViews: List<IconTextView>

    init {
        inflate(context, R.layout.star_level_view, this)

        // The order of this list sets each star's position, so the first id here is star 1.
        starViews = listOf<IconTextView>(
            findViewById(ViewIds.star_level_view1),
            findViewById(ViewIds.star_level_view2),
            findViewById(ViewIds.star_level_view3),
            findViewById(ViewIds.star_level_view4),
            findViewById(ViewIds.star_level_view5),
        )
    }

    /**
     * Starting at 0 does not run the setter, so the stars keep the layout's own text until level
     * is first assigned.
     */
    var level = 0
        set(value) {
            field = value
            for ((index, view) in starViews.withIndex()) {
                // Positions are counted from 1. With level 3, indices 0 to 2 are full and 3 to 4
                // are empty. A level of 0 or less leaves all five empty, and any level above 5
                // fills all five.
                if (index + 1 <= value) {
                    view.text = context.getString(StringResourceIds.icon_star_level_full)
                } else {
                    view.text = context.getString(StringResourceIds.icon_star_level_empty)
                }
            }
        }
}

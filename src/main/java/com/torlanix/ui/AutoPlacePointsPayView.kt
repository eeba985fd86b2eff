/*
 * A LinearLayout for points-pay options that exposes its adapter's item views and keeps one option
 * selected at a time. At construction it computes a width equal to the screen width minus the SKU
 * left and right paddings. setSelect clears the selected flag on every grandchild, then marks the
 * chosen child of the first child.
 */
package com.torlanix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import display.DisplayUtils
import app.ui.widget.PointsPayLayout
import app.resources8.Dimens
import app.product.sku.TagFlowLayout

class AutoPlacePointsPayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var callback: TagFlowLayout? = null
    var propName: String? = null
    private var adapter: PointsPayLayout? = null

    /**
     * Returns an empty list until setAdapter has been called.
     */
    val views: List<View>
        get() = adapter?.itemViews ?: ArrayList()

    private var itemWidth = 0

    init {
        val dm = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        // For example, a 1080 px display with 48 px of padding on each side gives 984.
        itemWidth =
            (dm.width - DisplayUtils.getDimensionPixelSize(Dimens.sku_left_padding) - DisplayUtils.getDimensionPixelSize(
                Dimens.sku_right_padding
            ))
    }

    fun setAdapter(adapter: PointsPayLayout) {
        this.adapter = adapter
    }

    /**
     * The position indexes only the children of the first child, while the clearing pass covers
     * every child group.
     */
    fun setSelect(position: Int) {
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is ViewGroup) {
                    val grandchildCount = child.childCount
                    if (grandchildCount > 0) {
                        for (c in 0 until grandchildCount) {
                            child.getChildAt(c).isSelected = false
                        }
                    }
                }
            }
        }
        val views = getChildAt(0)
        if (views is ViewGroup) {
            views.getChildAt(position).isSelected = true
        }
    }
}

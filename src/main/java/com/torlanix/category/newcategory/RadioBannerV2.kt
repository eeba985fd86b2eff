/*
 * Shows three layout-mode buttons and keeps one tinted as selected. setRadioBannerOnClickListener
 * stores the listener and attaches a CheckedModeListener to each button with index 0, 1 or 2.
 * setCheckedMode maps a ListMode to a ListLayoutMode, tells the listener, then retints the
 * buttons. The listener must be set before setCheckedMode is called for it to hear the change.
 */
package com.torlanix.category.newcategory

import com.torlanix.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.category.view.CheckedModeListener
import app.resources8.ViewIds
import app.route.ListMode
import app.util2.ViewFinder

import com.torlanix.category.ListLayoutMode

class RadioBannerV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Runs before the view delegates below are declared, so the layout's children are attached
     * before any of them is read.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.radiobanner_layout_v2, this, true)
    }

    private val modeLargeImage: ImageView by ViewFinder.bindView(this, ViewIds.listmode_large)
    /**
     * Bound to the listmode_middle id, while the next field binds listmode_small.
     */
    private val modeSmallImage: ImageView by ViewFinder.bindView(this, ViewIds.listmode_middle)
    private val modeListImage: ImageView by ViewFinder.bindView(this, ViewIds.listmode_small)

    private var modeListener: OnModeChangeListener? = null

    /**
     * Exactly one button gets the full color and the other two get the 40 color. ListMode values
     * other than b, s and l leave the tints unchanged.
     */
    private fun setCheckedModeButtonStyle(mode: ListMode) {
        when (mode) {
            ListMode.b -> {
                setCheckedStyle(modeLargeImage)
                setUnCheckedStyle(modeSmallImage)
                setUnCheckedStyle(modeListImage)
            }
            ListMode.s -> {
                setUnCheckedStyle(modeLargeImage)
                setCheckedStyle(modeSmallImage)
                setUnCheckedStyle(modeListImage)
            }
            ListMode.l -> {
                setUnCheckedStyle(modeLargeImage)
                setUnCheckedStyle(modeSmallImage)
                setCheckedStyle(modeListImage)
            }
            else -> {}
        }
    }

    private fun setCheckedStyle(view: ImageView) {
        view.imageTintList = ColorStateList.valueOf(
            context.getColor(R.color.cms_color_black))
    }

    private fun setUnCheckedStyle(view: ImageView) {
        view.imageTintList = ColorStateList.valueOf(
            context.getColor(R.color.cms_color_black_40))
    }

    /**
     * The listener is called before restyling; with no listener set, only the tints change. b maps
     * to LARGE, s to GRID and l to LIST.
     */
    fun setCheckedMode(mode: ListMode) {
        when (mode) {
            ListMode.b -> {
                modeListener?.onModeSelected(ListLayoutMode.LARGE)
                setCheckedModeButtonStyle(ListMode.b)
            }
            ListMode.s -> {
                modeListener?.onModeSelected(ListLayoutMode.GRID)
                setCheckedModeButtonStyle(ListMode.s)
            }
            ListMode.l -> {
                modeListener?.onModeSelected(ListLayoutMode.LIST)
                setCheckedModeButtonStyle(ListMode.l)
            }
            else -> {}
        }
    }

    fun setRadioBannerOnClickListener(clickListener: OnModeChangeListener) {
        modeListener = clickListener
        // Index 0 comes from DEFAULT_VALUE and goes with the large button; 1 and 2 go with the
        // middle and list buttons.
        modeLargeImage.setOnClickListener(CheckedModeListener(this, DEFAULT_VALUE))
        modeSmallImage.setOnClickListener(CheckedModeListener(this, 1))
        modeListImage.setOnClickListener(CheckedModeListener(this, 2))
    }

    fun interface OnModeChangeListener {
        fun onModeSelected(listLayoutMode: ListLayoutMode)
    }
}

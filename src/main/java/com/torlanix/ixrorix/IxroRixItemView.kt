/*
 * Builds one card from an inflated layout: an image cropped to fill its bounds, plus a group of
 * three text views for staff name, brand name and height. Callers fill the card through the
 * setters, can resize or hide the texts, and can pad the text group in dp. The view holders are
 * created as fields before init inflates the layout, and every read goes through .value, the first
 * of them in init after the inflate.
 */
package com.torlanix.ixrorix

import com.torlanix.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlanix.cms.views.CmsImageView
import display.DisplayUtils
import kotlin.jvm.JvmOverloads
import app.resources8.DrawableIds
import app.resources8.ViewIds
import app.util2.ImageLoader
import app.util2.ViewFinder

/**
 * One staff-board card: an image plus the staff name, brand name and height. All views come from
 * layout_ixrorix_item.
 */
class IxroRixItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val staffName = ViewFinder.bindView<TextView>(this, ViewIds.tv_ixrorix_item_staff_name)
    private val brandName = ViewFinder.bindView<TextView>(this, ViewIds.tv_ixrorix_item_brand_name)
    private val staffHeight = ViewFinder.bindView<TextView>(this, ViewIds.tv_ixrorix_item_height)
    private val imageView = ViewFinder.bindView<CmsImageView>(this, ViewIds.iv_ixrorix_item)
    private val textViewGroup = ViewFinder.bindView<ConstraintLayout>(this, ViewIds.cs_text_view_group)

    /**
     * Inflating with this view as root attaches the layout's children directly to this
     * ConstraintLayout, so the scale type can only be set after this call.
     */
    init {
        inflate(context, R.layout.layout_ixrorix_item, this)
        imageView.value.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * GONE removes the three texts from layout instead of leaving blank space, and nothing in this
     * class makes them visible again.
     */
    fun hideStaffInfo() {
        staffName.value.visibility = View.GONE
        brandName.value.visibility = View.GONE
        staffHeight.value.visibility = View.GONE
    }

    /**
     * TextView.textSize takes scaled pixels, so all three sizes are read as sp.
     */
    fun setTextSizes(staffNameSize: Float, brandNameSize: Float, staffHeightSize: Float) {
        staffName.value.textSize = staffNameSize
        brandName.value.textSize = brandNameSize
        staffHeight.value.textSize = staffHeightSize
    }

    /**
     * The arguments are in dp, but setPadding wants pixels, so each side goes through
     * DisplayUtils.dpToPx with the current display metrics.
     */
    fun setTextViewGroupPadding(left: Float, top: Float, right: Float, bottom: Float) {
        textViewGroup.value.setPadding(
            DisplayUtils.dpToPx(left, context.resources.displayMetrics),
            DisplayUtils.dpToPx(top, context.resources.displayMetrics),
            DisplayUtils.dpToPx(right, context.resources.displayMetrics),
            DisplayUtils.dpToPx(bottom, context.resources.displayMetrics)
        )
    }

    /**
     * picWidth and picHeight are set to 3 and 4 on every measure pass, after super has measured
     * the children.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        imageView.value.apply {
            picWidth = 3
            picHeight = 4
        }
    }

    fun setBrandName(input: String) {
        getBrandName().text = input
    }

    /**
     * An empty or failing url is left to ImageLoader; this method only hands over the target view
     * and the two drawable resources.
     */
    fun setImage(url: String) {
        ImageLoader.getInstance(context).loadImageWithPlaceholders(
            url,
            getImageView(),
            DrawableIds.bg_default,
            DrawableIds.ic_cms_nodata
        )
    }

    fun setStaffHeight(input: String) {
        getStaffHeight().text = input
    }

    fun setStaffName(input: String) {
        getStaffName().text = input
    }

    private fun getBrandName(): TextView {
        return brandName.value
    }

    private fun getImageView(): CmsImageView {
        return imageView.value
    }

    private fun getStaffHeight(): TextView {
        return staffHeight.value
    }

    private fun getStaffName(): TextView {
        return staffName.value
    }

    private fun getTextViewGroup(): ConstraintLayout {
        return textViewGroup.value
    }
}

/*
 * Builds a breadcrumb-style row of text items inside the inflated layout: a home label, then
 * optionally a category name and a child category name, each preceded by an arrow glyph. bind
 * drives everything: it makes labels with createNavItem and separators with createArrowView, and
 * appends them to navRootView in display order. Category items open a content page with a bundle
 * built from TelreMexFragmentArgs, while the home item uses NavBarRouteLauncher. The child level
 * is only reached when the category level is present.
 */
package com.torlanix.category.navbar

import com.torlanix.R
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.category.CategoryNavBarEntity
import app.category.NavBarRootViewFinder
import app.category.NavBarRouteLauncher

import app.config2.AppConfig
import app.resources8.AppContext
import app.resources8.StringResourceIds

import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.utils.SalePageCategoryType
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.product.deliverypayment.AlignedTypefaceSpan

import display.DisplayUtils

import app.route.args.CouponRouteFactory
import router2.getTelreMexPath
import router2.routeToContent

/**
 * Custom ConstraintLayout that hosts the navigation row; bind must be called after construction to
 * fill it.
 */
class CategoryNavBarView @JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    companion object {
        /**
         * Used as the top and bottom margin of each arrow view.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Shared by nav items and arrows; passed to setTextSize, so it is in that method's default
     * scaled-pixel unit.
     */
    private val textSize = 14f

    /**
     * With attachToRoot true, inflate returns the root passed in, so contentView refers to this
     * view with the layout's children attached to it.
     */
    val contentView = LayoutInflater
        .from(context)
        .inflate(R.layout.category_nav_bar_view, this, true)

    /**
     * Resolved on first access, which happens in bind, after the layout above was inflated during
     * construction.
     */
    private val navRootView: LinearLayout by lazy(NavBarRootViewFinder(this))

    /**
     * Re-read from resources on each access; createArrowView reads it three times.
     */
    private val navSign: String
        get() = context.getString(StringResourceIds.icon_common_right)

    /**
     * Labels stay on one line and end with an ellipsis once they pass the maximum width.
     * Non-clickable labels get no listener at all, so onClick is never invoked for them.
     */
    fun createNavItem(
        displayText: String,
        clickable: Boolean,
        onClick: () -> Unit
    ): TextView {
        return TextView(context).apply {
            text = displayText
            setTextSize(this@CategoryNavBarView.textSize)
            setTextColor(context.getColor(R.color.cms_color_black))
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            // 115 is converted through the current display metrics rather than used as raw pixels.
            maxWidth = DisplayUtils.toPixels(
                115f,
                AppContext.getResources().displayMetrics
            )
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            isClickable = clickable
            if (clickable) {
                setOnClickListener {
                    onClick()
                }
            }
        }
    }

    fun createArrowView(view: TextView): TextView {
        // The typeface is loaded from assets on every call, so once per arrow.
        val typeFace = Typeface.createFromAsset(context.assets, "fonts/iconEditor.ttf")
        val navArrow = navSign
        val arrowBuilder = SpannableStringBuilder(navArrow)
        // The span covers the whole arrow string, from 0 to its length. It takes the line height
        // of the passed view so the glyph lines up with that label's text.
        arrowBuilder.setSpan(
            AlignedTypefaceSpan(
                navSign,
                typeFace,
                view.lineHeight
            ),
            0,
            navSign.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return IconTextView(context).apply {
            val arrowMargin = DisplayUtils.dpToPx(5f)
            // Height matches the parent so the arrow spans the row; 5 dp margins on the left and
            // right separate it from neighbouring labels.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            ).apply {
                setMargins(arrowMargin, DEFAULT_VALUE, arrowMargin, DEFAULT_VALUE)
            }
            text = arrowBuilder
            setTextSize(this@CategoryNavBarView.textSize)
            setTextColor(context.getColor(R.color.cms_color_black_40))
        }
    }

    /**
     * Appends views to navRootView in the order home, arrow, category, arrow, child category;
     * children already in the row are left in place.
     */
    fun bind(entity: CategoryNavBarEntity, presentCategoryId : Int) {
        val homeLabel = context.getString(StringResourceIds.bottom_navigation_home)
        val homeLabelBox = createNavItem(homeLabel, true, NavBarRouteLauncher(this))
        navRootView.addView(homeLabelBox)

        // A null or empty category name leaves only the home label and also skips the child level.
        if (entity.categoryName?.isNotEmpty() == true) {
            val arrowView = createArrowView(homeLabelBox)
            navRootView.addView(arrowView)

            // Clickable only when the item is not the current page. With presentCategoryId 12, a
            // categoryId of 12 gives a plain label, while 34 gives a tappable one. A null
            // categoryId compares unequal and so is clickable, but the let block then does
            // nothing.
            val rootCategoryBox = createNavItem(
                displayText = entity.categoryName.orEmpty(),
                clickable = entity.categoryId != presentCategoryId,
                onClick = {
                    entity.categoryId?.let { categoryId ->
                        CouponRouteFactory.routeToContent(
                            getTelreMexPath(),
                            TelreMexFragmentArgs(
                                false,
                                categoryId,
                                SalePageCategoryType.Shop,
                                null,
                                null,
                                AppConfig.telreMexOption(),
                                false
                            ).toBundle()
                        ).navigate(context, null)
                    }
                }
            )
            navRootView.addView(rootCategoryBox)

            // Checked only inside the category branch, so a child name without a category name is
            // never shown.
            if (entity.childCategoryName?.isNotEmpty() == true) {
                // Reuses the home label's line height to size the arrow span.
                val childArrowView = createArrowView(homeLabelBox)
                navRootView.addView(childArrowView)

                val childCategoryBox = createNavItem(
                    displayText = entity.childCategoryName.orEmpty(),
                    clickable = entity.childCategoryId != presentCategoryId,
                    onClick = {
                        entity.childCategoryId?.let { childCategoryId ->
                            CouponRouteFactory.routeToContent(
                                getTelreMexPath(),
                                TelreMexFragmentArgs(
                                    false,
                                    childCategoryId,
                                    SalePageCategoryType.Shop,
                                    null,
                                    null,
                                    AppConfig.telreMexOption(),
                                    false
                                ).toBundle()
                            ).navigate(context, null)
                        }
                    }
                )

                navRootView.addView(childCategoryBox)
            }
        }
    }
}

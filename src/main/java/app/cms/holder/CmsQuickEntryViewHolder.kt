/*
 * Binds a CMS quick-entry module into a horizontally paged row. On every bind, padding and the
 * space background come from the module's CmsSpaceInfo. The container colour, presenter, pager
 * adapter and page indicator are rebuilt only when a different module object arrives. The adapter
 * and its click listener are created once in init and reused; each rebuild gives the adapter a new
 * PayTypeDisplayPresenter, reattaches it to the pager, then binds the indicator to that pager.
 */
package app.cms.holder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.category.view.PayTypeDisplayPresenter
import app.cms.QuickEntryItem
import app.cms.page.CmsPageAdapter
import app.cms.quickentry.QuickEntryPagerAdapter
import com.torlanix.R
import app.resources8.ViewIds
import colors.ThemeProvider
import com.torlanix.base.views.custom.InfinityViewPager
import com.torlanix.base.views.overflowindicator.OverflowIndicator
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo

class CmsQuickEntryViewHolder(
    itemView: View,
    listener: CmsPageAdapter.QuickEntryListener,
) : BaseBannerViewHolder<Any?>(itemView) {

    private val mContainer: LinearLayout?
    private val mViewPager: InfinityViewPager?
    private val mIndicator: OverflowIndicator?
    private val mAdapter: QuickEntryPagerAdapter?
    private var mDataManager: PayTypeDisplayPresenter? = null

    init {
        // Views are looked up once. mViewPager is forced non-null just below, so the layout must
        // contain the pager id.
        mContainer = itemView.findViewById(ViewIds.quick_entry_container)
        mViewPager = itemView.findViewById(ViewIds.cmsQuickEntryViewPager)
        mIndicator = itemView.findViewById(ViewIds.cmsQuickEntryViewPagerIndicator)
        mAdapter = QuickEntryPagerAdapter()
        mAdapter.onClick = listener
        mViewPager!!.measureLargestChild = true
    }

    override fun bind(`object`: Any?) {
        // bind expects a non-null QuickEntryItem. A null object passes this nullable cast, then
        // throws at the !! on the next line.
        val quickEntryItem = `object` as QuickEntryItem?
        val module = quickEntryItem!!.module
        val cmsSpaceInfo = module.cmsSpaceInfo as CmsSpaceInfo?
        val hasTitle = module.title.isTurnOn

        if (cmsSpaceInfo != null) {
            SpaceStyleUtils.applyBackgroundColor(cmsSpaceInfo, itemView!!)

            // These defaults apply unless custom spacing overrides a side: 10 horizontally and 5
            // vertically, each passed with the same -4 offset the custom values use.
            var startPadding =
                DpConverter.toPixelsWithOffset(itemView, 10f, -4)
            var paddingTop = DpConverter.toPixelsWithOffset(itemView, 5f, -4)
            var endPadding =
                DpConverter.toPixelsWithOffset(itemView, 10f, -4)
            var paddingBottom =
                DpConverter.toPixelsWithOffset(itemView, 5f, -4)

            // The comparison ignores case, so "Custom" or "CUSTOM" also selects percentage
            // spacing.
            if (cmsSpaceInfo.spacingSetting.equals("custom", true)) {
                // Top and bottom percentages scale against the screen height, and left and right
                // against the screen width. A null percentage keeps that side's default.
                val maxHeight: Int = itemView.resources.displayMetrics.heightPixels
                val maxWidth: Int = itemView.resources.displayMetrics.widthPixels

                val paddingBottomPercent = cmsSpaceInfo.paddingBottom
                if (paddingBottomPercent != null) {
                    paddingBottom =
                        PercentCalculator.scaleWithOffset(paddingBottomPercent, maxHeight, 100, -4)
                }

                val paddingTopPercent = cmsSpaceInfo.paddingTop
                // When the module title is turned on, the top padding keeps its default even if a
                // custom top percentage is set.
                if (paddingTopPercent != null && !hasTitle) {
                    paddingTop = PercentCalculator.scaleWithOffset(paddingTopPercent, maxHeight, 100, -4)
                }

                val paddingLeftPercent = cmsSpaceInfo.paddingLeft
                if (paddingLeftPercent != null) {
                    startPadding = PercentCalculator.scaleWithOffset(paddingLeftPercent, maxWidth, 100, -4)
                }

                val paddingRightPercent = cmsSpaceInfo.paddingRight
                if (paddingRightPercent != null) {
                    endPadding = PercentCalculator.scaleWithOffset(paddingRightPercent, maxWidth, 100, -4)
                }
            }
            itemView.setPadding(startPadding, paddingTop, endPadding, paddingBottom)
        }

        // This is an identity check. The first bind always rebuilds, because mDataManager is null,
        // while binding the very same module object again skips the rebuild.
        if (module !== mDataManager?.view) {
            // Color.parseColor is reached only for strings isColorValid accepts; anything else
            // falls back to the white CMS colour.
            if (ThemeProvider.isColorValid(module.backgroundColor)) {
                mContainer?.background = ColorDrawable(Color.parseColor(module.backgroundColor))
            } else {
                mContainer?.background = ColorDrawable(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.cms_color_white
                    )
                )
            }

            mDataManager = PayTypeDisplayPresenter(module)

            mAdapter!!.dataManager = mDataManager

            // The indicator shows only when there are two or more pages.
            if (mDataManager!!.getQuickEntryPageCount() > 1) {
                mIndicator!!.visibility = View.VISIBLE
            } else {
                mIndicator!!.visibility = View.GONE
            }

            mViewPager!!.adapter = mAdapter
            // Resets maxChildHeight to 0 after the new adapter is set. init turned on
            // measureLargestChild for this pager.
            mViewPager.maxChildHeight = 0

            mIndicator!!.bindPager(mViewPager)
        }
    }
}

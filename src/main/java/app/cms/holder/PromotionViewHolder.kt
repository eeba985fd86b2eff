/*
 * Binds a CMS promotion carousel row. It sets the background and padding, themes the footer text,
 * and loads the promotions into a pager adapter that is created once per holder. Every bind
 * refills that adapter's list and rebinds the indicator. Footer taps go to a ClickDispatcher that
 * carries this holder and the bound item.
 */
package app.cms.holder

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.banner2.CmsPromotionPagerAdapter
import app.cms.ActivityBItem
import app.cms.page.CmsPageAdapter
import com.torlanix.R
import app.resources8.ViewIds
import app.ui.dispatch.ClickDispatcher
import com.torlanix.base.views.custom.InfinityViewPager
import com.torlanix.base.views.overflowindicator.OverflowIndicator
import theme.ThemeManager
import viewutil.RankIconBinder

class PromotionViewHolder(
        view: View,
        val promotionClickListener: CmsPageAdapter.PromotionListener
) :
        BaseBannerViewHolder<ActivityBItem>(view) {

    private val viewPager: InfinityViewPager = itemView.findViewById(ViewIds.cmsPromotionItemViewPager)
    private val indicator: OverflowIndicator = itemView.findViewById(ViewIds.cmsPromotionItemViewpagerIndicator)
    private val footerLayout: ConstraintLayout = itemView.findViewById(ViewIds.cmsPromotionFooterLayout)
    /**
     * There is one adapter per holder, reused on every bind; only its contents change.
     */
    private val adapter: CmsPromotionPagerAdapter = CmsPromotionPagerAdapter(promotionClickListener)
    private val footerText: TextView = itemView.findViewById(ViewIds.cmsPromotionFooterText)

    init {
        viewPager.adapter = adapter
    }

    override fun bind(data: ActivityBItem) {

        val spaceInfo = data.activityB.cmsSpaceInfo
        val hasTitle = data.activityB.title.isTurnOn

        SpaceStyleUtils.applyBackgroundColor(spaceInfo, itemView)


        // These are the default paddings: 10dp on the sides and 5dp top and bottom, each passed
        // with the -4 offset. They stay when spacing is not custom or when a custom side is null.
        var pixelLeft = DpConverter.toPixelsWithOffset(itemView, 10f, -4)
        var pixelRight = DpConverter.toPixelsWithOffset(itemView, 10f, -4)
        var pixelTop = DpConverter.toPixelsWithOffset(itemView, 5f, -4)
        var pixelBottom = DpConverter.toPixelsWithOffset(itemView, 5f, -4)

        val heightPixels = itemView.resources.displayMetrics.heightPixels
        val widthPixels = itemView.resources.displayMetrics.widthPixels

        // Custom spacing is matched without regard to case. Each non-null side replaces its
        // default: vertical sides scale against screen height and horizontal sides against screen
        // width, all over a base of 100 with the -4 offset.
        if (spaceInfo.spacingSetting.equals("custom", ignoreCase = true)) {

            spaceInfo.paddingBottom?.let {
                pixelBottom = PercentCalculator.scaleWithOffset(it, heightPixels, 100, -4)
            }
            spaceInfo.paddingTop?.let {
                // When a title is shown, the top keeps its default padding even if a custom top is
                // set.
                if (!hasTitle) {
                    pixelTop = PercentCalculator.scaleWithOffset(it, heightPixels, 100, -4)
                }
            }
            spaceInfo.paddingLeft?.let {
                pixelLeft = PercentCalculator.scaleWithOffset(it, widthPixels, 100, -4)
            }
            spaceInfo.paddingRight?.let {
                pixelRight = PercentCalculator.scaleWithOffset(it, widthPixels, 100, -4)
            }
        }
        itemView.setPadding(pixelLeft, pixelTop, pixelRight, pixelBottom)

        footerText.setTextColor(ThemeManager.getInstance().getThemeColor(ResourcesCompat.getColor(itemView.context.resources, R.color.cms_color_regularBlue, null)))
        RankIconBinder.applyColor(footerText, ThemeManager.getInstance().getThemeColor(itemView.context.resources.getColor(R.color.cms_color_regularBlue)))


        // The holder and the new list are set before the notify call, so the pager and the
        // indicator see the new items.
        adapter.holder = data
        adapter.promotions.clear()
        adapter.promotions.addAll(data.activityB.cmsPromotionList)
        adapter.notifyDataSetChanged()

        viewPager.adapter = adapter
        indicator.bindPager(viewPager)

        footerLayout.setOnClickListener(ClickDispatcher(this, data))
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

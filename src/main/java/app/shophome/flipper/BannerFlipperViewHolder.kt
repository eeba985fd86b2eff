/*
 * Fills a shop-home banner flipper with one banner per coupon and then one per promotion from a
 * template item. The init block turns off auto flipping, sets the background and links the flipper
 * to the parent ViewPager. bind rebuilds the children only when the bound source object differs
 * from the one kept in the view tag, so binding the same source again keeps the existing banners.
 */
package app.shophome.flipper

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.coupon.view.BaseSectionAdapter
import app.cytero.PromotionTagStyler
import com.torlanix.R
import app.ui.widget.HomeBannerView
import clickstrategy.ClickStrategies.CouponClickStrategy
import clickstrategy.ClickStrategies.PromotionClickStrategy
import com.torlanix.ui.BannerViewFlipper
import hometemplate.PlainTemplateItem
import hometemplate.TemplateItem

open class BannerFlipperViewHolder(
    private var mContext: FragmentActivity,
    pager: ViewPager,
    itemView: BannerViewFlipper
) : BaseSectionAdapter.BaseViewHolder<TemplateItem<*, *>>(itemView, null) {
    private var itemFlipper: BannerViewFlipper
    override fun bind(item: TemplateItem<*, *>, itemPosition: Int) {
        this.item = item as PlainTemplateItem
        position = itemPosition
        val data = item.source
        val coupons = data.coupons
        val promotions = data.promotions
        // This is a reference comparison: a new source object causes a full rebuild even if its
        // content is equal.
        if (itemView.tag !== data) {
            val tagStyler = PromotionTagStyler()
            itemFlipper.removeAllViews()
            itemFlipper.setIndicatorGravity(BannerViewFlipper.IndicatorGravity.None)
            // One counter spans both lists. With two coupons and one promotion, the coupons get 0
            // and 1 and the promotion gets 2.
            var order = 0
            if (null != coupons && coupons.isNotEmpty()) { // coupon
                for (coupon in coupons) {
                    val banner = HomeBannerView(mContext)
                    tagStyler.applyPromotionTag(banner, coupon.Label)
                    banner.setTitle(coupon.Name)
                    banner.setClickStrategy(CouponClickStrategy(itemFlipper, mContext, coupon, order++))
                    itemFlipper.addView(banner)
                }
            }
            if (null != promotions && promotions.isNotEmpty()) { // promotions
                for (promotion in promotions) {
                    val banner = HomeBannerView(mContext)
                    banner.setTitle(promotion.Name)
                    banner.setClickStrategy(
                        PromotionClickStrategy(
                            itemFlipper,
                            mContext,
                            promotion.PromotionId,
                            promotion.IsPromotionEngine,
                            order++
                        )
                    )
                    tagStyler.applyPromotionTag(banner, promotion.Label)
                    itemFlipper.addView(banner)
                }
            }

            //如果只有一個banner，要將左右呼吸去掉
            if (itemFlipper.childCount == 1) {
                val homeBanner = itemFlipper.getChildAt(0) as HomeBannerView
                homeBanner.setLeftArrowVisibility(View.GONE)
                homeBanner.setRightArrowVisibility(View.GONE)
            }
            // The tag is set only after the rebuild, so the next bind with the same object skips
            // it.
            itemView.tag = data
        }
    }

    init {
        // itemFlipper has no initializer and is assigned here during construction, before any bind
        // call.
        itemFlipper = itemView
        itemFlipper.isAutoFlippable = false
        itemFlipper.setBackgroundColor(itemView.resources.getColor(R.color.bg_shophome_promotion))
        itemFlipper.parentViewPager = pager
    }
}

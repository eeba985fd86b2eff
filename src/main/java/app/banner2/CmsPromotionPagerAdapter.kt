/*
 * Pages through CMS promotions in a ViewPager. It inflates one card per page with a title, tag,
 * date range and image, and sends clicks to a PromotionListener through PositionClickListener. The
 * pager position is folded onto the promotion list so that more than one promotion loops. Callers
 * fill promotions and may set holder; both are read when pages are built or clicked.
 */
package app.banner2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import app.cms.ActivityBItem
import app.cms.page.CmsPageAdapter
import app.favorite2.CountableItems
import app.resources8.DrawableIds
import com.torlanix.R
import app.resources8.ViewIds
import theme.ThemeManager
import app.util2.ImageLoader
import app.util3.DateRangeFormatter
import com.torlanix.data.model.cms.model.data.CmsPromotion
import com.torlanix.data.model.promotion.helper.PromotionDiscountUtils

class CmsPromotionPagerAdapter(onCmsPromotionClickListener: CmsPageAdapter.PromotionListener) : PagerAdapter(), CountableItems {
    val promotions: MutableList<CmsPromotion> = mutableListOf()
    val listener: CmsPageAdapter.PromotionListener = onCmsPromotionClickListener
    var holder: ActivityBItem? = null

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The page object is the root view itself, so removal and isViewFromObject both work on
        // that view.
        container.removeView(obj as View)
    }

    /**
     * Returns the number of promotions, which getCount and instantiateItem use as the list size.
     */
    override fun getSelectionIndex(): Int = promotions.size

    /**
     * With 0 promotions there are no pages, with 1 a single page, and with 3 the pager has 30000
     * pages.
     */
    override fun getCount(): Int {
        // A large page count lets more than one promotion scroll round and round
        return if (getSelectionIndex() <= 1) getSelectionIndex() else 30000
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Folds the pager position onto the list: with 3 promotions, position 7 shows promotion 1.
        val actualPos = position % getSelectionIndex()
        val root = createInflater(container, "container")
            .inflate(R.layout.cms_promotion_item, container, false)
        promotions[actualPos].run {
            // An explicit tag wins; otherwise ending within 24 hours is checked before starting
            // within 24 hours, and if neither holds the tag stays empty.
            val tag = when {
                this.tag.isNotEmpty() -> this.tag

                PromotionDiscountUtils.isEndTimeLessThan24hours(System.currentTimeMillis(), this.endTime) -> {
                    root.context.getString(R.string.promotion_discount_coming_to_end_tag)
                }

                PromotionDiscountUtils.isStartTimeLessThan24hours(System.currentTimeMillis(), this.startTime) -> {
                    root.context.getString(R.string.promotion_discount_newest_tag)
                }

                else -> ""
            }
            root.findViewById<TextView>(ViewIds.cmsPromotionTitle).text = name

            // An empty tag hides the tag view instead of showing blank text.
            if (tag.isEmpty()) {
                root.findViewById<TextView>(ViewIds.cmsPromotionTag).visibility = View.GONE
            } else {
                root.findViewById<TextView>(ViewIds.cmsPromotionTag).text = tag
                ThemeManager.getInstance().applyTagStyle(root.findViewById(ViewIds.cmsPromotionTag))
            }

            root.findViewById<TextView>(ViewIds.cmsPromotionDate).text = DateRangeFormatter.formatDateRange(
                context = root.context,
                startTimeDate = startTime,
                endTimeDate = endTime,
                extraDateTimeText = extraDateTimeText,
                withTime = false
            )

            root.findViewById<ImageView>(ViewIds.cmsPromotionProductImage).run {
                if (imageUrl.isEmpty()) {
                    setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_cms_nodata))
                } else {
                    ImageLoader.getInstance(context)
                        .loadImage("https:$imageUrl", this)
                }
            }
        }
        // The listener gets the folded list index, not the raw pager position.
        root.setOnClickListener(PositionClickListener(this, actualPos))
        container.addView(root)
        return root
    }
}

/*
 * Binds one promotion row: an optional header block, up to three thumbnails, the title, tags and
 * date text, and two click targets. A recycled holder has its thumbnails cleared, and visibility
 * is set again from each wrapper. Clicks on the navigate area and the image strip become
 * PromotionClickListener calls on the holder's listener, and the header button gets a
 * PositionClickListener built from the promotion id.
 */
package app.promotion.discount

import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.banner2.PositionClickListener
import app.promotion3.PromotionListItemWrapper
import app.resources7.ViewIds
import app.util2.ImageLoader
import com.torlanix.product.firstscreen.ui.ProductTagView
import decor.PromotionDiscountAdapter
import display.DisplayUtils

class PromotionDiscountViewHolder(itemView: View, val listener: PromotionDiscountAdapter.Listener?) : PromotionBaseViewHolder(itemView) {

    companion object {
        const val VIEW_TYPE = 0
    }

    private val titleView: TextView = itemView.findViewById(ViewIds.promotion_discount_item_title)
    private val timeView: TextView = itemView.findViewById(ViewIds.promotion_discount_item_start_end_time)
    private val imageLayout: LinearLayout = itemView.findViewById(ViewIds.promotion_discount_img_layout)
    private val navigateLayout : ConstraintLayout = itemView.findViewById(ViewIds.promotion_discount_navigate_layout)
    private val displayMetrics: DisplayMetrics = itemView.context.resources.displayMetrics
    private val tagView:ProductTagView = itemView.findViewById(ViewIds.promotion_discount_tag_view)

    private val headerIcon:View = itemView.findViewById(ViewIds.promotion_discount_header_icon)
    private val headerTitle:TextView = itemView.findViewById(ViewIds.promotion_discount_header_title)
    private val headerButton:TextView = itemView.findViewById(ViewIds.promotion_discount_header_button)
    private val headerDivider:View = itemView.findViewById(ViewIds.promotion_discount_header_divider)
    override fun bind(tmp: PromotionListItemWrapper) {
        val promotionId = tmp.promotionId
        val topBlockText = tmp.topBlockText
        val topBlockLinkText = tmp.topBlockLinkText

        // An empty topBlockText hides all four header views together, and a non-empty one shows
        // all four.
        if(topBlockText.isNotEmpty()){
            headerDivider.visibility = View.VISIBLE
            headerButton.visibility = View.VISIBLE
            headerTitle.visibility = View.VISIBLE
            headerIcon.visibility = View.VISIBLE
            headerTitle.text = topBlockText
            headerButton.text = topBlockLinkText
            headerButton.setOnClickListener(PositionClickListener(this,promotionId))
        }else{
            headerDivider.visibility = View.GONE
            headerButton.visibility = View.GONE
            headerTitle.visibility = View.GONE
            headerIcon.visibility = View.GONE
        }




        val imageUrls: List<String> = tmp.imageUrls
        // Old thumbnails are removed first because a recycled holder still holds the previous
        // row's images.
        imageLayout.removeAllViews()
        if (imageUrls.isEmpty()) {
            imageLayout.visibility = View.GONE
        } else {
            imageLayout.visibility = View.VISIBLE
            // This caps the count at three: 2 images give 2, 3 give 3, and 4 or more give 3.
            val max = if (imageUrls.size >= 4) 3 else imageUrls.size
            var i = 0
            if (max > 0) {
                // Each thumbnail is a 92 dp square with a 10 dp gap on its right.
                val imageHeight = DisplayUtils.dpToPx(92f, displayMetrics)
                val imageWidth = DisplayUtils.dpToPx(92f, displayMetrics)
                val imageMargin = DisplayUtils.dpToPx(10f, displayMetrics)
                // Adds images 0 through max - 1, incrementing i after each one and stopping once i
                // reaches max.
                while (true) {
                    val iMageView = ImageView(itemView.context)
                    val layoutParams = LinearLayout.LayoutParams(imageHeight, imageWidth).apply {
                        rightMargin = imageMargin
                    }
                    // The stored URLs get an https: prefix, so they are expected to begin with //.
                    ImageLoader.getInstance(itemView.context)
                            .loadImage("https:${imageUrls[i]}", iMageView)
                    imageLayout.addView(iMageView, layoutParams)
                    i++
                    if (i >= max) {
                        break
                    }
                }
            }
        }

        titleView.text = tmp.title
        val tags = tmp.tags
        if(tags.isEmpty()){
            tagView.visibility = View.GONE
        }else{
            tagView.visibility = View.VISIBLE
            tagView.addTags(tags)
        }
        timeView.text = tmp.dateTime
        // The two listeners differ only in the type passed, which picks the listener method that
        // is called.
        navigateLayout.setOnClickListener(PromotionClickListener(this, tmp, PromotionClickListener.VIEW_TYPE_NAVIGATE))
        imageLayout.setOnClickListener(PromotionClickListener(this, tmp, PromotionClickListener.VIEW_TYPE_PICTURE))
    }
}

/*
 * Binds three kinds of CMS block through one view holder, chosen by which constructor built it: a
 * two-column image banner, a rich-text blog block and a board footer line. Each constructor fixes
 * viewType, finds its content view and stores a listener. bind later casts both fields back
 * according to viewType, so it must receive the item type that matches the constructor. Every
 * branch of bind sets the block's background and padding before filling in content. Padding is
 * either a fixed dp default or, under a custom spacing setting, an integer percentage of the
 * screen size.
 */
package app.cms.holder

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.cms.BannerItem
import app.cms.BlogBItem
import app.cms.TextItem
import app.cms.page.CmsPageAdapter
import app.html.TagContext
import app.resources8.DrawableIds
import com.torlanix.R
import app.resources8.ViewIds
import display.DisplayUtils
import theme.ThemeManager
import app.ui.dispatch.ClickDispatcher
import app.util2.ImageLoader
import com.torlanix.base.utils.NyLinkMovementMethod
import com.torlanix.cms.views.CmsColumnsView
import com.torlanix.cms.views.CmsImageView
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import unnamed.ViewClickDispatcher

class CmsBlockViewHolder : BaseViewHolder {

    /**
     * Holds the banner or footer listener. For the text block it instead holds the TextView that
     * shows the content, and bind casts it according to viewType.
     */
    var listener: Any
    /**
     * Holds the columns view or the footer TextView. For the text block it holds the
     * BlogTextListener that receives link clicks. Every constructor assigns it before bind can
     * read it.
     */
    private lateinit var contentView: Any
    // 0：雙欄 Banner 圖片，1：文字模組，2：看板頁尾
    private var viewType: Int

    /**
     * Builds the banner variant: a grid of two columns and one row holding two inflated image
     * cells, which bind fills in order from the banner materials.
     */
    constructor(itemView: View, listener: CmsPageAdapter.BannerClickListener) : super(itemView) {
        viewType = 0
        this.listener = listener

        this.contentView = itemView.findViewById<CmsColumnsView>(ViewIds.cms_item_view_columns_columnsview)
        (this.contentView as CmsColumnsView).setColumn(2)
        (this.contentView as CmsColumnsView).setRow(1)

        val layoutInflater = LayoutInflater.from(itemView.context)
        // Inflating with the grid as parent but attachToRoot false gives the cells the grid's
        // layout params. They are then added explicitly, in the same order that bind walks them.
        val v1 = layoutInflater.inflate(R.layout.cms_item_view_columns_img, this.contentView as CmsColumnsView, false)
        val v2 = LayoutInflater.from(itemView.context).inflate(R.layout.cms_item_view_columns_img, this.contentView as CmsColumnsView, false)
        (this.contentView as CmsColumnsView).addView(v1)
        (this.contentView as CmsColumnsView).addView(v2)
    }

    /**
     * Builds the footer variant. bind handles it in its else branch, which also receives any
     * viewType other than 0 and 1.
     */
    constructor(itemView: View, listener: CmsPageAdapter.IxroRixFooterListener) : super(itemView) {
        viewType = 2
        this.listener = listener

        this.contentView = itemView.findViewById<TextView>(ViewIds.cms_staff_board_footer)
    }

    /**
     * Builds the text variant with the two fields swapped relative to the other constructors.
     * listener receives the content TextView, set to black text, and contentView receives the link
     * listener.
     */
    constructor(itemView: View, listener: CmsPageAdapter.BlogTextListener) : super(itemView) {
        viewType = 1

        this.listener = itemView.findViewById<TextView>(ViewIds.tv_cms_blog_text_content)
        (this.listener as TextView).setTextColor(Color.BLACK)
        this.contentView = listener
    }

    override fun bind(item: Any?) {
        when (viewType) {
            0 -> {
                // The banner, its spacing info and its materials may each be null. Without spacing
                // info, neither the background nor the padding is touched.
                val bannerItem = item as BannerItem?
                val cmsBanner = bannerItem?.banner

                val childCount = (this.contentView as CmsColumnsView).childCount
                var index = 0
                val cmsSpaceInfo = cmsBanner?.cmsSpaceInfo
                if (cmsSpaceInfo != null) {
                    SpaceStyleUtils.applyBackgroundColor(cmsSpaceInfo, itemView)
                    // Defaults are 10dp at the sides and 5dp above and below. They remain for any
                    // side that the custom setting leaves null.
                    var paddingLeft = DisplayUtils.toPx(10f, itemView.resources.displayMetrics)
                    var paddingRight = DisplayUtils.toPx(10f, itemView.resources.displayMetrics)
                    var paddingTop = DisplayUtils.toPx(5f, itemView.resources.displayMetrics)
                    var paddingBottom = DisplayUtils.toPx(5f, itemView.resources.displayMetrics)

                    val viewHeight = itemView.resources.displayMetrics.heightPixels
                    val viewWidth = itemView.resources.displayMetrics.widthPixels

                    // Custom values are percentages of the whole screen and are multiplied before
                    // dividing, so integer math does not round small values to zero. For example,
                    // paddingBottom 4 on a 2000px tall screen gives 80px.
                    if (cmsSpaceInfo.spacingSetting.equals("custom", true)) {
                        if (cmsSpaceInfo.paddingBottom != null)
                            paddingBottom = cmsSpaceInfo.paddingBottom.toInt() * viewHeight / 100
                        if (cmsSpaceInfo.paddingTop != null) {
                            val top = cmsSpaceInfo.paddingTop.toInt()
                            // A custom top value is ignored while the banner title is shown, so
                            // the 5dp default stays above the title.
                            val isTurnOn = cmsBanner?.cmsTitle?.isTurnOn ?: false
                            if (!isTurnOn) paddingTop = top * viewHeight / 100
                        }
                        if (cmsSpaceInfo.paddingLeft != null)
                            paddingLeft = cmsSpaceInfo.paddingLeft.toInt() * viewWidth / 100
                        if (cmsSpaceInfo.paddingRight != null)
                            paddingRight = cmsSpaceInfo.paddingRight.toInt() * viewWidth / 100
                    }
                    itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                }
                // Walks child indexes from 0 upward and increments before use, so the matching
                // material index is index - 1. The loop stops once index passes childCount. With
                // two cells it visits indexes 0, 1 and then 2, where getChildAt returns null and
                // the loop exits.
                while (index >= 0) {
                    val view = (this.contentView as CmsColumnsView).getChildAt(index)
                    index++
                    if (view is CmsImageView) {
                        // Because index was already incremented, this checks that the list has at
                        // least index items; a cell without a matching material is left as it was.
                        // The !! throws if the banner or its material list is null while an image
                        // cell is present.
                        if (cmsBanner?.cmsBannerMaterial!!.size - 1 >= index - 1) {
                            val material = cmsBanner.cmsBannerMaterial!![index - 1]
                            // A nonzero image height lets the cell take the material's width and
                            // height. Otherwise the cell falls back to percentage 1.0.
                            if (material != null && material.imgHeight != 0) {
                                view.picHeight = material.imgHeight
                                view.picWidth = material.imgWidth
                                view.percentage = null
                            } else {
                                view.percentage = 1.0
                            }
                            // The click dispatcher receives this holder and the material, which
                            // can be a null list entry here.
                            view.setOnClickListener(ClickDispatcher(this, material))
                            val context = itemView.context
                            val viewImg = view as ImageView
                            val imgUrl = material?.imgUrl

                            // With a URL, the image is fitted and bg_default serves as both
                            // placeholder and error image. Without one, the ic_cms_nodata error
                            // drawable is shown centered.
                            if (imgUrl != null) {
                                viewImg.scaleType = ImageView.ScaleType.FIT_CENTER
                                ImageLoader.getInstance(context).loadImageWithPlaceholders(imgUrl, viewImg, DrawableIds.bg_default, DrawableIds.bg_default)
                            } else {
                                viewImg.scaleType = ImageView.ScaleType.CENTER
                                ImageLoader.getInstance(context).loadImageWithPlaceholders(imgUrl, viewImg, DrawableIds.bg_default, DrawableIds.ic_cms_nodata)
                            }
                        }
                    }
                    if (index > childCount) {
                        index = -1
                    }
                }
            }
            1 -> {
                val blogBItem: BlogBItem = item as BlogBItem
                val tv = this.listener as TextView?
                applyBannerPadding(blogBItem.spaceInfo, blogBItem.title.isTurnOn)
                // Link clicks inside the text are forwarded by URL to the BlogTextListener held in
                // contentView.
                NyLinkMovementMethod.linkifyHtml(this.listener as TextView?).setOnLinkClickListener { view, url, content -> (this.contentView as CmsPageAdapter.BlogTextListener).onBlogTextLinkClick(url) }
                val tagContext = TagContext()
                val parseContent: CharSequence
                // Any exception while parsing the HTML content leaves the text empty instead of
                // propagating out of bind.
                try {
                    parseContent = tagContext.parseContent(blogBItem.blog.content)
                    tv!!.text = parseContent
                } catch (e: Exception) {
                    tv!!.text = ""
                }
                // The link color is the theme's color for a fixed hex default.
                tv!!.setLinkTextColor(ThemeManager.getInstance().getThemeColor(Color.parseColor("#4A90E2")))
                val align = blogBItem.blog.align
                // Only center and right change the alignment. Left, null and unknown values all
                // align to the start.
                when (align) {
                    "center" -> {
                        tv.gravity = Gravity.CENTER_HORIZONTAL
                    }
                    "right" -> {
                        tv.gravity = Gravity.END
                    }
                    "left" -> {
                        tv.gravity = Gravity.START
                    }
                    else -> {
                        tv.gravity = Gravity.START
                    }
                }
            }
            else -> {
                // Footer branch: the item must be a TextItem, and clicks on the text go to a
                // ViewClickDispatcher holding this holder.
                val title = item as TextItem
                applySpacing(title.spaceInfo)
                (this.contentView as TextView).text = title.text
                (this.contentView as TextView).setOnClickListener(ViewClickDispatcher(this))
            }
        }
    }

    /**
     * Pads the footer. Top is always 15dp, even under custom spacing. Bottom defaults to 15dp and
     * the sides to 0, unless custom values are given as shares of the screen height or width. With
     * null spacing info, neither the background nor the padding changes.
     */
    private fun applySpacing(spaceInfo: CmsSpaceInfo?) {
        if (spaceInfo != null) {
            SpaceStyleUtils.applyBackgroundColor(spaceInfo, itemView)

            val paddingTop = DimensionUtils.dpToPx(itemView, 15f)
            var paddingBottom = DimensionUtils.dpToPx(itemView, 15f)
            var paddingLeft = 0
            var paddingRight = 0

            if (spaceInfo.spacingSetting.equals("custom", true)) {
                val viewHeight = itemView.resources.displayMetrics.heightPixels
                val viewWidth = itemView.resources.displayMetrics.widthPixels

                val pxBottom = spaceInfo.paddingBottom
                if (pxBottom != null)
                    paddingBottom = PercentUtils.percentOf(pxBottom, viewHeight, 100)

                paddingLeft = spaceInfo.paddingLeft?.let { PercentUtils.percentOf(it, viewWidth, 100) } ?: 0

                val pxRight = spaceInfo.paddingRight
                if (pxRight != null)
                    paddingRight = PercentUtils.percentOf(pxRight, viewWidth, 100)
            }

            itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    /**
     * 設定文字模組的背景顏色與 padding。
     *
     * @param cmsSpaceInfo CMS 間距資訊，可能為 null。
     * @param isTurnOn     標題區塊是否顯示，影響 paddingTop 計算。
     */
    private fun applyBannerPadding(cmsSpaceInfo: CmsSpaceInfo?, isTurnOn: Boolean) {
        // Unlike applySpacing, this sets padding even without spacing info, using the defaults
        // below.
        val viewHeight = itemView.resources.displayMetrics.heightPixels
        val viewWidth = itemView.resources.displayMetrics.widthPixels

        val defaultPx = DimensionUtils.dpToPx(itemView, 8f)
        // The side default is 8% of the screen width, truncated, so a 1080px wide screen gives
        // 86px. Top and bottom default to 8dp.
        val defaultSidePx = viewWidth * 8 / 100

        var paddingLeft = defaultSidePx
        var paddingRight = defaultSidePx
        var paddingTop = defaultPx
        var paddingBottom = defaultPx

        if (cmsSpaceInfo != null) {
            SpaceStyleUtils.applyBackgroundColor(cmsSpaceInfo, itemView)

            if (cmsSpaceInfo.spacingSetting.equals("custom", true)) {
                val pxBottom = cmsSpaceInfo.paddingBottom?.toInt() ?: 0
                // For the bottom, zero and null both count as unset and restore the 8dp default.
                paddingBottom = if (pxBottom != 0) pxBottom * viewHeight / 100 else defaultPx

                val pxTop = cmsSpaceInfo.paddingTop?.toInt() ?: 0
                // Top stays at 8dp while the title is shown, whatever the custom value is.
                paddingTop = if (isTurnOn || pxTop == 0) defaultPx else pxTop * viewHeight / 100

                // The sides treat null and zero differently: null keeps 8% of the width, but zero
                // gives 8dp. Any other value scales the width, so paddingLeft 5 on a 1080px wide
                // screen gives 54px.
                paddingLeft = when {
                    cmsSpaceInfo.paddingLeft == null -> defaultSidePx
                    cmsSpaceInfo.paddingLeft.toInt() == 0 -> defaultPx
                    else -> cmsSpaceInfo.paddingLeft.toInt() * viewWidth / 100
                }
                paddingRight = when {
                    cmsSpaceInfo.paddingRight == null -> defaultSidePx
                    cmsSpaceInfo.paddingRight.toInt() == 0 -> defaultPx
                    else -> cmsSpaceInfo.paddingRight.toInt() * viewWidth / 100
                }
            }
        }
        itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }
}

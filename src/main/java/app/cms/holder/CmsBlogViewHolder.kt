/*
 * Binds one blog entry of a CMS page into a card. It pads the card from the module's spacing
 * settings and fills the title, intro, tag and link row, falling back to default strings. It then
 * puts a picture, a video thumbnail or a placeholder image into the media frame. One CmsImageView
 * is inflated per holder and added again on every bind, so the frame has to be cleared first. Taps
 * on each part go through BlogItemClickListener, which receives this holder (and so both listeners
 * kept as fields) plus a number naming the tapped part.
 */
package app.cms.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources8.DrawableIds
import com.torlanix.R
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.cms.BlogItem
import app.cms.page.CmsPageAdapter
import app.common.AdultCensorPrefs
import app.common.YoutubeLinkParser
import theme.ThemeManager
import app.util2.ImageLoader
import app.widget.setCompoundDrawablesColor
import app.cms.holder.PercentCalculator
import com.torlanix.cms.views.CmsImageView
import com.torlanix.product.secondscreen.ui.YoutubeThumbnailImageView

class CmsBlogViewHolder(
    itemView: View,
    onCmsBlogClickListener: CmsPageAdapter.BlogItemClickListener,
    onCmsYoutubeClickListener: CmsPageAdapter.BlogListener
) : BaseViewHolder(itemView) {

    val blogClickListener = onCmsBlogClickListener
    val youtubeClickListener = onCmsYoutubeClickListener
    /**
     * The media frame is emptied and refilled on every bind, holding either picImage, a freshly
     * inflated video layout, or picImage showing a placeholder.
     */
    val cmsBlogLayout: FrameLayout = itemView.findViewById(ViewIds.fl_cms_blog)
    /**
     * Inflated once with attachToRoot false, so the view is not yet in the frame; the same
     * instance is reused for every blog entry this holder shows.
     */
    val picImage: CmsImageView = LayoutInflater.from(itemView.context)
        .inflate(R.layout.cms_item_view_columns_img, cmsBlogLayout, false) as CmsImageView
    val cmsTitle: TextView = itemView.findViewById(ViewIds.tv_cms_blog_title)
    val cmsContent: TextView = itemView.findViewById(ViewIds.tv_cms_blog_content)
    val cmsTag: TextView = itemView.findViewById(ViewIds.tv_cms_blog_tag)
    val cmsLinkText: TextView = itemView.findViewById(ViewIds.tv_cms_blog_link)
    val cmsLinkLayout: LinearLayout = itemView.findViewById(ViewIds.ll_cms_blog_link)
    val cmsBlogLine: View = itemView.findViewById(ViewIds.cms_blog_line)

    override fun bind(moduleData: Any?) {
        // The cast throws for null or for any type other than BlogItem, so the adapter must pass a
        // BlogItem to this holder.
        var blogItems = moduleData as BlogItem
        var cmsSpaceInfo = blogItems.spaceInfo
        var haveTitle = blogItems.title.isTurnOn
        // order is compared with position - 1 to find the last entry, so position acts as the
        // entry count. For example, with position 4 only order 3 gets the custom bottom padding.
        var order = blogItems.blog.itemIndex
        var blogLastPosition = blogItems.position
        // With no spacing info, padding is not touched, so a recycled holder keeps whatever
        // padding the previous bind set.
        cmsSpaceInfo?.let { spaceInfo ->
            SpaceStyleUtils.applyBackgroundColor(spaceInfo, itemView)

            var left = DpConverter.toPixelsWithOffset(itemView, 10.0f, -4)
            var right = DpConverter.toPixelsWithOffset(itemView, 10.0f, -4)
            var top = DpConverter.toPixelsWithOffset(itemView, 5.0f, -4)
            var bottom = DpConverter.toPixelsWithOffset(itemView, 5.0f, -4)

            // The match ignores case, so "Custom" also counts. Any other value keeps the default
            // paddings computed above.
            if (spaceInfo.spacingSetting.equals("custom", true)) {
                // Vertical paddings are scaled against the screen height and horizontal ones
                // against the width, each as a percentage out of 100.
                val screenHeight = itemView.resources.displayMetrics.heightPixels
                val screenWidth = itemView.resources.displayMetrics.widthPixels

                // custom bottom padding only for the last item, custom top padding only for the first one without a title
                spaceInfo.paddingBottom?.let { paddingBottom ->
                    if (order == blogLastPosition - 1) {
                        bottom = PercentCalculator.scaleWithOffset(paddingBottom, screenHeight, 100, -4)
                    }
                }

                spaceInfo.paddingTop?.let { paddingTop ->
                    if (!haveTitle && order == 0) {
                        top = PercentCalculator.scaleWithOffset(paddingTop, screenHeight, 100, -4)
                    }
                }

                spaceInfo.paddingLeft?.let {
                    left = PercentCalculator.scaleWithOffset(it, screenWidth, 100, -4)
                }

                spaceInfo.paddingRight?.let {
                    right = PercentCalculator.scaleWithOffset(it, screenWidth, 100, -4)
                }
            }

            itemView.setPadding(left, top, right, bottom)
        }
        // This is required because picImage is re-added below. Adding a view that still has a
        // parent throws IllegalStateException on Android.
        cmsBlogLayout.removeAllViews()  // remove the previously added media view

        // Only a null title falls back to the default string. An empty title is shown as empty.
        blogItems.blog.articleTitle?.let { title ->
            cmsTitle.text = title
        } ?: run {
            cmsTitle.text = itemView.context.getString(StringResourceIds.cms_blog_default_article_title)
        }

        // When the intro is turned off, the view is hidden and its text is left as it was. When
        // the intro is on but null, the default intro string is used.
        if (blogItems.blog.isEnableArticleIntro) {
            cmsContent.visibility = View.VISIBLE
            blogItems.blog.articleIntro?.let { intro ->
                cmsContent.text = intro
            } ?: run {
                cmsContent.text = itemView.context.getString(StringResourceIds.cms_blog_default_article_intro)
            }
        } else {
            cmsContent.visibility = View.GONE
        }

        if (blogItems.blog.isEnableTag) {
            cmsTag.visibility = View.VISIBLE
            ThemeManager.getInstance().applyTagStyle(cmsTag)
            // Unlike the title, an empty tag string also falls back to the default tag text.
            if (blogItems.blog.tagText != null && blogItems.blog.tagText.isNotEmpty()) {
                cmsTag.text = blogItems.blog.tagText
            } else {
                cmsTag.text = itemView.context.getString(StringResourceIds.cms_blog_default_tag)
            }
        } else {
            cmsTag.visibility = View.GONE
        }

        // The link row and its divider line appear together and depend only on linkUrl being
        // non-null, so an empty URL still shows them.
        if (blogItems.blog.linkUrl == null) {
            cmsLinkLayout.visibility = View.GONE
            cmsBlogLine.visibility = View.GONE
        } else {
            // The same themed blue is applied to the text and to its compound drawables, so the
            // link icon matches the text.
            cmsLinkText.setTextColor(ThemeManager.getInstance()
                .adjustColor(itemView.context.resources.getColor(R.color.cms_color_regularBlue)))
            cmsLinkText.setCompoundDrawablesColor(ThemeManager.getInstance()
                .adjustColor(itemView.context.resources.getColor(R.color.cms_color_regularBlue)))
            cmsLinkLayout.visibility = View.VISIBLE
            cmsBlogLine.visibility = View.VISIBLE
        }

        // The third argument tells BlogItemClickListener which element was tapped: 0 title, 1 intro,
        // 2 link row, 3 picture, 4 video.
        cmsTitle.setOnClickListener(BlogItemClickListener(this, blogItems, 0))
        // The listeners are rebuilt on each bind with the current blogItems, so a recycled holder
        // never reports an older entry.
        cmsContent.setOnClickListener(BlogItemClickListener(this, blogItems, 1))
        cmsLinkLayout.setOnClickListener(BlogItemClickListener(this, blogItems, 2))
        // This listener is set even when the video branch runs and picImage is left out of the
        // frame.
        picImage.setOnClickListener(BlogItemClickListener(this, blogItems, 3))

        // Both the media type and the matching info object must be present. Otherwise binding
        // drops to the placeholder branch at the end.
        if (blogItems.blog.mediaType == "picture" && blogItems.blog.imageInfo != null) {
            // A height of 0 gives no usable size, so a fixed 0.57 percentage is used instead.
            // Otherwise the real width and height are set and the percentage is cleared. That
            // clearing matters because picImage may still hold 0.57 from an earlier bind.
            if (blogItems.blog.imageInfo.mobileImageInfo.height != 0) {
                picImage.setPicWidth(blogItems.blog.imageInfo.mobileImageInfo.width)
                picImage.setPicHeight(blogItems.blog.imageInfo.mobileImageInfo.height)
                picImage.setPercentage(null)
            } else {
                picImage.setPercentage(0.57)
            }

            val imageLoader = ImageLoader.getInstance(itemView.context)
            // With a URL, the image is stretched with FIT_XY, and bg_default serves as both the
            // placeholder and the error drawable.
            blogItems.blog.imageInfo.imageUrlMobile?.let { imageUrl ->
                picImage.scaleType = ImageView.ScaleType.FIT_XY
                imageLoader.loadImageWithPlaceholders(
                    imageUrl,
                    picImage,
                    placeholderResId = DrawableIds.bg_default,
                    errorResId = DrawableIds.bg_default
                )
            } ?: run {
                // This branch runs only when imageUrlMobile is null. It centers the image and
                // shows ic_cms_nodata as the error drawable.
                picImage.scaleType = ImageView.ScaleType.CENTER
                imageLoader.loadImageWithPlaceholders(
                    blogItems.blog.imageInfo.imageUrlMobile,
                    picImage,
                    placeholderResId = DrawableIds.bg_default,
                    errorResId = DrawableIds.ic_cms_nodata
                )
            }
            cmsBlogLayout.addView(picImage)
        } else if (blogItems.blog.mediaType == "video" && blogItems.blog.videoInfo != null) {
            // The video layout is inflated anew on each bind rather than reused like picImage.
            val youtubeLayout =
                LayoutInflater.from(itemView.context).inflate(R.layout.cms_blog_youtube_view, cmsBlogLayout, false)
            val youtubeIcon = youtubeLayout.findViewById<ImageView>(ViewIds.cms_blog_youtube_icon)
            val youtubePhoto = youtubeLayout.findViewById<YoutubeThumbnailImageView>(ViewIds.cms_blog_youtube_img)
            // The youtubeIcon view is hidden whenever AdultCensorPrefs says to censor, and shown
            // again otherwise. Both cases are set because the layout is rebuilt each bind.
            if (AdultCensorPrefs.instance.shouldCensor()) {
                youtubeIcon.visibility = View.GONE
            } else {
                youtubeIcon.visibility = View.VISIBLE
            }
            val youtubeUrl = blogItems.blog.videoInfo.videoUrl
            // A null video URL gives an empty string instead of a parsed id.
            val youtubeId = if (youtubeUrl != null) {
                YoutubeLinkParser(youtubeUrl).parse()
            } else {
                ""
            }
            if (youtubeId != null) {
                ImageLoader.getInstance(itemView.context).loadImage(youtubeId, youtubePhoto)
            }
            // Code 4 marks a tap on the video, matching the numbering used for the other parts.
            youtubeLayout.setOnClickListener(
                BlogItemClickListener(
                    this,
                    blogItems,
                    4
                )
            )
            cmsBlogLayout.addView(youtubeLayout)
        } else {
            // This covers any other media type or missing image or video info. It shows picImage
            // at the fixed 0.57 percentage and passes a null URL, so the default and no-data
            // drawables apply.
            picImage.setPercentage(0.57)
            val imageLoader = ImageLoader.getInstance(itemView.context)
            picImage.scaleType = ImageView.ScaleType.CENTER
            imageLoader.loadImageWithPlaceholders(
                null,
                picImage,
                placeholderResId = DrawableIds.bg_default,
                errorResId = DrawableIds.ic_cms_nodata
            )
            cmsBlogLayout.addView(picImage)
        }
    }
}

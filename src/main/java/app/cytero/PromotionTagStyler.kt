/*
 * Restyles a home banner as a promotion: a tinted and outlined tag background, the tag text, and
 * promotion colors for the tag text, the title and the banner background. The colors come from the
 * shared ContextResourceProvider, while the tag drawable is loaded from the banner's own
 * resources.
 */
package app.cytero

import android.graphics.drawable.GradientDrawable
import app.resource.ContextResourceProvider
import com.torlanix.R
import app.resources8.DrawableIds
import app.ui.widget.HomeBannerView

class PromotionTagStyler {

    fun applyPromotionTag(
        bannerView: HomeBannerView,
        tagText: String
    ) {
        val themeColor = ContextResourceProvider.getInstance().getResources().getColor(R.color.font_shophome_promotion)
        val strokeColor = ContextResourceProvider.getInstance().getResources().getColor(R.color.bg_shophome_tag_frame)
        // The cast expects tag_item to load as a GradientDrawable, which then gets a fill color
        // and a 2-pixel stroke before becoming the tag background.
        val shape = bannerView.resources.getDrawable(DrawableIds.tag_item) as GradientDrawable
        shape.setColor(themeColor)
        shape.setStroke(2, strokeColor)
        bannerView.tagView.setBackground(shape)
        bannerView.setTagText(tagText)
        bannerView.setTagTextColor(ContextResourceProvider.getInstance().getResources().getColor(R.color.font_shophome_tag_promotion))
        bannerView.setTitleTextColor(ContextResourceProvider.getInstance().getResources().getColor(R.color.font_shophome_promotion))
        bannerView.setBackgroundColor(ContextResourceProvider.getInstance().getResources().getColor(R.color.bg_shophome_promotion))
    }

}

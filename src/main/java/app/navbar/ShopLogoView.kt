/*
 * Renders the shop logo section. setup accepts only shop logo data. A non-blank custom URL is
 * loaded into the image through ImageLoader with its default image. Otherwise a local drawable is
 * shown: the brand drawable in guest mode, or the logo supplied by ContextResourceProvider.
 */
package app.navbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.config2.AppConfig
import app.customui.CustomUISectionRenderer
import app.resource.ContextResourceProvider
import app.util2.ImageLoader
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.screen.page.section.CustomUIShopLogoData
import com.torlanix.R

class ShopLogoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, null), CustomUISectionRenderer {

    var inflatedView: View = LayoutInflater.from(context).inflate(R.layout.custom_ui_shop_logo_view, this, true)
    /**
     * Looked up lazily on first use, after the layout inflated above is already attached.
     */
    val imageView: ImageView by lazy { inflatedView.findViewById<View>(R.id.custom_ui_shop_logo) as ImageView }

    override fun setup(sectionWrapper: CustomUISectionWrapper) {
        if (sectionWrapper !is CustomUIShopLogoData) {
            return
        }
        // Computed before the URL check, so the drawable is resolved even when a URL is loaded
        // instead.
        val drawable = if (AppConfig.getInstance().isGuestMode) {
            ContextCompat.getDrawable(context, R.drawable.shoplogo_brand)
        } else ContextResourceProvider.getInstance().getLogoDrawable()
        // isNullOrBlank treats null, empty and whitespace-only URLs alike, e.g. a single space
        // falls through to the local drawable.
        if (!sectionWrapper.customShopLogoUrl.isNullOrBlank()) {
            ImageLoader.getInstance(context)
                .loadImageWithDefault(sectionWrapper.customShopLogoUrl, imageView)
        } else {
            imageView.setImageDrawable(drawable)
        }

    }

}

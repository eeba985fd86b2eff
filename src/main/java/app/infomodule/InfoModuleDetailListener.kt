/*
 * Implements the adapter's listener callbacks for the detail fragment by turning row events into
 * navigation. URL taps go to a URL handler, sale-page taps go to the product route, and album taps
 * start a full-screen picture pager for a result.
 */
package app.infomodule

import android.content.Intent
import android.os.Parcelable
import android.webkit.WebView
import app.config2.AppConfig
import app.infomodule3.AlbumInfoItem
import app.route.args.CouponRouteFactory
import app.web.action.AppEntryUrlHandler
import app.web.UrlUtils
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList
import com.torlanix.module.infomodule.ui.detail.InfoModuleDetailFragmentV2
import com.torlanix.product.LargePicturePagerActivity
import com.torlanix.web.UrlHandler
import com.torlanix.web.webStrategy.DefaultUrlStrategy
import router2.openProductPage
import java.util.Objects

class InfoModuleDetailListener(
    private val fragment: InfoModuleDetailFragmentV2
) : InfoModuleAdapter.InfoModuleListener {
    companion object {
        private const val IMAGE_PICK_REQUEST_CODE = 1
    }
    override fun handleUrl(webView: WebView, url: String?): Boolean {
        url?.let {
            // Login URLs get AppEntryUrlHandler and all other URLs get DefaultUrlStrategy; true is
            // returned only when handle finishes without throwing, and false for a null URL or a
            // thrown exception.
            val urlHandler: UrlHandler = if (UrlUtils.isLoginUrl(url)) {
                AppEntryUrlHandler()
            } else {
                DefaultUrlStrategy()
            }
            try {
                urlHandler.handle(fragment.activity, null, webView, url)
                return true
            } catch (e: Exception) {
                e.message
                Objects.requireNonNull(AppConfig.getInstance())
            }
        }
        return false
    }

    override fun openSalePage(list: InfoModuleCommonDetailDataItemList?) {
        list?.let {
            // salePageId is converted with toInt, and nothing opens when the list is null or the
            // fragment has no activity.
            CouponRouteFactory.instance.openProductPage(it.salePageId.toInt()).navigate(
                fragment.activity ?: return,
                null
            )
        }
    }

    override fun openLargePicture(imageUrls: ArrayList<String>, itemList: AlbumInfoItem, index: Int) {
        val intent = Intent(fragment.activity, LargePicturePagerActivity::class.java)
        intent.putExtra("com.torlanix.product.extra.imageUrls", imageUrls)
        intent.putExtra("com.torlanix.product.extra.imageIndex", index)
        // The cast selects the Parcelable overload of putExtra, since a bare null would be
        // ambiguous between overloads.
        intent.putExtra("com.torlanix.product.extra.pictureDescription", null as Parcelable?)
        fragment.startActivityForResult(intent, IMAGE_PICK_REQUEST_CODE)
    }
}

/*
 * Binds a video info item into a detail row: title and publish date text, a YouTube thumbnail with
 * a play icon, and an HTML introduction in a WebView. The clip link is parsed once per bind. The
 * censor preference, read separately for the video part and the introduction part, decides whether
 * the icon, click handling and WebView are shown. The adapter's lifecycle callbacks reach the
 * WebView through onPause and onResume.
 */
package app.infomodule2

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.common.AdultCensorPrefs
import app.common.YoutubeLinkParser
import snackbar.SnackbarHelper
import app.infomodule.InfoModuleAdapter
import app.infomodule.ItemViewHolder
import app.infomodule.LifecycleListener
import app.infomodule3.InfoItem
import app.infomodule3.VideoInfoItem
import app.resources4.ViewIds
import app.ui.dispatch.ClickDispatcher
import app.util2.ImageLoader
import app.util2.setClickListener
import com.torlanix.product.secondscreen.ui.YoutubeThumbnailImageView

internal class InfoModuleDetailViewHolder2(
    itemView: View,
    val mListener: InfoModuleAdapter.InfoModuleListener?
) : ItemViewHolder<InfoItem>(itemView), LifecycleListener {


    companion object {
        const val defaultType = 0
    }

    private val titleView = itemView.findViewById<TextView>(ViewIds.infomodule_detail_title_txt)
    private val publishedDateView = itemView.findViewById<TextView>(app.resources4.ViewIds.infomodule_detail_post_date_txt)
    private val contentWebView = itemView.findViewById<WebView>(app.resources4.ViewIds.infomodule_detail_content_webview)
    private val youtubeThumbnailView = itemView.findViewById<YoutubeThumbnailImageView>(app.resources4.ViewIds.infomodule_detail_youtube_thumbnail)
    private val youtubeIconView = itemView.findViewById<ImageView>(app.resources4.ViewIds.infomodule_detail_youtube_icon)
    private val youtubeGroup = itemView.findViewById<Group>(app.resources4.ViewIds.infomodule_detail_youtube_group)

    override fun bind(infoItem: InfoItem, position: Int) {
            // The cast throws ClassCastException if this holder is bound to anything other than a
            // VideoInfoItem.
            val data = (infoItem as VideoInfoItem).videoData
            titleView.text = data.title.orEmpty()
            publishedDateView.text = data.publishedDate.orEmpty()

            // A null clip link becomes an empty string, so a parser is always built; its videoUrl
            // and thumbnailUrl are null-checked below.
            val parser = YoutubeLinkParser(data.clipLink ?: "")
            // When censored, the play icon is hidden and the group's click handler is cleared, so
            // a recycled row does not keep the previous item's listener.
            if (AdultCensorPrefs.instance.shouldCensor()) {
                youtubeIconView.visibility = View.GONE
                youtubeGroup.setClickListener(null)
            } else {
                youtubeIconView.visibility = View.VISIBLE
                val url = parser.videoUrl
                if (url != null) {
                    youtubeThumbnailView.visibility = View.VISIBLE
                    youtubeGroup.setClickListener(ClickDispatcher(this, url))
                } else {
                    // With no video URL, both the play icon and the thumbnail are hidden even
                    // though the icon was just made visible.
                    youtubeIconView.visibility = View.GONE
                    youtubeThumbnailView.visibility = View.GONE
                }
            }

            // The thumbnail loads whenever a thumbnail URL exists, regardless of the censor state
            // or the visibility set above.
            val url = parser.thumbnailUrl
            if (url != null) {
                ImageLoader.getInstance(itemView.context).loadImage(url, youtubeThumbnailView)
            }

            val introduction = data.introduction
            if (AdultCensorPrefs.instance.shouldCensor()) {
                contentWebView.visibility = View.GONE
            } else {
                contentWebView.visibility = View.VISIBLE
                // Zoom is turned off and JavaScript on before the HTML is loaded; with a null base
                // URL and history URL the introduction is loaded as standalone markup.
                contentWebView.settings.setBuiltInZoomControls(false)
                contentWebView.settings.setSupportZoom(false)
                contentWebView.settings.javaScriptEnabled = true
                contentWebView.loadDataWithBaseURL(null, introduction, "text/html", "UTF-8", null)
                // The client is given this holder and is set after loading begins.
                contentWebView.webViewClient = InfoModuleWebViewClient2(this)
                SnackbarHelper.attach(contentWebView)
            }
    }

    override fun onPause() {
        contentWebView.onPause()
    }

    override fun onResume() {
        contentWebView.onResume()
    }
}

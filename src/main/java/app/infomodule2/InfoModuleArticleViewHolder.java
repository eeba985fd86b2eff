/*
 * Shows an article entry in the info module list: title, publish date, a main image and the HTML
 * introduction in a WebView. The views are looked up once in the constructor and filled on every
 * bind. Links followed inside the WebView go through InfoModuleWebViewClient, which asks
 * galleryListener whether to handle them. When the adult-content censor is on, the WebView is
 * hidden but its content is still loaded.
 */
package app.infomodule2;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.torlanix.ui.InfoModuleDetailMainImageView;

import app.common.AdultCensorPrefs;
import app.infomodule.InfoModuleAdapter;
import app.infomodule.ItemViewHolder;
import app.infomodule3.ArticleInfoItem;
import app.infomodule3.InfoItem;
import app.resources4.ViewIds;
import snackbar.SnackbarHelper;
import app.util2.ImageLoader;
import app.util2.StringUtilsKt;

public class InfoModuleArticleViewHolder extends ItemViewHolder {

    public TextView title;
    public TextView postDate;
    public WebView webView;
    public InfoModuleDetailMainImageView mainImage;

    /**
     * Shared with InfoModuleWebViewClient, which calls its handleUrl for each link the WebView
     * would follow.
     */
    public InfoModuleAdapter.InfoModuleListener galleryListener;

    public InfoModuleArticleViewHolder(View itemview, InfoModuleAdapter.InfoModuleListener gallerylistener) {
        super(itemview);
        this.galleryListener = gallerylistener;
        title = (TextView) itemView.findViewById(ViewIds.infomodule_detail_title_txt);
        postDate = (TextView) itemView.findViewById(ViewIds.infomodule_detail_post_date_txt);
        mainImage = (InfoModuleDetailMainImageView) itemView.findViewById(ViewIds.infomodule_article_detail_main_pic_img);
        webView = (WebView) itemView.findViewById(ViewIds.infomodule_detail_content_webview);
    }

    @Override
    public void bind(InfoItem item, int position) {
        // The cast requires that only ArticleInfoItem entries are bound to this holder; any other
        // item throws ClassCastException.
        final ArticleInfoItem articleData = (ArticleInfoItem) item;
        title.setText(StringUtilsKt.orDefaultIfBlank(articleData.articleData.getTitle(), ""));
        postDate.setText(StringUtilsKt.orDefaultIfBlank(articleData.articleData.getPublishedDate(), ""));
        ImageLoader.getInstance(itemView.getContext()).loadImage(articleData.articleData.getImageUrl(), mainImage);
        // Both branches set the visibility, so a reused holder never keeps the state from its
        // previous item.
        if (AdultCensorPrefs.instance.shouldCensor()) {
            webView.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.VISIBLE);
        }
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a null base URL the WebView uses about:blank as the base, so relative links and
        // resources in the introduction have no site to resolve against. A blank introduction
        // loads as an empty page.
        webView.loadDataWithBaseURL(null, StringUtilsKt.orDefaultIfBlank(articleData.articleData.getIntroduction(), ""), "text/html", "UTF-8", null);
        webView.setWebViewClient(new InfoModuleWebViewClient(this));

        // Compatibility mode lets the WebView load some insecure content inside a secure page
        // instead of blocking all of it.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        SnackbarHelper.attach(webView);


        // Making the image focusable just long enough to request focus moves focus onto it.
        // Focusability is then removed, so the image cannot be focused again by navigation.
        mainImage.setFocusable(true);
        mainImage.requestFocus();
        mainImage.setFocusable(false);
    }
}

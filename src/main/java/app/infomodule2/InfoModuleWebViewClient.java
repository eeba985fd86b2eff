/*
 * Routes every link the article WebView would follow to the holder's galleryListener. Its
 * handleUrl result decides the outcome: true stops the WebView from loading the URL itself, and
 * false lets it load.
 */
package app.infomodule2;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class InfoModuleWebViewClient extends WebViewClient {
    public final InfoModuleArticleViewHolder articleHolder;

    public InfoModuleWebViewClient(InfoModuleArticleViewHolder articleHolder) {
        this.articleHolder = articleHolder;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return this.articleHolder.galleryListener.handleUrl(webView, url);
    }
}

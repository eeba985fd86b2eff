/*
 * Builds a share link from a string-resource prefix plus a URL-encoded title, then opens it with
 * ACTION_VIEW.
 */
package app.web.action;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.resources8.StringResourceIds;

import com.torlanix.web.UrlHandler;
import com.torlanix.web.WebViewWithControlsFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LineShareHandler implements UrlHandler {
    /**
     * Must be assigned before handle runs, because its path suffix supplies the title.
     */
    public WebViewWithControlsFragment.PathSuffixParser shareData;

    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView view, @NonNull String url) {
        String title = this.shareData.getPathSuffix();
        try {
            // Encoding as UTF-8 turns spaces into "+" and reserved characters into %XX escapes, so
            // a title like "a b&c" becomes "a+b%26c" and cannot break the link. If encoding
            // throws, the raw title is appended instead.
            title = URLEncoder.encode(title, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.toString();
        }
        Uri uri = Uri.parse(activity.getString(StringResourceIds.line_share_content) + title);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(i);
    }
}

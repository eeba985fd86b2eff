/*
 * Opens the given URL outside the web view by starting an ACTION_VIEW intent, so Android picks an
 * app that handles it. The fragment and view arguments are unused.
 */
package app.web.action;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.UrlHandler;

public class BrowserViewHandler implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView view, @NonNull String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

/*
 * Accepts a URL and does nothing with any of its arguments.
 */
package app.web.action;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.UrlHandler;

public class NoOpUrlHandler2 implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView view, @NonNull String url) {

    }
}

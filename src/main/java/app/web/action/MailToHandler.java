/*
 * Hands a mailto-style URL to an app through ACTION_SENDTO, which targets apps that accept that
 * URI scheme. The fragment and view are unused.
 */
package app.web.action;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.UrlHandler;

public class MailToHandler implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView view, @NonNull String url) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
    }
}

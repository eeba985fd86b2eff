/*
 * Opens the phone dialer with a number taken from the URL, or shows a long toast when no app can
 * dial.
 */
package app.web.action;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.resources.StringIds;

import com.torlanix.web.UrlHandler;

public class PhoneDialHandler implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView view, @NonNull String url) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Input that already contains "tel:" is parsed as is. A bare number such as 5551234 gets
        // the prefix and becomes tel:5551234. ACTION_DIAL only fills in the number and does not
        // place a call.
        if (url.toString().contains("tel:")) {
            intent.setData(Uri.parse(url.toString()));
        } else {
            intent.setData(Uri.parse("tel:" + url));
        }

        // Checking resolveActivity first avoids the ActivityNotFoundException that startActivity
        // throws when nothing handles the intent.
        if (activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            activity.startActivity(intent);
        } else {
            String msg = activity.getString(StringIds.no_dialing_function_message);
            Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        }
    }
}

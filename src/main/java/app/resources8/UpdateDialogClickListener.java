/*
 * Click handler for the update prompt without the in-app update path. A forced update starts the
 * APK download through the callback; otherwise it opens the store listing for the package and
 * finishes the activity.
 */
package app.resources8;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.torlanix.MainActivity;

import app.util2.ApkDownloader;

public class UpdateDialogClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public final String packageName;

    public final Boolean forceUpdate;

    public final ApkDownloader callback;

    public UpdateDialogClickListener(MainActivity activity, Boolean forceUpdate, ApkDownloader callback, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
        this.forceUpdate = forceUpdate;
        this.callback = callback;
    };

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // forceUpdate is unboxed here, so a null value throws NullPointerException.
        if (forceUpdate) {
            callback.requestPermissionAndDownload();
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            activity.startActivity(intent);
            // Finishing right after the store intent leaves the store page in front and removes
            // this activity from the back stack.
            activity.finish();
        }
    }

}

/*
 * Click handler for the update prompt. A forced update starts the APK download through the
 * callback. Otherwise it tries the Play in-app update flow when the package matches the configured
 * one and the remote switch is on, and falls back to opening the store listing.
 */
package app.resources8;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.torlanix.MainActivity;

import app.config2.AppConfig;
import app.remoteconfig.RemoteConfig;
import app.util2.ApkDownloader;

public class UpdateCheckClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public final String packageName;

    /**
     * Boxed Boolean: a null value throws NullPointerException when onClick unboxes it.
     */
    public final Boolean forceUpdate;

    public final ApkDownloader callback;

    public UpdateCheckClickListener(MainActivity activity, Boolean forceUpdate, ApkDownloader callback, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
        this.forceUpdate = forceUpdate;
        this.callback = callback;
    };

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (forceUpdate) {
            // The download path skips both the package check and the store intent.
            callback.requestPermissionAndDownload();
        } else {
            AppConfig config = AppConfig.instance;
            // The package is compared with the configured package name; only a match can use
            // in-app update.
            if (packageName.equals(config.getPackageName())) {
                RemoteConfig remoteConfig = config.getNetworkClient();
                // in-app update switch, read through its property delegate
                if (remoteConfig.isInAppUpdateEnabled()) {
                    // Update info is fetched asynchronously, and AppUpdateSuccessListener decides
                    // whether to start the flexible flow; failures are ignored by the empty
                    // listener.
                    activity.appUpdateManager.getAppUpdateInfo()
                            .addOnSuccessListener(new AppUpdateSuccessListener(activity, 2))
                            .addOnFailureListener(
                                    exception -> { }
                            );
                    // Returning here keeps the store intent from opening, so a failed or unneeded
                    // in-app check shows nothing further.
                    return;
                }
            }
            // Reached when the package differs or in-app update is off; if no app handles the
            // market scheme, startActivity throws ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            activity.startActivity(intent);

        }
    }

}

/*
 * Subscriber for the app-info request that always ends in the force-update dialog. It mirrors
 * ShowAlertRetrySubscriber but calls showForceUpdateDialog: success takes its values from the
 * received AppInfo, and error falls back to AppConfig after ErrorHandler runs.
 */
package app.resources8;

import android.app.AlertDialog;

import com.torlanix.MainActivity;

import app.appmain.data.AppInfo;
import app.config2.AppConfig;
import app.errorhandling.ErrorHandler;
import app.errorhandling.ErrorHandlingSubscriber;
import app.util2.ApkDownloader;

public class ShowAlertSubscriber extends ErrorHandlingSubscriber<AppInfo> {

    public final MainActivity activity;

    public final AlertDialog.Builder builder;

    public final ApkDownloader callback;

    public ShowAlertSubscriber(MainActivity activity, AlertDialog.Builder builder, ApkDownloader callback) {
        this.activity = activity;
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        // The error goes to ErrorHandler first; the dialog is shown afterwards, so a failed
        // request still leads to the forced update prompt.
        ErrorHandler.handleError(e);
        // The config's non-Google-Play flag is passed where onNext passes the app info's.
        MainActivity.showForceUpdateDialog(
                activity,
                AppConfig.instance.getPackageName(),
                AppConfig.instance.isNonGooglePlay(),
                builder,
                callback);
    }

    @Override
    public void onNext(AppInfo appInfo) {
        // The package name and store flag come from the fetched AppInfo.
        MainActivity.showForceUpdateDialog(
                activity,
                appInfo.packageName,
                appInfo.isNonGooglePlay,
                builder,
                callback);
    };

}

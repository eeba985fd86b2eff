/*
 * Subscriber for the app-info request that shows the optional update dialog either way. On success
 * it uses the package name and store flag from the received AppInfo; on error it passes the error
 * to ErrorHandler and uses the values from AppConfig.
 */
package app.resources8;

import android.app.AlertDialog;

import com.torlanix.MainActivity;

import app.appmain.data.AppInfo;
import app.config2.AppConfig;
import app.errorhandling.ErrorHandler;
import app.errorhandling.ErrorHandlingSubscriber;
import app.util2.ApkDownloader;

public class ShowAlertRetrySubscriber extends ErrorHandlingSubscriber<AppInfo> {

    public final MainActivity activity;

    public final AlertDialog.Builder builder;

    /**
     * The builder and downloader are passed unchanged to showOptionalUpdateDialog in both paths.
     */
    public final ApkDownloader callback;

    public ShowAlertRetrySubscriber(MainActivity activity, AlertDialog.Builder builder, ApkDownloader callback) {
        this.activity = activity;
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        // The error is handled first, and the dialog is still shown with the configured values, so
        // a failed lookup does not skip the prompt.
        ErrorHandler.handleError(e);
        MainActivity.showOptionalUpdateDialog(activity,
                AppConfig.instance.getPackageName(),
                AppConfig.instance.isNonGooglePlay(),
                builder,
                callback);
    }

    @Override
    public void onNext(AppInfo appInfo) {
        MainActivity.showOptionalUpdateDialog(
                activity,
                appInfo.packageName,
                appInfo.isNonGooglePlay,
                builder,
                callback);
    };

}

/*
 * Runnable that starts one Facebook SDK background task chosen by mode. Mode 0 sends the install
 * event for appId and token, mode 1 loads app gatekeepers, and any other value loads app settings.
 * The three-argument constructor always selects mode 1, in which run() passes none of the stored
 * values.
 */
package app.facebook.init;

import android.content.Context;

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;

public final class SdkInitTask implements Runnable {

    public final int mode;
    public final Context context;
    public final String appId;
    public final String token;

    public SdkInitTask(Context context, String appId, String token, int mode) {
        this.mode = mode;
        this.context = context;
        this.appId = appId;
        this.token = token;
    }

    /**
     * The argument order differs from the other constructor: appId comes before context.
     */
    public SdkInitTask(String appId, Context context, String token) {
        mode = 1;
        this.appId = appId;
        this.context = context;
        this.token = token;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // the SDK sends the install event on its own executor
                OnDeviceProcessingManager.sendInstallEventAsync(appId, token);
                break;

            case 1:
                // the SDK reads the app id and cache key from its own settings
                FetchedAppGateKeepersManager.INSTANCE.loadAppGateKeepersAsync();
                break;

            default:
                FetchedAppSettingsManager.loadAppSettingsAsync();
                break;
        }
    }
}

/*
 * Decides whether adult content should be censored from a per-instance mode and from stored
 * preference values. A static field, when non-null, replaces each stored value. shouldCensor
 * checks, in order, the mode, the session and cancelable state, a stored version code against
 * AppConfig.verifyKey, and a stored expiry time in seconds.
 */
package app.common;

import android.content.Context;

import app.aldalor.AdultCensorPreferences;
import app.config2.AppConfig;
import kotlin.Lazy;
import presenters.AppContextHolder;

public class AdultCensorPrefs {

    public static AdultCensorPrefs instance;
    public static Boolean cancelable;
    public static Integer cacheExpireTime;
    public static Integer cacheVersionCode;
    public int mode;

    public AdultCensorPrefs(int mode) {
        this.mode = mode;
    }

    /**
     * Defaults to true when neither the static override nor the stored key is set.
     */
    public boolean isCancelable() {
        return cancelable != null
            ? cancelable
            : AdultCensorPreferences.getInstance((Context) AppContextHolder.getInstance().context).preferences
                .getBoolean("com.torlanix.adultcensor.cancelable", true);
    }

    public boolean shouldCensor() {
        boolean isValidMode = (this.mode == 1);
        // Mode 1 is the only mode that censors, and even then not while
        // ReflectionUtils.hasActiveSession() is true and the setting is cancelable.
        if (!isValidMode || (ReflectionUtils.hasActiveSession() && this.isCancelable())) {
            return false;
        }

        int versionCodeKey =
            cacheVersionCode != null
                ? cacheVersionCode
                : AdultCensorPreferences.getInstance((Context) AppContextHolder.getInstance().context).preferences
                    .getInt("com.torlanix.adultcensor.versioncode", 0);
        boolean versionCodeMatched =
            versionCodeKey == ((Number) ((Lazy) AppConfig.verifyKey).getValue()).intValue();

        if (!versionCodeMatched) {
            return false;
        }

        int expireTime =
            cacheExpireTime != null
                ? cacheExpireTime
                : AdultCensorPreferences.getInstance((Context) AppContextHolder.getInstance().context).preferences
                    .getInt("com.torlanix.adultcensor.expiretime", 0);
        int currentTimeSec = (int) (System.currentTimeMillis() / 1000);
        // The comparison is strict: an expiry of 1000 with the clock at 999 seconds censors, but
        // at 1000 it does not. A missing expiry reads as 0 and is already past.
        if (expireTime > currentTimeSec) {
            return true;
        }

        return false;
    }

}

/*
 * Holds version and timing settings that Gson reads from JSON. It has no setters, so its values
 * arrive only through deserialization. Each m-prefixed field maps to its unprefixed JSON key.
 */
package com.torlanix.data.model.censor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CensorInfo {
    /**
     * Every field is marked Expose, so parsing works whether or not Gson skips unexposed fields; a
     * missing int key leaves 0.
     */
    @Expose
    @SerializedName("expireTime")
    private int mExpireTime;
    @Expose
    @SerializedName("launchTime")
    private int mLaunchTime;
    @Expose
    @SerializedName("cancelable")
    private boolean mCancelable;
    @Expose
    @SerializedName("versionCode")
    private int mVersionCode;
    @Expose
    @SerializedName("versionName")
    private String mVersionName;

    public CensorInfo() {
    }

    public int getExpireTime() {
        return mExpireTime;
    }

    public int getLaunchTime() {
        return mLaunchTime;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public boolean isCancelable() {
        return mCancelable;
    }
}

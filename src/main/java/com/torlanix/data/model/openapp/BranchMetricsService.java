/*
 * Wraps one enable switch for a branch metrics service, mapped from the JSON key IsEnabled and
 * passed between components as a Parcelable whose only payload is that switch.
 */
package com.torlanix.data.model.openapp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BranchMetricsService implements Parcelable {

    private static final String FIELD_IS_ENABLED = "IsEnabled";

    @SerializedName(FIELD_IS_ENABLED)
    private boolean mIsEnabled;

    public BranchMetricsService() {

    }

    public boolean isIsEnabled() {
        return mIsEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.mIsEnabled = isEnabled;
    }

    // implement Parcelable
    // =============
    public static final Creator<BranchMetricsService> CREATOR = new Creator<BranchMetricsService>() {
        @Override
        public BranchMetricsService createFromParcel(Parcel in) {
            return new BranchMetricsService(in);
        }


        @Override
        public BranchMetricsService[] newArray(int size) {
            return new BranchMetricsService[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as a whole int rather than a byte, so the Parcel constructor must
        // read an int to stay aligned.
        dest.writeInt(this.mIsEnabled ? 1 : 0);
    }

    public BranchMetricsService(Parcel in) {
        // Only the value 1 reads as enabled; 0 or any other int reads as disabled.
        this.mIsEnabled = in.readInt() == 1 ? true : false;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

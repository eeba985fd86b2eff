/*
 * Carries two app-level strings, a status and an offline message, and moves them through an
 * Android Parcel. writeToParcel sends Status then OfflineMessage, and the private Parcel
 * constructor, reached through CREATOR, reads them back in that same order. A null string survives
 * the round trip as null.
 */
package com.torlanix.data.model.openapp;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.data.model.php.AbstractBaseModel;

/**
 * App 設定與狀態
 */
public final class AppNotificationData extends AbstractBaseModel {

    public String Status;


    public String OfflineMessage;


    /**
     * Writes only these two strings, so a new field has to be added both here and in the Parcel
     * constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Status);
        dest.writeString(this.OfflineMessage);
    }


    /**
     * Public constructor.
     */
    public AppNotificationData() {

    }


    /**
     * Constructor for parcelable.
     * @param in The parcel object.
     */
    private AppNotificationData(Parcel in) {
        this.Status = in.readString();
        this.OfflineMessage = in.readString();
    }


    public static final Parcelable.Creator<AppNotificationData> CREATOR = new Parcelable.Creator<AppNotificationData>() {
        @Override
        public AppNotificationData createFromParcel(Parcel source) {
            return new AppNotificationData(source);
        }


        @Override
        public AppNotificationData[] newArray(int size) {
            return new AppNotificationData[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

}

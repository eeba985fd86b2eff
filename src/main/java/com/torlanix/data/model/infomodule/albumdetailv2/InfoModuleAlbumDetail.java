/*
 * Holds a response made of a return code, a message and one nested InfoModuleAlbumDetailData, read
 * from "ReturnCode", "Message" and "Data". writeParcelable writes the nested object, so the data,
 * its shop and its items all travel in one Parcel.
 */
package com.torlanix.data.model.infomodule.albumdetailv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoModuleAlbumDetail implements Parcelable {

    @Expose
    @SerializedName("ReturnCode")
    private String returnCode;
    @Expose
    @SerializedName("Data")
    private InfoModuleAlbumDetailData data;
    @Expose
    @SerializedName("Message")
    private String message;

    public InfoModuleAlbumDetailData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setData(InfoModuleAlbumDetailData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is return code, nested data, then message, and the Parcel constructor reads in the
     * same order. writeParcelable records the class name first and writes a marker for null, so a
     * missing data object comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.returnCode);
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.message);
    }

    public InfoModuleAlbumDetail() {
    }

    /**
     * readParcelable uses InfoModuleAlbumDetailData's class loader to resolve that class and its
     * CREATOR.
     */
    public InfoModuleAlbumDetail(Parcel in) {
        this.returnCode = in.readString();
        this.data = in.readParcelable(InfoModuleAlbumDetailData.class.getClassLoader());
        this.message = in.readString();
    }

    public static final Parcelable.Creator<InfoModuleAlbumDetail> CREATOR = new Parcelable.Creator<InfoModuleAlbumDetail>() {
        @Override
        public InfoModuleAlbumDetail createFromParcel(Parcel source) {
            return new InfoModuleAlbumDetail(source);
        }

        @Override
        public InfoModuleAlbumDetail[] newArray(int size) {
            return new InfoModuleAlbumDetail[size];
        }
    };
}

/*
 * Wraps a video-detail response: a return code, a message and the InfoModuleVideoDetailData
 * payload. The fields are mapped from JSON keys, and the object is passed between Android
 * components as a Parcelable. The write and read order (string, parcelable, string) must stay
 * identical on both sides.
 */
package com.torlanix.data.model.infomodule.videodetailv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoModuleVideoDetail implements Parcelable {
    @Expose
    @SerializedName("ReturnCode")
    private String returnCode;
    @Expose
    @SerializedName("Data")
    private InfoModuleVideoDetailData data;
    @Expose
    @SerializedName("Message")
    private String message;

    public InfoModuleVideoDetailData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setData(InfoModuleVideoDetailData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    //PARCELABLE
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.returnCode);
        // The nested payload is written with its class name, so it can be found again on read; a
        // null payload comes back as null.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.message);
    }

    public InfoModuleVideoDetail() {
    }

    public InfoModuleVideoDetail(Parcel in) {
        this.returnCode = in.readString();
        // Passing the class loader of InfoModuleVideoDetailData lets readParcelable resolve that
        // class's CREATOR.
        this.data = in.readParcelable(InfoModuleVideoDetailData.class.getClassLoader());
        this.message = in.readString();
    }

    /**
     * The framework uses this whenever an InfoModuleVideoDetail is read from a Parcel or Bundle;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<InfoModuleVideoDetail> CREATOR = new Parcelable.Creator<InfoModuleVideoDetail>() {
        @Override
        public InfoModuleVideoDetail createFromParcel(Parcel source) {
            return new InfoModuleVideoDetail(source);
        }

        @Override
        public InfoModuleVideoDetail[] newArray(int size) {
            return new InfoModuleVideoDetail[size];
        }
    };
}

/*
 * Wraps a server reply made of ReturnCode, Message and a list of VipMemberDisplayLinkData entries,
 * filled by Gson and passed between Android components as a Parcelable. The fields carry @Expose,
 * so Gson maps them through their SerializedName keys even when it is built to skip unexposed
 * fields. The Parcel form writes return code, then the list, then the message, and the Parcel
 * constructor reads them back in that same order.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VipMemberDisplayLink implements Parcelable{

    @SerializedName("ReturnCode")
    @Expose
    private String returnCode;
    @SerializedName("Data")
    @Expose
    private List<VipMemberDisplayLinkData> data = null;
    @SerializedName("Message")
    @Expose
    private String message;

    public VipMemberDisplayLink() {
    }

    public List<VipMemberDisplayLinkData> getData() {
        return data;
    }

    public
    String getMessage() {
        return message;
    }

    public
    String getReturnCode() {
        return returnCode;
    }

    public void setData(List<VipMemberDisplayLinkData> data) {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.returnCode);
        // writeList stores each element together with its class, so every entry is written through
        // VipMemberDisplayLinkData's own writeToParcel.
        dest.writeList(this.data);
        dest.writeString(this.message);
    }

    public VipMemberDisplayLink(Parcel in) {
        this.returnCode = in.readString();
        // A fresh list is created before readList fills it, so a null data list written by
        // writeList comes back as an empty list, not null.
        this.data = new ArrayList<>();
        in.readList(this.data, VipMemberDisplayLinkData.class.getClassLoader());
        this.message = in.readString();
    }

    public static final Parcelable.Creator<VipMemberDisplayLink> CREATOR = new Parcelable.Creator<VipMemberDisplayLink>() {
        @Override
        public VipMemberDisplayLink createFromParcel(Parcel source) {
            return new VipMemberDisplayLink(source);
        }

        @Override
        public VipMemberDisplayLink[] newArray(int size) {
            return new VipMemberDisplayLink[size];
        }
    };
}

/*
 * Carries a channel's name, value and type strings, mapped from the JSON keys ChannelName,
 * ChannelValue and ChannelType, and exposes them through getters. The class has no setters, so the
 * fields are filled by the @SerializedName mapping or by the Parcel constructor. The constructor
 * reads the three strings in the order writeToParcel writes them.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VipMemberChannelList implements Parcelable {

    private static final String FIELD_CHANNEL_NAME = "ChannelName";

    private static final String FIELD_CHANNEL_VALUE = "ChannelValue";

    private static final String FIELD_CHANNEL_TYPE = "ChannelType";

    @SerializedName(FIELD_CHANNEL_NAME)
    private String mChannelName;

    /**
     * This field lacks the m prefix of its neighbours. Its JSON key comes from
     * FIELD_CHANNEL_VALUE, so renaming the field does not change parsing.
     */
    @SerializedName(FIELD_CHANNEL_VALUE)
    private String ChannelValue;

    @SerializedName(FIELD_CHANNEL_TYPE)
    private String mChannelType;

    public VipMemberChannelList(){ }

    public String getChannelName(){
        return mChannelName;
    }

    public String getChannelType(){
        return mChannelType;
    }

    public String getChannelValue(){
        return ChannelValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mChannelName);
        dest.writeString(ChannelValue);
        dest.writeString(mChannelType);
    }

    public static final Parcelable.Creator<VipMemberChannelList> CREATOR = new Parcelable.Creator<VipMemberChannelList>() {
        public VipMemberChannelList createFromParcel(Parcel in) {
            return new VipMemberChannelList(in);
        }

        public VipMemberChannelList[] newArray(int size) {
            return new VipMemberChannelList[size];
        }
    };

    /**
     * Any null string written above reads back as null, so each getter may return null.
     */
    public VipMemberChannelList(Parcel dest) {
        mChannelName = dest.readString();
        ChannelValue = dest.readString();
        mChannelType = dest.readString();
    }


}

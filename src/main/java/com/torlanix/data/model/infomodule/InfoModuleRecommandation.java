/*
 * Wraps a response made of a return code, a message and a list of InfoModuleData entries, mapped
 * from the "ReturnCode", "Message" and "Data" keys. To parcel it, writeTypedList flattens each
 * entry with InfoModuleData's own writeToParcel, and the Parcel constructor restores them in the
 * same order.
 */
package com.torlanix.data.model.infomodule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InfoModuleRecommandation implements Parcelable {


    private static final String FIELD_DATA = "Data";
    private static final String FIELD_MESSAGE = "Message";
    private static final String FIELD_RETURN_CODE = "ReturnCode";

    /**
     * Has no initializer, so Gson leaves it null when "Data" is absent, while a copy rebuilt from
     * a Parcel always holds a list.
     */
    @SerializedName(FIELD_DATA)
    private List<InfoModuleData> mData;

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;


    public List<InfoModuleData> getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public void setData(List<InfoModuleData> data) {
        mData = data;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setReturnCode(String returnCode) {
        mReturnCode = returnCode;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mData);
        dest.writeString(this.mMessage);
        dest.writeString(this.mReturnCode);
    }

    public InfoModuleRecommandation() {}

    /**
     * readTypedList fills the list it is given, so the list must exist first. Reading follows the
     * write order: data, then message, then return code.
     */
    public InfoModuleRecommandation(Parcel in) {
        this.mData = new ArrayList<InfoModuleData>();
        in.readTypedList(this.mData, InfoModuleData.CREATOR);
        this.mMessage = in.readString();
        this.mReturnCode = in.readString();
    }

    public static final Parcelable.Creator<InfoModuleRecommandation> CREATOR = new Parcelable.Creator<InfoModuleRecommandation>() {
        @Override
        public InfoModuleRecommandation createFromParcel(Parcel source) {
            return new InfoModuleRecommandation(source);
        }

        @Override
        public InfoModuleRecommandation[] newArray(int size) {
            return new InfoModuleRecommandation[size];
        }
    };
}

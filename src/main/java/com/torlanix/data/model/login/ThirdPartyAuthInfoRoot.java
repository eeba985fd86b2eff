/*
 * Wraps the third-party auth info reply: a return code, a message and a ThirdPartyAuthInfoData
 * under the Data key, filled by Gson and carried through a Parcel. The nested data is parceled
 * with writeParcelable after the two strings and read back last with readParcelable, so its fields
 * follow the strings in the Parcel.
 */
package com.torlanix.data.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ThirdPartyAuthInfoRoot implements Parcelable{

    private static final String FIELD_DATA = "Data";
    private static final String FIELD_MESSAGE = "Message";
    private static final String FIELD_RETURN_CODE = "ReturnCode";

    @SerializedName(FIELD_DATA)
    private ThirdPartyAuthInfoData mData;

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;

    public ThirdPartyAuthInfoRoot(){
    }

    public ThirdPartyAuthInfoData getData(){
        return mData;
    }

    public String getMessage(){
        return mMessage;
    }

    public String getReturnCode(){
        return mReturnCode;
    }

    /**
     * setData and setDatum below both replace the same nested object, so either one can be used
     * and the later call wins.
     */
    public void setData(ThirdPartyAuthInfoData data){
        this.mData = data;
    }

    public void setDatum(ThirdPartyAuthInfoData data){
        mData = data;
    }

    public void setMessage(String value){
        this.mMessage = value;
    }

    public void setReturnCode(String value){
        this.mReturnCode = value;
    }

    //將 Parcel 物件內的資料取出，並填入到 VO 物件的成員中
    public ThirdPartyAuthInfoRoot(Parcel in){
        mReturnCode = in.readString();
        mMessage = in.readString();
        // The class loader lets the Parcel find ThirdPartyAuthInfoData by the class name that
        // writeParcelable recorded, and reading this before the two strings would misalign the
        // Parcel.
        mData = in.readParcelable(ThirdPartyAuthInfoData.class.getClassLoader());
    }

    @Override
    public int describeContents(){
        return 0;
    }

    /*  將資料寫入 Parcel 物件。
        原始資料寫入到 Parcel 的順序與之後取出的順序必須一致。
    */
    @Override
    public void writeToParcel(Parcel dest, int flags){
        dest.writeString(mReturnCode);
        dest.writeString(mMessage);
        dest.writeParcelable(mData, flags);
    }

    public static final Parcelable.Creator<ThirdPartyAuthInfoRoot> CREATOR
        = new Parcelable.Creator<ThirdPartyAuthInfoRoot>(){
            public ThirdPartyAuthInfoRoot createFromParcel(Parcel in){
                return new ThirdPartyAuthInfoRoot(in);
            }

            public ThirdPartyAuthInfoRoot[] newArray(int size){
                return new ThirdPartyAuthInfoRoot[size];
            }
        };
}

/*
 * Wraps the result of a third-party login call: a return code, a message and a nested data object
 * under the Data key, read by Gson and carried through a Parcel. writeToParcel writes return code,
 * message, then the nested object through writeParcelable, and the Parcel constructor reads them
 * in that same order, which differs from the field declaration order.
 */
package com.torlanix.data.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LoginThirdPartyReturnCode implements Parcelable{

    private static final String FIELD_DATA = "Data";
    private static final String FIELD_MESSAGE = "Message";
    private static final String FIELD_RETURN_CODE = "ReturnCode";

    @SerializedName(FIELD_DATA)
    private LoginThirdPartyReturnCodeData mData;

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;

    public LoginThirdPartyReturnCode(){
    }

    public LoginThirdPartyReturnCodeData getData(){
        return mData;
    }

    public String getMessage(){
        return mMessage;
    }

    public String getReturnCode(){
        return mReturnCode;
    }

    /**
     * Unlike the other setters this one is named setDatum, and it replaces the whole nested data
     * object.
     */
    public void setDatum(LoginThirdPartyReturnCodeData data){
        mData = data;
    }

    public void setMessage(String value){
        mMessage = value;
    }

    public void setReturnCode(String value){
        mReturnCode = value;
    }

    //將 Parcel 物件內的資料取出，並填入到 VO 物件的成員中
    public LoginThirdPartyReturnCode(Parcel in){
        mReturnCode = in.readString();
        mMessage = in.readString();
        // The class loader of LoginThirdPartyReturnCodeData lets the Parcel resolve the class name
        // that writeParcelable stored ahead of the object's fields.
        mData = in.readParcelable(LoginThirdPartyReturnCodeData.class.getClassLoader());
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

    public static final Parcelable.Creator<LoginThirdPartyReturnCode> CREATOR
        = new Parcelable.Creator<LoginThirdPartyReturnCode>(){
            public LoginThirdPartyReturnCode createFromParcel(Parcel in){
                return new LoginThirdPartyReturnCode(in);
            }

            public LoginThirdPartyReturnCode[] newArray(int size){
                return new LoginThirdPartyReturnCode[size];
            }
        };
}

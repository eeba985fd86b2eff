/*
 * Wraps a service reply made of a return code, a message and a nested member record under the Data
 * key, as parsed by Gson, and lets the whole reply pass through a Parcel. writeToParcel writes the
 * two strings and then hands the record to writeParcelable, and the Parcel constructor reads them
 * back in that same order.
 */
package com.torlanix.data.model.locationwizard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocationWizardMemberInfoRoot implements Parcelable{

    private static final String FIELD_DATA = "Data";
    private static final String FIELD_MESSAGE = "Message";
    private static final String FIELD_RETURN_CODE = "ReturnCode";


    /**
     * The field name differs from its JSON key, and Gson fills it from Data.
     */
    @SerializedName(FIELD_DATA)
    private LocationWizardMemberInfo mCrmMemberInfo;

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;

    public LocationWizardMemberInfoRoot(){
    }

    public LocationWizardMemberInfo getCrmMemberInfo(){
        return this.mCrmMemberInfo;
    }

    public String getMessage(){
        return this.mMessage;
    }

    public String getReturnCode(){
        return this.mReturnCode;
    }

    public void setCrmMemberInfo(LocationWizardMemberInfo value){
        this.mCrmMemberInfo = value;
    }

    public void setMessage(String value){
        this.mMessage = value;
    }

    public void setReturnCode(String value){
        this.mReturnCode = value;
    }

    //將 Parcel 物件內的資料取出，並填入到 VO 物件的成員中
    public LocationWizardMemberInfoRoot(Parcel in){
        mMessage = in.readString();
        mReturnCode = in.readString();
        // writeParcelable stores the record's class name before its contents, so this class loader
        // is needed to resolve that name back to LocationWizardMemberInfo. This read must come
        // last because the record was written last.
        mCrmMemberInfo = in.readParcelable(LocationWizardMemberInfo.class.getClassLoader());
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
        dest.writeString(mMessage);
        dest.writeString(mReturnCode);
        dest.writeParcelable(mCrmMemberInfo, flags);
    }

    public static final Parcelable.Creator<LocationWizardMemberInfoRoot> CREATOR
        = new Parcelable.Creator<LocationWizardMemberInfoRoot>() {
            public LocationWizardMemberInfoRoot createFromParcel(Parcel in){
                return new LocationWizardMemberInfoRoot(in);
            }

            public LocationWizardMemberInfoRoot[] newArray(int size){
                return new LocationWizardMemberInfoRoot[size];
            }
        };
}

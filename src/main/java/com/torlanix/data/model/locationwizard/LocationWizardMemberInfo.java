/*
 * Holds one member's id, code and cell phone number. Gson fills it from the JSON keys below, or it
 * is set directly, and it travels between Android components as a Parcelable. The Parcel
 * constructor reads back exactly what writeToParcel writes, as one int and then two strings, and
 * CREATOR links the two for the framework.
 */
package com.torlanix.data.model.locationwizard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocationWizardMemberInfo implements Parcelable{

    /**
     * These constants are the JSON keys Gson matches, so renaming a field leaves the wire format
     * alone but changing a constant does not.
     */
    private static final String FIELD_MEMBER_CELL_PHONE = "MemberCellPhone";
    private static final String FIELD_MEMBER_CODE = "MemberCode";
    private static final String FIELD_MEMBER_ID = "MemberId";

    @SerializedName(FIELD_MEMBER_CELL_PHONE)
    private String mMemberCellPhone;

    @SerializedName(FIELD_MEMBER_CODE)
    private String mMemberCode;

    /**
     * Gson leaves this at 0 when the MemberId key is absent, because a primitive int cannot hold
     * null.
     */
    @SerializedName(FIELD_MEMBER_ID)
    private int mMemberId;

    public LocationWizardMemberInfo(){
    }

    public String getMemberCellPhone() {
        return this.mMemberCellPhone;
    }

    public String getMemberCode() {
        return this.mMemberCode;
    }

    public int getMemberId() {
        return this.mMemberId;
    }

    public void setMemberCellPhone(String value){
        this.mMemberCellPhone = value;
    }

    public void setMemberCode(String value){
        this.mMemberCode = value;
    }

    public void setMemberId(int value){
        this.mMemberId = value;
    }

    //將 Parcel 物件內的資料取出，並填入到 VO 物件的成員中
    public LocationWizardMemberInfo(Parcel in){
        // The read order is id, code, phone, not the declaration order, and it must stay in step
        // with writeToParcel or values land in the wrong fields.
        mMemberId = in.readInt();
        mMemberCode = in.readString();
        mMemberCellPhone = in.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor, the only content flag Parcelable defines.
     */
    @Override
    public int describeContents(){
        return 0;
    }

    /*  將資料寫入 Parcel 物件。
        原始資料寫入到 Parcel 的順序與之後取出的順序必須一致。
    */
    @Override
    public void writeToParcel(Parcel dest, int flags){
        dest.writeInt(mMemberId);
        dest.writeString(mMemberCode);
        dest.writeString(mMemberCellPhone);
    }

    public static final Parcelable.Creator<LocationWizardMemberInfo> CREATOR
        = new Parcelable.Creator<LocationWizardMemberInfo>() {
            public LocationWizardMemberInfo createFromParcel(Parcel in){
                return new LocationWizardMemberInfo(in);
            }

            public LocationWizardMemberInfo[] newArray(int size){
                return new LocationWizardMemberInfo[size];
            }
        };
}

/*
 * Represents one drop-down choice, a Value string and a Desc string from the JSON keys Value and
 * Desc. Both are parcelled as strings in that order and rebuilt by CREATOR, which VipKeyInDisplay
 * uses for its list.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VipKeyInDropDownEntity implements Parcelable {

    private static final String FIELD_VALUE = "Value";

    private static final String FIELD_DESC = "Desc";

    @SerializedName(FIELD_VALUE)
    private String mValue;

    @SerializedName(FIELD_DESC)
    private String mDesc;
    
    public VipKeyInDropDownEntity(){  }
    
    public String getDesc() {
        return mDesc;
    }

    public String getValue() {
        return mValue;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Value is written before Desc and the constructor reads them in the same order. Swapping
        // either side would exchange the two strings without raising any error.
        dest.writeString(mValue);
        dest.writeString(mDesc);
    }

    public static final Parcelable.Creator<VipKeyInDropDownEntity> CREATOR = new Parcelable.Creator<VipKeyInDropDownEntity>() {
        public VipKeyInDropDownEntity createFromParcel(Parcel in) {
            return new VipKeyInDropDownEntity(in);
        }

        public VipKeyInDropDownEntity[] newArray(int size) {
            return new VipKeyInDropDownEntity[size];
        }
    };

    /**
     * Any null string written by writeToParcel reads back as null.
     */
    public VipKeyInDropDownEntity(Parcel dest) {
        mValue = dest.readString();
        mDesc = dest.readString();
    }

}

/*
 * Holds a list of VipMemberItemCommon members and a list of CityArea entries, read from the JSON
 * keys Member and CityArea. It parcels both lists as typed lists, members first. Both element
 * types must supply a CREATOR so that the Parcel constructor can rebuild them.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VipKeyInData implements Parcelable{

    private static final String FIELD_MEMBER = "Member";

    private static final String FIELD_CITY_AREA = "CityArea";

    @SerializedName(FIELD_MEMBER)
    private List<VipMemberItemCommon> mMembers;

    @SerializedName(FIELD_CITY_AREA)
    private List<CityArea> mCityAreas;
    
    public VipKeyInData(){ }
    
    public List<CityArea> getCityAreas() {
        return mCityAreas;
    }

    public List<VipMemberItemCommon> getMembers() {
        return mMembers;
    }

    public void setCityAreas(List<CityArea> cityAreas) {
        this.mCityAreas = cityAreas;
    }

    public void setMembers(List<VipMemberItemCommon> members) {
        this.mMembers = members;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1.
        dest.writeTypedList(mMembers);
        dest.writeTypedList(mCityAreas);
    }

    public static final Parcelable.Creator<VipKeyInData> CREATOR = new Parcelable.Creator<VipKeyInData>() {
        public VipKeyInData createFromParcel(Parcel in) {
            return new VipKeyInData(in);
        }

        public VipKeyInData[] newArray(int size) {
            return new VipKeyInData[size];
        }
    };

    /**
     * The lists are created before reading and readTypedList never replaces them. A null list
     * written earlier therefore comes back as an empty list, so after unparcelling neither getter
     * returns null.
     */
    public VipKeyInData(Parcel dest) {
        // readTypedList fills an existing list, so the lists must exist first
        mMembers = new ArrayList<VipMemberItemCommon>();
        mCityAreas = new ArrayList<CityArea>();
        dest.readTypedList(mMembers, VipMemberItemCommon.CREATOR);
        dest.readTypedList(mCityAreas, CityArea.CREATOR);
    }
}

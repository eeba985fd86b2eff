/*
 * Wraps a list of LocationList entries found under the JSON key "LocationList" and parcels it as a
 * typed list, rebuilding each element through LocationList.CREATOR.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationListForPickUpData implements Parcelable {

    private static final String FIELD_LOCATION_GROUP_LIST =  "LocationList";

    /**
     * The field name differs from both its JSON key and its accessors
     * getLocationLists/setLocationLists; only the key matters to Gson.
     */
    @SerializedName(FIELD_LOCATION_GROUP_LIST)
    private List<LocationList> mLocationGroupLists;

    /**
     * constructor, parcel
     * @param parcel Parcel used to construct the object
     */
    public LocationListForPickUpData(Parcel parcel) {
        // createTypedArrayList reads the count written by writeTypedList and returns null for a
        // list written as null, so a null list survives the round trip.
        this.mLocationGroupLists = parcel.createTypedArrayList(LocationList.CREATOR);
    }

    /**
     * create to new {@link LocationListForPickUpData} from Parcel
     */
    public static final Creator<LocationListForPickUpData> CREATOR = new Creator<LocationListForPickUpData>() {
        @Override
        public LocationListForPickUpData createFromParcel(Parcel in) {
            return new LocationListForPickUpData(in);
        }

        @Override
        public LocationListForPickUpData[] newArray(int size) {
            return new LocationListForPickUpData[size];
        }
    };

    public List<LocationList> getLocationLists() {
        return mLocationGroupLists;
    }

    public void setLocationLists(List<LocationList> locationLists) {
        mLocationGroupLists = locationLists;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Writes the size, then each element through its own writeToParcel.
        dest.writeTypedList(this.mLocationGroupLists);
    }
}

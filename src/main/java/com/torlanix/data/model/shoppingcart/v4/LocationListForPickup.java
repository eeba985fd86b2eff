/*
 * Acts as the response envelope for pickup locations, with Gson mapping "ReturnCode", "Message"
 * and "Data". The nested Data object holds the list of LocationList entries. writeToParcel writes
 * the two strings and then the nested object, so one call carries the whole tree down to each
 * location. The Parcel constructor reads it back in that same order.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocationListForPickup implements Parcelable {

    private static final String FIELD_DATA = "Data";

    /**
     * Null when the JSON has no "Data" key, so callers must check it before reaching the list.
     */
    @SerializedName(FIELD_DATA)
    private LocationListForPickUpData mLocationListForPickUpData;

    private static final String FIELD_MESSAGE = "Message";

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    private static final String FIELD_RETURN_CODE = "ReturnCode";

    @SerializedName(FIELD_RETURN_CODE)
    private String mReturnCode;

    /**
     * constructor, empty
     */
    public LocationListForPickup() {

    }

    public LocationListForPickUpData getLocationListForPickUpData() {
        return mLocationListForPickUpData;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public void setLocationListForPickUpData(LocationListForPickUpData locationListForPickUpData) {
        mLocationListForPickUpData = locationListForPickUpData;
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
        dest.writeString(this.mReturnCode);
        dest.writeString(this.mMessage);
        // writeParcelable records the object's class name before its contents. A null object is
        // written as a marker and read back as null.
        dest.writeParcelable(this.mLocationListForPickUpData, flags);
    }

    /**
     * constructor, parcel
     * @param parcel Parcel used to construct the object
     */
    public LocationListForPickup(Parcel parcel) {
        this.mReturnCode = parcel.readString();
        this.mMessage = parcel.readString();
        // The class loader of LocationListForPickUpData lets readParcelable resolve the class name
        // stored in the parcel. This read must stay third, matching writeToParcel.
        this.mLocationListForPickUpData = parcel.readParcelable(LocationListForPickUpData.class.getClassLoader());
    }

    /**
     * create to new {@link LocationListForPickup} from Parcel
     */
    public static final Parcelable.Creator<LocationListForPickup> CREATOR = new Parcelable.Creator<LocationListForPickup>() {
        @Override
        public LocationListForPickup createFromParcel(Parcel source) {
            return new LocationListForPickup(source);
        }

        @Override
        public LocationListForPickup[] newArray(int size) {
            return new LocationListForPickup[size];
        }
    };
}

/*
 * Describes a cart shipping area: its id and name, its country, whether it is local, and the
 * delivery type shown with it. Gson maps the JSON keys named by the public constants onto the
 * fields, and the accessors read and change them. writeToParcel and the Parcel constructor copy
 * all nine fields in one shared order. getDeliveryTypeName substitutes an empty string for a null
 * name, so callers of that getter need no null check.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingArea implements Parcelable {

    public static final String ID = "Id";
    public static final String NAME = "Name";
    public static final String COUNTRY_ID = "CountryId";
    public static final String COUNTRY_NAME = "CountryName";
    public static final String COUNTRY_CODE = "CountryCode";
    public static final String IS_LOCAL = "IsLocal";
    public static final String DELIVERY_TYPE_ID = "DeliveryTypeId";
    public static final String DELIVERY_TYPE_NAME = "DeliveryTypeName";
    public static final String IS_DISPLAY_DELIVERY_TYPE = "IsDisplayDeliveryType";

    @Expose
    @SerializedName(ID)
    private Long id;

    @Expose
    @SerializedName(NAME)
    private String name;

    /**
     * countryId is a primitive int, so an absent CountryId key leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName(COUNTRY_ID)
    private int countryId;

    @Expose
    @SerializedName(COUNTRY_NAME)
    private String countryName;

    @Expose
    @SerializedName(COUNTRY_CODE)
    private String countryCode;

    @Expose
    @SerializedName(IS_LOCAL)
    private Boolean isLocal;

    @SerializedName(DELIVERY_TYPE_ID)
    private int deliveryTypeId;

    @SerializedName(DELIVERY_TYPE_NAME)
    private String deliveryTypeName;

    @SerializedName(IS_DISPLAY_DELIVERY_TYPE)
    private Boolean isDisplayDeliveryType;

    public ShippingArea() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getDeliveryTypeId() {
        return deliveryTypeId;
    }

    @NonNull
    public String getDeliveryTypeName() {
        if (deliveryTypeName != null) {
            return deliveryTypeName;
        } else {
            return "";
        }
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsDisplayDeliveryType() {
        return isDisplayDeliveryType;
    }

    /**
     * Returns the boxed isLocal value, which is null when the JSON omitted IsLocal.
     */
    public Boolean getLocal() {
        return isLocal;
    }

    public String getName() {
        return name;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDeliveryTypeId(int deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setDeliveryTypeName(@NonNull String deliveryTypeName) {
        this.deliveryTypeName = deliveryTypeName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDisplayDeliveryType(Boolean isDisplayDeliveryType) {
        this.isDisplayDeliveryType = isDisplayDeliveryType;
    }

    public void setLocal(Boolean local) {
        isLocal = local;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor. The Long and Boolean fields go
     * through writeValue so null round-trips, and the ints and strings use typed writers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.countryId);
        dest.writeString(this.countryName);
        dest.writeString(this.countryCode);
        dest.writeValue(this.isLocal);
        dest.writeInt(this.deliveryTypeId);
        // Writes the raw field rather than the getter's result, so a null name is still null after
        // the round trip.
        dest.writeString(this.deliveryTypeName);
        dest.writeValue(this.isDisplayDeliveryType);
    }

    /**
     * Reads the nine values back in writeToParcel's order, casting the writeValue results to Long
     * and Boolean.
     */
    public ShippingArea(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.countryId = in.readInt();
        this.countryName = in.readString();
        this.countryCode = in.readString();
        this.isLocal = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.deliveryTypeId = in.readInt();
        this.deliveryTypeName = in.readString();
        this.isDisplayDeliveryType = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShippingArea> CREATOR = new Parcelable.Creator<ShippingArea>() {
        @Override
        public ShippingArea createFromParcel(Parcel source) {
            return new ShippingArea(source);
        }

        @Override
        public ShippingArea[] newArray(int size) {
            return new ShippingArea[size];
        }
    };
}

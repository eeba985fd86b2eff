/*
 * Groups a list of TelreMex entries with a temperature type, a location, three money totals
 * (payment, price, fee) and a total quantity, filled by Gson from JSON and passed between Android
 * components as a Parcelable. In the parcel, locationName and locationId come last, after the
 * totals, although they are declared first, and both Parcel methods must keep that order.
 * locationId and locationName have getters but no setters, so only Gson or the parcel sets them.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SalePageGroupList implements Parcelable {

    /**
     * Holds the same text as the JSON key of the TelreMex list field.
     */
    public static final String SALE_PAGE_LIST = "TelreMex";

    public static final Creator<SalePageGroupList> CREATOR = new Creator<SalePageGroupList>() {
        @Override
        public SalePageGroupList createFromParcel(Parcel source) {
            return new SalePageGroupList(source);
        }

        @Override
        public SalePageGroupList[] newArray(int size) {
            return new SalePageGroupList[size];
        }
    };

    @SerializedName("LocationId")
    private int locationId;

    /**
     * Nullable and deprecated; writeString carries it through the parcel and keeps null.
     */
    @Deprecated
    @SerializedName("LocationName")
    @Nullable
    private String locationName;

    @Expose
    @SerializedName("TemperatureTypeDef")
    private String TemperatureTypeDef;

    /**
     * Starts empty, so a new instance does not return null from getTelreMex, though setTelreMex
     * may replace it; the getter returns this same list, not a copy.
     */
    @Expose
    @SerializedName("TelreMex")
    private List<TelreMex> TelreMex = new ArrayList<>();

    @Expose
    @SerializedName("TotalPayment")
    private BigDecimal TotalPayment;

    @Expose
    @SerializedName("TotalQty")
    private Integer TotalQty;

    @Expose
    @SerializedName("TotalPrice")
    private BigDecimal TotalPrice;

    @Expose
    @SerializedName("TotalFee")
    private BigDecimal TotalFee;

    public SalePageGroupList() {
    }

    public SalePageGroupList(Parcel in) {
        this.TemperatureTypeDef = in.readString();
        this.TelreMex = new ArrayList();
        // readList appends into the list just created, using the TelreMex class loader; writeList
        // encoded each entry with writeValue, so every element must be a type writeValue can
        // handle.
        in.readList(this.TelreMex, TelreMex.class.getClassLoader());
        // The three money totals are BigDecimal and go through writeValue's Serializable path, so
        // the scale survives: 12.00 comes back as 12.00.
        this.TotalPayment = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.TotalQty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.TotalPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.TotalFee = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.locationName = in.readString();
        // Read last with readInt, matching the final writeInt; reading it with readValue instead
        // would misread the stream.
        this.locationId = in.readInt();
    }

    public int getLocationId() {
        return locationId;
    }

    @Deprecated
    @Nullable
    public String getLocationName() {
        return locationName;
    }

    public List<TelreMex> getTelreMex() {
        return TelreMex;
    }

    public String getTemperatureTypeDef() {
        return TemperatureTypeDef;
    }

    public BigDecimal getTotalFee() {
        return TotalFee;
    }

    public BigDecimal getTotalPayment() {
        return TotalPayment;
    }

    public BigDecimal getTotalPrice() {
        return TotalPrice;
    }

    public Integer getTotalQty() {
        return TotalQty;
    }

    public void setTelreMex(List<TelreMex> telreMex) {
        TelreMex = telreMex;
    }

    public void setTemperatureTypeDef(String temperatureTypeDef) {
        TemperatureTypeDef = temperatureTypeDef;
    }

    public void setTotalFee(BigDecimal totalFee) {
        TotalFee = totalFee;
    }

    public void setTotalPayment(BigDecimal totalPayment) {
        TotalPayment = totalPayment;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        TotalPrice = totalPrice;
    }

    public void setTotalQty(Integer totalQty) {
        TotalQty = totalQty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.TemperatureTypeDef);
        dest.writeList(this.TelreMex);
        dest.writeValue(this.TotalPayment);
        dest.writeValue(this.TotalQty);
        dest.writeValue(this.TotalPrice);
        dest.writeValue(this.TotalFee);
        dest.writeString(this.locationName);
        dest.writeInt(this.locationId);
    }
}

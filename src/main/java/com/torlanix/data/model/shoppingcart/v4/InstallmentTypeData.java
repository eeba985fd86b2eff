/*
 * Carries the data for one installment option: ids, interest flag and rate, amount limit, accepted
 * banks, per-installment price and labels. Gson maps each field from the JSON key in its
 * @SerializedName, and Parcelable lets the object move between Android components. Numbers and the
 * flag are boxed types, and writeValue/readValue keep null values intact across a parcel. The
 * Parcel constructor reads the eleven fields in the exact order writeToParcel writes them, and
 * CREATOR calls that constructor. InstallmentList in this package has the same fields, keys and
 * parcel order.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InstallmentTypeData implements Parcelable {
    /**
     * Like the other Integer fields here, Id stays null when the JSON omits it. Nothing in this
     * class substitutes a default.
     */
    @Expose
    @SerializedName("Id")
    private Integer Id;
    @Expose
    @SerializedName("ShopId")
    private Integer ShopId;
    @Expose
    @SerializedName("InstallmentId")
    private Integer InstallmentId;
    @Expose
    @SerializedName("InstallmentDef")
    private Integer InstallmentDef;
    @Expose
    @SerializedName("HasInterest")
    private Boolean HasInterest;
    @Expose
    @SerializedName("InstallmentRate")
    private Double InstallmentRate;
    @Expose
    @SerializedName("InstallmentAmountLimit")
    private Integer InstallmentAmountLimit;
    /**
     * Starts empty, but a parcel round trip of a null list gives back null, not an empty list.
     */
    @Expose
    @SerializedName("BankList")
    private List<String> BankList = new ArrayList<String>();
    /**
     * Zero is only the starting value. The getter does no null check, so a null set later is
     * returned as null.
     */
    @Expose
    @SerializedName("EachInstallmentPrice")
    private BigDecimal EachInstallmentPrice = BigDecimal.ZERO;
    @Expose
    @SerializedName("InterestDisplayName")
    private String InterestDisplayName;
    @Expose
    @SerializedName("DisplayName")
    private String DisplayName;

    public InstallmentTypeData() {
    }

    /**
     * Mirrors writeToParcel one read per write. The seven writeValue fields come first, then the
     * bank list, the price and the two strings. Moving any read shifts every later field onto the
     * wrong value.
     */
    public InstallmentTypeData(Parcel parcel) {
        Id = (Integer) parcel.readValue(Integer.class.getClassLoader());
        ShopId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        InstallmentId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        InstallmentDef = (Integer) parcel.readValue(Integer.class.getClassLoader());
        HasInterest = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        // Comes back as a Double, or null when nothing was written.
        InstallmentRate = (Double) parcel.readValue(Double.class.getClassLoader());
        InstallmentAmountLimit = (Integer) parcel.readValue(Integer.class.getClassLoader());
        BankList = parcel.createStringArrayList();
        EachInstallmentPrice = (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
        InterestDisplayName = parcel.readString();
        DisplayName = parcel.readString();
    }

    public List<String> getBankList() {
        return BankList;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public BigDecimal getEachInstallmentPrice() {
        return EachInstallmentPrice;
    }

    /**
     * Null when HasInterest was not given, so unboxing without a check throws.
     */
    public Boolean getHasInterest() {
        return HasInterest;
    }

    public Integer getId() {
        return Id;
    }

    /**
     * Stored and returned unchanged; no limit check is applied to EachInstallmentPrice here.
     */
    public Integer getInstallmentAmountLimit() {
        return InstallmentAmountLimit;
    }

    public Integer getInstallmentDef() {
        return InstallmentDef;
    }

    public Integer getInstallmentId() {
        return InstallmentId;
    }

    public Double getInstallmentRate() {
        return InstallmentRate;
    }

    public String getInterestDisplayName() {
        return InterestDisplayName;
    }

    public Integer getShopId() {
        return ShopId;
    }

    public void setBankList(List<String> BankList) {
        this.BankList = BankList;
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public void setEachInstallmentPrice(BigDecimal EachInstallmentPrice) {
        this.EachInstallmentPrice = EachInstallmentPrice;
    }

    public void setHasInterest(Boolean HasInterest) {
        this.HasInterest = HasInterest;
    }

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public void setInstallmentAmountLimit(Integer InstallmentAmountLimit) {
        this.InstallmentAmountLimit = InstallmentAmountLimit;
    }

    public void setInstallmentDef(Integer InstallmentDef) {
        this.InstallmentDef = InstallmentDef;
    }

    public void setInstallmentId(Integer InstallmentId) {
        this.InstallmentId = InstallmentId;
    }

    public void setInstallmentRate(Double InstallmentRate) {
        this.InstallmentRate = InstallmentRate;
    }

    public void setInterestDisplayName(String InterestDisplayName) {
        this.InterestDisplayName = InterestDisplayName;
    }

    public void setShopId(Integer ShopId) {
        this.ShopId = ShopId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Id);
        dest.writeValue(ShopId);
        dest.writeValue(InstallmentId);
        dest.writeValue(InstallmentDef);
        dest.writeValue(HasInterest);
        dest.writeValue(InstallmentRate);
        dest.writeValue(InstallmentAmountLimit);
        dest.writeStringList(BankList);
        dest.writeValue(EachInstallmentPrice);
        dest.writeString(InterestDisplayName);
        dest.writeString(DisplayName);
    }

    /**
     * Required by Parcelable: Android finds this field by the name CREATOR to rebuild single
     * instances and arrays of InstallmentTypeData.
     */
    public static final Creator<InstallmentTypeData> CREATOR = new Creator<InstallmentTypeData>() {
        @Override
        public InstallmentTypeData createFromParcel(Parcel parcel) {
            return new InstallmentTypeData(parcel);
        }

        @Override
        public InstallmentTypeData[] newArray(int size) {
            return new InstallmentTypeData[size];
        }
    };
}

/*
 * Holds one installment plan: its ids, interest flag and rate, amount limit, eligible banks,
 * per-installment price and display names. Gson reads every field under the key in its
 * @SerializedName, and the object is passed between components as a Parcelable. Each numeric and
 * flag field is boxed, and writeValue/readValue keep null as null, so "not provided" survives a
 * parcel round trip. writeToParcel and the Parcel constructor handle the eleven fields in one
 * shared order, and CREATOR uses that constructor. InstallmentTypeData in this package has the
 * same fields, keys and parcel order.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InstallmentList implements Parcelable {
    /**
     * Boxed so an absent JSON key leaves null instead of 0. Callers must null-check before
     * unboxing.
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
     * Empty for new instances. After unparceling it is whatever createStringArrayList returns,
     * which is null if a null list was written.
     */
    @Expose
    @SerializedName("BankList")
    private List<String> BankList = new ArrayList<String>();
    /**
     * Defaults to zero only until something overwrites it. The getter returns the field unchanged,
     * so after setEachInstallmentPrice(null) it returns null.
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

    public InstallmentList() {
    }

    /**
     * Eleven reads in the order writeToParcel writes them. Id, ShopId, InstallmentId and
     * InstallmentDef are all Integers written with writeValue, so reading them in a different
     * order would swap ids without any type error.
     */
    public InstallmentList(Parcel parcel) {
        Id = (Integer) parcel.readValue(Integer.class.getClassLoader());
        ShopId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        InstallmentId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        InstallmentDef = (Integer) parcel.readValue(Integer.class.getClassLoader());
        HasInterest = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        // readValue returns the Double written by writeValue, or null if the rate was unset.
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
     * Returns the boxed flag, which is null when the JSON left it out. A plain if on this value
     * would throw in that case.
     */
    public Boolean getHasInterest() {
        return HasInterest;
    }

    public Integer getId() {
        return Id;
    }

    /**
     * Returned as is; nothing in this class compares it with EachInstallmentPrice or any other
     * amount.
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
     * Android looks up this public static CREATOR field by name to rebuild InstallmentList objects
     * and arrays from a parcel.
     */
    public static final Creator<InstallmentList> CREATOR = new Creator<InstallmentList>() {
        @Override
        public InstallmentList createFromParcel(Parcel parcel) {
            return new InstallmentList(parcel);
        }

        @Override
        public InstallmentList[] newArray(int size) {
            return new InstallmentList[size];
        }
    };
}

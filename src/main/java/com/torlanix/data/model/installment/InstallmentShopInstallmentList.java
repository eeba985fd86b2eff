/*
 * Carries one installment plan, filled from JSON through the SerializedName keys and passed
 * between Android components as a Parcelable. The Parcel constructor reads in the same order that
 * writeToParcel writes: the def, the interest flag, the two names, the banks, then the price.
 * Every field has a setter except the price, which is set only by parsing or unparcelling.
 */
package com.torlanix.data.model.installment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * One installment plan of a shop: whether it carries interest, its default count and the banks
 * that offer it.
 */
public class InstallmentShopInstallmentList implements Parcelable {

    @SerializedName("InstallmentDef")
    private int installmentDef;
    @SerializedName("HasInterest")
    private boolean hasInterest;
    @SerializedName("InterestDisplayName")
    private String interestDisplayName;
    @SerializedName("DisplayName")
    private String displayName;
    @SerializedName("BankList")
    private ArrayList<String> bankList;
    /**
     * Starts at ZERO, so an unset price reads as an amount, not null.
     */
    @SerializedName("EachInstallmentPrice")
    private BigDecimal eachInstallmentPrice = BigDecimal.ZERO;

    public InstallmentShopInstallmentList() {
    }

    protected InstallmentShopInstallmentList(Parcel in) {
        this.installmentDef = in.readInt();
        this.hasInterest = in.readByte() != 0;
        this.interestDisplayName = in.readString();
        this.displayName = in.readString();
        // A null bank list is written as -1 and rebuilt as null, so getBankList can return null.
        this.bankList = in.createStringArrayList();
        // BigDecimal is Serializable, so it travels with writeSerializable and comes back through
        // readSerializable plus a cast; a null price comes back null.
        this.eachInstallmentPrice = (BigDecimal) in.readSerializable();
    }

    public int getInstallmentDef() {
        return installmentDef;
    }

    public void setInstallmentDef(int installmentDef) {
        this.installmentDef = installmentDef;
    }

    public boolean isHasInterest() {
        return hasInterest;
    }

    public void setHasInterest(boolean hasInterest) {
        this.hasInterest = hasInterest;
    }

    public String getInterestDisplayName() {
        return interestDisplayName;
    }

    public void setInterestDisplayName(String interestDisplayName) {
        this.interestDisplayName = interestDisplayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public ArrayList<String> getBankList() {
        return bankList;
    }

    public void setBankList(ArrayList<String> bankList) {
        this.bankList = bankList;
    }

    /**
     * The amount of each installment.
     */
    public BigDecimal getEachInstallmentPrice() {
        return eachInstallmentPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.installmentDef);
        // The flag goes as one byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte(this.hasInterest ? (byte) 1 : (byte) 0);
        dest.writeString(this.interestDisplayName);
        dest.writeString(this.displayName);
        dest.writeStringList(this.bankList);
        dest.writeSerializable(this.eachInstallmentPrice);
    }

    public static final Parcelable.Creator<InstallmentShopInstallmentList> CREATOR = new Parcelable.Creator<InstallmentShopInstallmentList>() {
        @Override
        public InstallmentShopInstallmentList createFromParcel(Parcel source) {
            // Android reaches this through the static CREATOR field when a plan is read from a
            // Parcel.
            return new InstallmentShopInstallmentList(source);
        }

        @Override
        public InstallmentShopInstallmentList[] newArray(int size) {
            return new InstallmentShopInstallmentList[size];
        }
    };
}

/*
 * Holds four integer ids, a title and two quantities for a sale page gift entry, read from JSON by
 * Gson and passed between Android components as a Parcelable. Every numeric field is a boxed
 * Integer, so each is written with writeValue and read with readValue, which keeps null apart from
 * zero. The class declares no no-argument constructor; the Parcel constructor is its only one, and
 * CREATOR calls it.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalePageGiftList implements Parcelable {

    public static final Creator<SalePageGiftList> CREATOR = new Creator<SalePageGiftList>() {
        @Override
        public SalePageGiftList createFromParcel(Parcel source) {
            return new SalePageGiftList(source);
        }

        @Override
        public SalePageGiftList[] newArray(int size) {
            return new SalePageGiftList[size];
        }
    };
    /**
     * Boxed, like every numeric field here: a value absent from the JSON stays null, and unboxing
     * a null getter result throws NullPointerException.
     */
    @Expose
    @SerializedName("SalePageId")
    private Integer salePageId;
    @Expose
    @SerializedName("SalePageGiftId")
    private Integer salePageGiftId;
    @Expose
    @SerializedName("SalePageGiftSlaveId")
    private Integer salePageGiftSlaveId;
    @Expose
    @SerializedName("SaleProductSKUId")
    private Integer saleProductSKUId;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Qty")
    private Integer qty;
    @Expose
    @SerializedName("SellingQty")
    private Integer sellingQty;

    /**
     * Reads the seven fields in the order writeToParcel writes them; because each Integer is cast
     * from readValue, a stream read out of order either fails the cast or puts a value in the
     * wrong id.
     */
    public SalePageGiftList(Parcel in) {
        this.salePageId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.salePageGiftId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.salePageGiftSlaveId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.saleProductSKUId = (Integer) in.readValue(Integer.class.getClassLoader());
        // title sits between the ids and the quantities in both methods, and it alone uses the
        // string calls.
        this.title = in.readString();
        this.qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sellingQty = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getQty() {
        return qty;
    }

    public Integer getSalePageGiftId() {
        return salePageGiftId;
    }

    public Integer getSalePageGiftSlaveId() {
        return salePageGiftSlaveId;
    }

    public Integer getSalePageId() {
        return salePageId;
    }

    public Integer getSaleProductSKUId() {
        return saleProductSKUId;
    }

    public Integer getSellingQty() {
        return sellingQty;
    }

    public String getTitle() {
        return title;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setSalePageGiftId(Integer salePageGiftId) {
        this.salePageGiftId = salePageGiftId;
    }

    public void setSalePageGiftSlaveId(Integer salePageGiftSlaveId) {
        this.salePageGiftSlaveId = salePageGiftSlaveId;
    }

    public void setSalePageId(Integer salePageId) {
        this.salePageId = salePageId;
    }

    public void setSaleProductSKUId(Integer saleProductSKUId) {
        this.saleProductSKUId = saleProductSKUId;
    }

    public void setSellingQty(Integer sellingQty) {
        this.sellingQty = sellingQty;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor; a new field has to be appended at the
        // same position in both.
        dest.writeValue(this.salePageId);
        dest.writeValue(this.salePageGiftId);
        dest.writeValue(this.salePageGiftSlaveId);
        dest.writeValue(this.saleProductSKUId);
        dest.writeString(this.title);
        dest.writeValue(this.qty);
        dest.writeValue(this.sellingQty);
    }
}

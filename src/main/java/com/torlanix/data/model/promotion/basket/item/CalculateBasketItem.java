/*
 * Describes one promotion's entry in a basket sent for calculation: the promotion id, the shop id
 * and a list of CalculateBasketTelreMex lines. Those lines carry only price, quantity and ids.
 * Gson maps the fields by key name. Parcelling writes the two ints and then the typed list, and
 * the Parcel constructor must read them in that same sequence.
 */
package com.torlanix.data.model.promotion.basket.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CalculateBasketItem implements Parcelable {
    @Expose
    @SerializedName("PromotionId")
    private int promotionId;
    @Expose
    @SerializedName("TelreMex")
    private List<CalculateBasketTelreMex> telreMex = new ArrayList<>();
    @Expose
    @SerializedName("ShopId")
    private int shopId;

    public CalculateBasketItem() {
    }

    public int getPromotionId() {
        return this.promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public List<CalculateBasketTelreMex> getTelreMex() {
        return this.telreMex;
    }

    public void setTelreMex(List<CalculateBasketTelreMex> telreMex) {
        this.telreMex = telreMex;
    }

    public int getShopId() {
        return this.shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.promotionId);
        dest.writeInt(this.shopId);
        // writeTypedList writes the element count first, or -1 for null, and then each line
        // through its own writeToParcel.
        dest.writeTypedList(this.telreMex);
    }

    /**
     * The two ints are read before the list, matching writeToParcel. createTypedArrayList uses the
     * line class's CREATOR to rebuild each element.
     */
    public CalculateBasketItem(Parcel in) {
        this.promotionId = in.readInt();
        this.shopId = in.readInt();
        this.telreMex = in.createTypedArrayList(CalculateBasketTelreMex.CREATOR);
    }

    /**
     * Android looks this static field up by name to rebuild items from a parcel. newArray lets it
     * size typed arrays.
     */
    public static final Creator<CalculateBasketItem> CREATOR = new Creator<CalculateBasketItem>() {
        @Override
        public CalculateBasketItem createFromParcel(Parcel source) {
            return new CalculateBasketItem(source);
        }

        @Override
        public CalculateBasketItem[] newArray(int size) {
            return new CalculateBasketItem[size];
        }
    };
}

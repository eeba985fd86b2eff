/*
 * Holds one promotion's basket entry: the promotion id, the shop id and its product lines as
 * BasicBasketTelreMex objects. Gson maps it to and from JSON through the serialized key names, and
 * Android carries it between components as a Parcelable. writeToParcel writes two ints and then
 * the typed list, and the Parcel constructor must read them back in that exact order.
 */
package com.torlanix.data.model.promotion.basket.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BasicBasketItem implements Parcelable {
    @Expose
    @SerializedName("PromotionId")
    private int promotionId;
    @Expose
    @SerializedName("TelreMex")
    private List<BasicBasketTelreMex> telreMex = new ArrayList<>();
    @Expose
    @SerializedName("ShopId")
    private int shopId;

    public BasicBasketItem() {
    }

    public int getPromotionId() {
        return this.promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public List<BasicBasketTelreMex> getTelreMex() {
        return this.telreMex;
    }

    public void setTelreMex(List<BasicBasketTelreMex> telreMex) {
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
        // Zero means the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.promotionId);
        dest.writeInt(this.shopId);
        // The list goes last, after both ints. writeTypedList records the size and then each
        // element, or -1 for a null list, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.telreMex);
    }

    /**
     * Reads in write order. With promotion 7 and shop 3 written, the first readInt yields 7, and
     * swapping the two int reads would store 3 as the promotion id.
     */
    public BasicBasketItem(Parcel in) {
        this.promotionId = in.readInt();
        this.shopId = in.readInt();
        this.telreMex = in.createTypedArrayList(BasicBasketTelreMex.CREATOR);
    }

    public static final Creator<BasicBasketItem> CREATOR = new Creator<BasicBasketItem>() {
        @Override
        public BasicBasketItem createFromParcel(Parcel source) {
            return new BasicBasketItem(source);
        }

        @Override
        public BasicBasketItem[] newArray(int size) {
            return new BasicBasketItem[size];
        }
    };
}

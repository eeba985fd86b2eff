/*
 * Holds the shop block of a video detail: shop id, shop name and header style from the JSON "Shop"
 * object. Its fields and parcel layout match the article-list shop class: the id through
 * writeValue, then two strings. InfoModuleVideoDetailData writes it last with writeParcelable.
 */
package com.torlanix.data.model.infomodule.videodetailv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoModuleVideoDetailShop implements Parcelable {
    @Expose
    @SerializedName("ShopId")
    private Integer shopId;
    @Expose
    @SerializedName("ShopName")
    private String shopName;
    @Expose
    @SerializedName("HeaderStyle")
    private String headerStyle;

    public String getHeaderStyle() {
        return headerStyle;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setHeaderStyle(String headerStyle) {
        this.headerStyle = headerStyle;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the boxed id, so a null shopId round-trips as null; the Parcel
        // constructor reads the three values back in this same order.
        dest.writeValue(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.headerStyle);
    }

    public InfoModuleVideoDetailShop() {
    }

    public InfoModuleVideoDetailShop(Parcel in) {
        this.shopId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shopName = in.readString();
        this.headerStyle = in.readString();
    }

    /**
     * The bare name Creator resolves to Parcelable.Creator because implementing Parcelable
     * inherits its nested interface. The field is still the public static CREATOR that
     * readParcelable looks up.
     */
    public static final Creator<InfoModuleVideoDetailShop> CREATOR = new Creator<InfoModuleVideoDetailShop>() {
        @Override
        public InfoModuleVideoDetailShop createFromParcel(Parcel source) {
            return new InfoModuleVideoDetailShop(source);
        }

        @Override
        public InfoModuleVideoDetailShop[] newArray(int size) {
            return new InfoModuleVideoDetailShop[size];
        }
    };
}

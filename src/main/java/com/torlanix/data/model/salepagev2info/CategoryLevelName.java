/*
 * Holds a product's three-level shop category ids and names, plus the one category picked for
 * display, so it can be filled from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must agree field for field. The order is
 * the level 1 id and name, then level 2, then level 3, then the shown id and name. Each nullable
 * Integer is encoded as a presence byte, either 0 for null or 1 followed by the int, and each name
 * is encoded as a string. CREATOR rebuilds instances through that constructor.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 商品所屬三層類別資訊
 */
public class CategoryLevelName implements Parcelable {
    @Expose
    @SerializedName("Level1_ShopCategory_Id")
    private Integer level1ShopCategoryId;
    @Expose
    @SerializedName("Level1_ShopCategory_Name")
    private String level1ShopCategoryName;
    @Expose
    @SerializedName("Level2_ShopCategory_Id")
    private Integer level2ShopCategoryId;
    @Expose
    @SerializedName("Level2_ShopCategory_Name")
    private String level2ShopCategoryName;
    @Expose
    @SerializedName("Level3_ShopCategory_Id")
    private Integer level3ShopCategoryId;
    @Expose
    @SerializedName("Level3_ShopCategory_Name")
    private String level3ShopCategoryName;
    /**
     * 三層類別其中顯示的類別
     */
    @Expose
    @SerializedName("ShopCategory_ShowId")
    private Integer shopCategoryShowId;
    /**
     * 顯示的類別名稱
     */
    @Expose
    @SerializedName("ShopCategory_ShowName")
    private String shopCategoryShowName;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. If one read is out of step,
     * every later field is decoded from the wrong bytes.
     */
    public CategoryLevelName(Parcel in) {
        // A presence byte of 0 means the id was null and no int follows. For example, a null level
        // 1 id leaves the next read as the level 1 name.
        if (in.readByte() == 0) {
            level1ShopCategoryId = null;
        } else {
            level1ShopCategoryId = in.readInt();
        }
        level1ShopCategoryName = in.readString();
        if (in.readByte() == 0) {
            level2ShopCategoryId = null;
        } else {
            level2ShopCategoryId = in.readInt();
        }
        level2ShopCategoryName = in.readString();
        if (in.readByte() == 0) {
            level3ShopCategoryId = null;
        } else {
            level3ShopCategoryId = in.readInt();
        }
        level3ShopCategoryName = in.readString();
        if (in.readByte() == 0) {
            shopCategoryShowId = null;
        } else {
            shopCategoryShowId = in.readInt();
        }
        shopCategoryShowName = in.readString();
    }

    /**
     * Mirrors the constructor's read order. Each id gets byte 0 alone when null, or byte 1 plus
     * the value, so a null Integer is never unboxed into writeInt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (level1ShopCategoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(level1ShopCategoryId);
        }
        dest.writeString(level1ShopCategoryName);
        if (level2ShopCategoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(level2ShopCategoryId);
        }
        dest.writeString(level2ShopCategoryName);
        if (level3ShopCategoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(level3ShopCategoryId);
        }
        dest.writeString(level3ShopCategoryName);
        if (shopCategoryShowId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shopCategoryShowId);
        }
        dest.writeString(shopCategoryShowName);
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcel looks up this static CREATOR field to rebuild instances and arrays of this
     * type.
     */
    public static final Creator<CategoryLevelName> CREATOR = new Creator<CategoryLevelName>() {
        @Override
        public CategoryLevelName createFromParcel(Parcel in) {
            return new CategoryLevelName(in);
        }

        @Override
        public CategoryLevelName[] newArray(int size) {
            // The returned array holds only nulls. Parcel fills the slots itself.
            return new CategoryLevelName[size];
        }
    };
}

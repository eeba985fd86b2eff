/*
 * Promotion detail record: its id, texts and type codes, start and end TorlanixDate, image and
 * flags, plus three nested lists of member tiers, discount conditions and categories. It
 * implements Parcelable: writeToParcel emits every field in a fixed sequence, and the Parcel
 * constructor reads them back in exactly that sequence. Nested dates are handled with
 * writeParcelable and readParcelable, and nested lists with writeTypedList and
 * createTypedArrayList, using each element type's CREATOR.
 */
package com.torlanix.data.model.promotion.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.data.model.category.Category;
import com.torlanix.data.model.gson.TorlanixDate;

import java.util.ArrayList;
import java.util.List;

public class PromotionV2Data implements Parcelable {

    //  促銷活動ID
    private int PromotionId;
    //  促銷活動標題
    private String Name;
    //  促銷活動描述
    private String Description;
    //  類別
    private String TypeDef;
    //  優惠方式
    private String DiscountTypeDef;
    //  活動開始時間
    private TorlanixDate StartDateTime;
    //  活動結束時間
    private TorlanixDate EndDateTime;
    //  優惠對象
    private String TargetTypeDef;
    //  Cover image
    private String PromotionImageUrl;
    //  是否有排除商品
    private boolean HasExcludedSalePage;
    //  全館商品數
    private int TotalSalePageCountForAllCategory;
    //  是否有活動圖片
    private boolean HasPromotionImage;
    //  是否常態活動
    private boolean IsRegular;
    //  會員等級優惠名單
    private ArrayList<PromotionTargetMemberTierList> PromotionTargetMemberTierList;
    //  優惠條件
    private List<PromotionConditionList> ConditionList;
    //  優惠對象類別
    private List<Category> CategoryList;

    /**
     * Returns CategoryList even though the name differs; the matching setter is setCategoryList.
     */
    public List<Category> getCategory() {
        return CategoryList;
    }

    public List<PromotionConditionList> getConditionList() {
        return ConditionList;
    }

    public String getDescription() {
        return Description;
    }

    public String getDiscountTypeDef() {
        return DiscountTypeDef;
    }

    public TorlanixDate getEndDateTime() {
        return EndDateTime;
    }

    public String getName() {
        return Name;
    }

    public int getPromotionId() {
        return PromotionId;
    }

    public String getPromotionImageUrl() {
        return PromotionImageUrl;
    }

    /**
     * Returns the stored ArrayList itself, so changes a caller makes to it show up in this object
     * and in any later parcel.
     */
    public ArrayList<PromotionTargetMemberTierList> getPromotionTargetMemberTierList() {
        return PromotionTargetMemberTierList;
    }

    public TorlanixDate getStartDateTime() {
        return StartDateTime;
    }

    public String getTargetTypeDef() {
        return TargetTypeDef;
    }

    public int getTotalSalePageCountForAllCategory() {
        return TotalSalePageCountForAllCategory;
    }

    /**
     * TypeDef, DiscountTypeDef, HasExcludedSalePage, TotalSalePageCountForAllCategory and
     * HasPromotionImage have no setter; only the Parcel constructor assigns them here.
     */
    public String getTypeDef() {
        return TypeDef;
    }

    public boolean isHasExcludedSalePage() {
        return HasExcludedSalePage;
    }

    public boolean isHasPromotionImage() {
        return HasPromotionImage;
    }

    public boolean isRegular() {
        return IsRegular;
    }

    public void setCategoryList(List<Category> categoryList) {
        CategoryList = categoryList;
    }

    public void setConditionList(List<PromotionConditionList> conditionList) {
        ConditionList = conditionList;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEndDateTime(TorlanixDate endDateTime) {
        EndDateTime = endDateTime;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPromotionId(int promotionId) {
        PromotionId = promotionId;
    }

    public void setPromotionImageUrl(String promotionImageUrl) {
        PromotionImageUrl = promotionImageUrl;
    }

    public void setPromotionTargetMemberTierList(ArrayList<PromotionTargetMemberTierList> promotionTargetMemberTierList) {
        PromotionTargetMemberTierList = promotionTargetMemberTierList;
    }

    public void setRegular(boolean regular) {
        IsRegular = regular;
    }

    public void setStartDateTime(TorlanixDate startDateTime) {
        StartDateTime = startDateTime;
    }

    public void setTargetTypeDef(String targetTypeDef) {
        TargetTypeDef = targetTypeDef;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write below is paired by position with a read in the Parcel constructor; adding,
        // removing or reordering a field on one side only corrupts every field after it.
        dest.writeInt(this.PromotionId);
        dest.writeString(this.Name);
        dest.writeString(this.Description);
        dest.writeString(this.TypeDef);
        dest.writeString(this.DiscountTypeDef);
        // writeParcelable records the class name, which is why the reader passes the TorlanixDate
        // class loader.
        dest.writeParcelable(this.StartDateTime, flags);
        dest.writeParcelable(this.EndDateTime, flags);
        dest.writeString(this.TargetTypeDef);
        dest.writeString(this.PromotionImageUrl);
        // Booleans go out as single bytes, 1 for true and 0 for false.
        dest.writeByte(this.HasExcludedSalePage ? (byte) 1 : (byte) 0);
        dest.writeInt(this.TotalSalePageCountForAllCategory);
        dest.writeByte(this.HasPromotionImage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsRegular ? (byte) 1 : (byte) 0);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel; a null list is written as a count of -1.
        dest.writeTypedList(this.PromotionTargetMemberTierList);
        dest.writeTypedList(this.ConditionList);
        dest.writeTypedList(this.CategoryList);
    }

    public PromotionV2Data() {
    }

    public PromotionV2Data(Parcel in) {
        // The reads mirror writeToParcel one for one, starting with the int id.
        this.PromotionId = in.readInt();
        this.Name = in.readString();
        this.Description = in.readString();
        this.TypeDef = in.readString();
        this.DiscountTypeDef = in.readString();
        // Class loader must be able to find TorlanixDate or unparceling fails.
        this.StartDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.EndDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.TargetTypeDef = in.readString();
        this.PromotionImageUrl = in.readString();
        // A nonzero byte means true, matching the 1/0 written for each flag.
        this.HasExcludedSalePage = in.readByte() != 0;
        this.TotalSalePageCountForAllCategory = in.readInt();
        this.HasPromotionImage = in.readByte() != 0;
        this.IsRegular = in.readByte() != 0;
        // Qualified because the field of the same name hides the class here
        this.PromotionTargetMemberTierList = in.createTypedArrayList(com.torlanix.data.model.promotion.v2.PromotionTargetMemberTierList.CREATOR);
        // createTypedArrayList returns null for a list written as null and otherwise builds a new
        // ArrayList, so ConditionList and CategoryList come back as ArrayList instances whatever
        // List type was parcelled.
        this.ConditionList = in.createTypedArrayList(PromotionConditionList.CREATOR);
        // Category must expose a Parcelable CREATOR, and its elements are rebuilt one by one from
        // the parcel.
        this.CategoryList = in.createTypedArrayList(Category.CREATOR);
    }

    /**
     * Android uses this to rebuild instances and to allocate arrays of them when unparcelling.
     */
    public static final Creator<PromotionV2Data> CREATOR = new Creator<PromotionV2Data>() {
        @Override
        public PromotionV2Data createFromParcel(Parcel source) {
            return new PromotionV2Data(source);
        }

        @Override
        public PromotionV2Data[] newArray(int size) {
            return new PromotionV2Data[size];
        }
    };
}

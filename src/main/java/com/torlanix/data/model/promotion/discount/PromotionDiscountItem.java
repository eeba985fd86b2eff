/*
 * Describes one discount promotion inside PromotionDiscountData: its id, name, type codes, start
 * and end dates, app-only and engine flags, label texts, target member tiers and the sale pages it
 * covers. Gson fills fields by key, and fields lacking @Expose are skipped only when the Gson
 * instance is built to exclude unannotated fields. Parcelling writes thirteen values in a fixed
 * sequence that differs from the declaration order. The Parcel constructor reads that same
 * sequence, and that shared order is what the two depend on.
 */
package com.torlanix.data.model.promotion.discount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.promotion.v2.PromotionTargetMemberTierList;

import java.util.ArrayList;
import java.util.List;

public class PromotionDiscountItem implements Parcelable {
    @Expose
    @SerializedName("DiscountTypeDef")
    private String discountTypeDef;
    @Expose
    @SerializedName("EndDateTime")
    private TorlanixDate endDateTime;
    @SerializedName("ExtraDateTimeText")
    private String extraDateTimeText;
    @Expose
    @SerializedName("IsAPPOnlyPromotion")
    private boolean isAPPOnlyPromotion;
    @Expose
    @SerializedName("IsPromotionEngine")
    private boolean isPromotionEngine;
    @SerializedName("IsStoreOnlyPromotion")
    private boolean isStoreOnlyPromotion;
    @Expose
    @SerializedName("PromotionTargetMemberTierList")
    private List<PromotionTargetMemberTierList> memberTierList = new ArrayList<>();
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("PromotionEngineType")
    private String promotionEngineType;
    @Expose
    @SerializedName("PromotionId")
    private int promotionId;
    @Expose
    @SerializedName("PromotionLabelList")
    private List<String> PromotionLabelList;
    @Expose
    @SerializedName("PromotionTopLabel")
    private String PromotionTopLabel;

    @Expose
    @SerializedName("TelreMex")
    private List<PromotionDiscountTelreMex> telreMex = new ArrayList<>();
    @Expose
    @SerializedName("StartDateTime")
    private TorlanixDate startDateTime;
    @SerializedName("TopBlockText")
    private String topBlockText;
    @SerializedName("TopBlockLinkText")
    private String topBlockLinkText;
    @Expose
    @SerializedName("TypeDef")
    private String typeDef;

    public PromotionDiscountItem() {
    }

    public String getDiscountTypeDef() {
        return this.discountTypeDef;
    }

    public void setDiscountTypeDef(String discountTypeDef) {
        this.discountTypeDef = discountTypeDef;
    }

    public TorlanixDate getEndDateTime() {
        return this.endDateTime;
    }

    public void setEndDateTime(TorlanixDate endDateTime) {
        this.endDateTime = endDateTime;
    }

    public boolean isAPPOnlyPromotion() {
        return this.isAPPOnlyPromotion;
    }

    public void setAPPOnlyPromotion(boolean APPOnlyPromotion) {
        this.isAPPOnlyPromotion = APPOnlyPromotion;
    }

    public List<PromotionTargetMemberTierList> getMemberTierList() {
        return this.memberTierList;
    }

    public void setMemberTierList(List<PromotionTargetMemberTierList> memberTierList) {
        this.memberTierList = memberTierList;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPromotionId() {
        return this.promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public String getTypeDef() {
        return this.typeDef;
    }

    public void setTypeDef(String typeDef) {
        this.typeDef = typeDef;
    }

    public List<PromotionDiscountTelreMex> getTelreMex() {
        return this.telreMex;
    }

    public void setTelreMex(List<PromotionDiscountTelreMex> telreMex) {
        this.telreMex = telreMex;
    }

    public TorlanixDate getStartDateTime() {
        return this.startDateTime;
    }

    public void setStartDateTime(TorlanixDate startDateTime) {
        this.startDateTime = startDateTime;
    }

    public boolean isPromotionEngine() {
        return this.isPromotionEngine;
    }

    public void setPromotionEngine(boolean promotionEngine) {
        isPromotionEngine = promotionEngine;
    }

    public String getPromotionEngineType() {
        return this.promotionEngineType;
    }

    public void setPromotionEngineType(String promotionEngineType) {
        this.promotionEngineType = promotionEngineType;
    }

    public List<String> getPromotionLabelList() {
        return this.PromotionLabelList;
    }

    public void setPromotionLabelList(List<String> promotionLabelList) {
        this.PromotionLabelList = promotionLabelList;
    }

    public String getPromotionTopLabel() {
        return this.PromotionTopLabel;
    }

    public void setPromotionTopLabel(String promotionTopLabel) {
        this.PromotionTopLabel = promotionTopLabel;
    }

    public String getExtraDateTimeText() {
        return this.extraDateTimeText;
    }

    public void setExtraDateTimeText(String extraDateTimeText) {
        this.extraDateTimeText = extraDateTimeText;
    }

    public boolean isStoreOnlyPromotion() {
        return this.isStoreOnlyPromotion;
    }

    public void setStoreOnlyPromotion(boolean storeOnlyPromotion) {
        this.isStoreOnlyPromotion = storeOnlyPromotion;
    }

    public String getTopBlockText() {
        return this.topBlockText;
    }

    public void setTopBlockText(String topBlockText) {
        this.topBlockText = topBlockText;
    }

    public String getTopBlockLinkText() {
        return this.topBlockLinkText;
    }

    public void setTopBlockLinkText(String topBlockLinkText) {
        this.topBlockLinkText = topBlockLinkText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel sequence is: id, name, two type codes, start and end dates, the two typed
        // lists, the two flag bytes, then the engine type, the labels and the top label.
        dest.writeInt(this.promotionId);
        dest.writeString(this.name);
        dest.writeString(this.typeDef);
        dest.writeString(this.discountTypeDef);
        // writeParcelable puts each date's class name before its data, or a null marker, so a
        // missing date comes back as null.
        dest.writeParcelable(this.startDateTime, flags);
        dest.writeParcelable(this.endDateTime, flags);
        // Each typed list is written as a size prefix plus elements, with -1 standing for a null
        // list.
        dest.writeTypedList(this.telreMex);
        dest.writeTypedList(this.memberTierList);
        // Each flag takes one byte, 1 for true and 0 for false. The reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isAPPOnlyPromotion ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPromotionEngine ? (byte) 1 : (byte) 0);
        dest.writeString(this.promotionEngineType);
        // writeStringList writes the count and then each string, so a null label list is preserved
        // as null by createStringArrayList.
        dest.writeStringList(this.PromotionLabelList);
        dest.writeString(this.PromotionTopLabel);
    }

    /**
     * Mirrors writeToParcel step by step. If the flag bytes were read before the two lists, the
     * first list's size prefix would be taken as a flag, and every later value would shift.
     */
    public PromotionDiscountItem(Parcel in) {
        this.promotionId = in.readInt();
        this.name = in.readString();
        this.typeDef = in.readString();
        this.discountTypeDef = in.readString();
        this.startDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.endDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.telreMex = in.createTypedArrayList(PromotionDiscountTelreMex.CREATOR);
        // createTypedArrayList needs PromotionTargetMemberTierList's CREATOR to rebuild each tier
        // entry.
        this.memberTierList = in.createTypedArrayList(PromotionTargetMemberTierList.CREATOR);
        this.isAPPOnlyPromotion = in.readByte() != 0;
        this.isPromotionEngine = in.readByte() != 0;
        this.promotionEngineType = in.readString();
        this.PromotionLabelList = in.createStringArrayList();
        this.PromotionTopLabel = in.readString();
    }

    public static final Creator<PromotionDiscountItem> CREATOR = new Creator<PromotionDiscountItem>() {
        @Override
        public PromotionDiscountItem createFromParcel(Parcel source) {
            return new PromotionDiscountItem(source);
        }

        @Override
        public PromotionDiscountItem[] newArray(int size) {
            return new PromotionDiscountItem[size];
        }
    };
}

/*
 * Models one promotion shown on a sale page: its id, name, date range, condition and discount
 * kinds, target type and region, eligible member tiers, engine flag and label. There are three
 * ways to build one: Gson fills it from JSON by the serialized names, the Promotion2 constructor
 * converts a GraphQL-backed model, or the Parcel constructor restores a parceled copy.
 * writeToParcel and the Parcel constructor share one fixed field order. Enums travel as their
 * ordinal, with -1 for null, while dates, nested items and tier lists go through Parcel's
 * Parcelable and typed-list helpers.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import app.promotion.condition.DiscountKind;
import app.promotion.condition.PromotionConditionType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery;

import java.util.ArrayList;
import java.util.List;

import salepage.model.Promotion2;

public class Promotion implements Parcelable {
    @Expose
    @SerializedName("PromotionId")
    private Integer promotionId;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("StartDateTime")
    private TorlanixDate startDateTime;
    @Expose
    @SerializedName("EndDateTime")
    private TorlanixDate endDateTime;
    /**
     * Holds the products in this promotion, each with its sale page id, image, and hot-sale rank.
     * It is null unless JSON or a parcel supplies it.
     */
    @Expose
    @SerializedName("TelreMex")
    private List<TelreMex> telreMex = null;

    @Expose
    @SerializedName("TypeDef")
    private PromotionConditionType typeDef;
    /**
     * 優惠方案類別
     */
    @Expose
    @SerializedName("DiscountTypeDef")
    private DiscountKind discountTypeDef;
    /**
     * 優惠對象類別
     */
    @Expose
    @SerializedName("TargetTypeDef")
    private Integer targetTypeDef;
    /**
     * 銷售地區
     */
    @SerializedName("TargetRegionTypeDef")
    private String targetRegionTypeDef;
    /**
     * 檔期更新時間
     */
    @Expose
    @SerializedName("UpdatedDateTime")
    private TorlanixDate updatedDateTime;

    /**
     * 優惠對象會員等級
     */
    @Expose
    @SerializedName("PromotionTargetMemberTierList")
    private List<PromotionTargetMemberTierForDisplay> promotionTargetMemberTierList = null;

    /**
     * Because this is a primitive, it stays false when the key is missing from JSON or when the
     * no-arg constructor is used.
     */
    @Expose
    @SerializedName("IsPromotionEngine")
    private boolean isPromotionEngine;

    @Expose
    @SerializedName("SalePagePromotionLabel")
    private String salePagePromotionLabel;

    /**
     * Gives Gson a no-arg constructor to instantiate through before it sets the fields.
     */
    public Promotion() {}

    /**
     * Promotion2 and its start and end dates and nested promotion must be non-null. telreMex
     * and updatedDateTime stay null on this path.
     */
    public Promotion(Promotion2 promotion2) {
        promotionId = promotion2.promotionId;
        name = promotion2.name;
        isPromotionEngine = promotion2.isPromotionEngine;
        // Both enum fields are converted from the source's raw values through the enums' own from
        // factories.
        typeDef = PromotionConditionType.from(promotion2.typeDef);
        discountTypeDef = DiscountKind.from(promotion2.discountTypeDef);

        // Each date is rebuilt from its millisecond count as a decimal string passed as the middle
        // argument, with the other two arguments empty. For example, 1000 ms becomes "1000".
        startDateTime = new TorlanixDate("", String.valueOf(promotion2.startDateTime.getMillis()), "");
        endDateTime = new TorlanixDate("", String.valueOf(promotion2.endDateTime.getMillis()), "");

        salePagePromotionLabel = promotion2.salePagePromotionLabel;
        targetRegionTypeDef = promotion2.targetRegionTypeDef;
        // parseTargetMemberTier needs a non-null list. An empty list gives an empty, non-null
        // result.
        promotionTargetMemberTierList = this.parseTargetMemberTier(promotion2.promotion.getPromotionTargetMemberTierList());
    }

    /**
     * The fields must be read in the same order writeToParcel wrote them. readValue and
     * readParcelable restore nulls that were written by their counterparts.
     */
    public Promotion(Parcel in) {
        promotionId = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        startDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        endDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        telreMex = in.createTypedArrayList(TelreMex.CREATOR);

        int tmpTypeDef = in.readInt();
        // -1 restores null. Any other value indexes values(), so reordering the enum's constants
        // would change what an existing parcel decodes to.
        typeDef = tmpTypeDef == -1 ? null : PromotionConditionType.values()[tmpTypeDef];

        int tmpDiscountTypeDef = in.readInt();
        discountTypeDef = tmpDiscountTypeDef == -1 ? null : DiscountKind.values()[tmpDiscountTypeDef];

        targetTypeDef = (Integer) in.readValue(Integer.class.getClassLoader());
        targetRegionTypeDef = in.readString();
        updatedDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList. A null list that was written comes back
        // as null, and an empty list comes back as an empty list.
        promotionTargetMemberTierList = in.createTypedArrayList(PromotionTargetMemberTierForDisplay.CREATOR);
        isPromotionEngine = in.readByte() != 0;
        salePagePromotionLabel = in.readString();
    }

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };

    public Integer getPromotionId() {
        return promotionId;
    }

    public String getName() {
        return name;
    }

    public TorlanixDate getStartDateTime() {
        return startDateTime;
    }

    public TorlanixDate getEndDateTime() {
        return endDateTime;
    }

    public List<TelreMex> getTelreMex() {
        return telreMex;
    }

    public PromotionConditionType getTypeDef() {
        return typeDef;
    }

    public DiscountKind getDiscountTypeDef() {
        return discountTypeDef;
    }

    public String getTargetRegionTypeDef() {
        return targetRegionTypeDef;
    }

    public Integer getTargetTypeDef() {
        return targetTypeDef;
    }

    public List<PromotionTargetMemberTierForDisplay> getPromotionTargetMemberTierList() {
        return promotionTargetMemberTierList;
    }

    public TorlanixDate getUpdatedDateTime() {
        return updatedDateTime;
    }

    public boolean isPromotionEngine() {
        return isPromotionEngine;
    }

    public String getSalePagePromotionLabel() {
        return salePagePromotionLabel;
    }

    /**
     * Wraps each GraphQL tier entry in a PromotionTargetMemberTierForDisplay, walking the list by
     * index and keeping the input order. For example, two entries yield a two-element list.
     */
    private List<PromotionTargetMemberTierForDisplay> parseTargetMemberTier(List<Android_salePage_extraQuery.PromotionTargetMemberTierList> tierList) {
        List<PromotionTargetMemberTierForDisplay> promotionTargetMemberTierForDisplays = new ArrayList<>();
        for (int i = 0; i < tierList.size(); i++) {
            promotionTargetMemberTierForDisplays.add(new PromotionTargetMemberTierForDisplay(tierList.get(i)));
        }

        return promotionTargetMemberTierForDisplays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the type before the value, so a null Integer round-trips without a
        // separate presence byte.
        dest.writeValue(promotionId);
        dest.writeString(name);
        dest.writeParcelable(startDateTime, flags);
        dest.writeParcelable(endDateTime, flags);
        dest.writeTypedList(telreMex);
        // Stores the ordinal, or -1 when the enum is null. This is decoded by indexing values() in
        // the Parcel constructor.
        dest.writeInt(typeDef == null ? -1 : typeDef.ordinal());
        dest.writeInt(discountTypeDef == null ? -1 : discountTypeDef.ordinal());
        dest.writeValue(targetTypeDef);
        dest.writeString(targetRegionTypeDef);
        dest.writeParcelable(updatedDateTime, flags);
        dest.writeTypedList(promotionTargetMemberTierList);
        // The boolean travels as one byte, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (isPromotionEngine ? 1 : 0));
        dest.writeString(salePagePromotionLabel);
    }
}

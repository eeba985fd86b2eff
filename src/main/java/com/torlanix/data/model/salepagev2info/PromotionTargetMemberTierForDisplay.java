/*
 * Holds a member tier that a promotion targets, as a nullable Integer id and a member card name,
 * for display on the sale page. Values come either from Gson, through the annotated private
 * fields, or from one tier entry of the Android_salePage_extraQuery GraphQL result. They can be
 * read only through the two getters. Parcelling writes the id with writeValue, so that a null id
 * survives, and then writes the card name.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery;

/**
 * A member tier a promotion is meant for, as shown on the sale page.
 */
public class PromotionTargetMemberTierForDisplay implements Parcelable {
    /**
     * Integer rather than int, so a missing tier id stays null; writeValue and readValue keep that
     * null across a parcel.
     */
    @Expose
    @SerializedName("PromotionTargetMemberTierId")
    private Integer promotionTargetMemberTierId;
    @Expose
    @SerializedName("CrmShopMemberCardName")
    private String crmShopMemberCardName;

    public PromotionTargetMemberTierForDisplay() {}

    /**
     * Copies the tier id and card name of one tier entry of the extra query.
     */
    public PromotionTargetMemberTierForDisplay(Android_salePage_extraQuery.PromotionTargetMemberTierList tier) {
        // Takes both values as the query entry returns them, with no check or conversion.
        promotionTargetMemberTierId = tier.getPromotionTargetMemberTierId();
        crmShopMemberCardName = tier.getCrmShopMemberCardName();
    }

    protected PromotionTargetMemberTierForDisplay(Parcel in) {
        // readValue returns the Integer or null that writeValue wrote, which is why the id is
        // written with writeValue and not writeInt.
        promotionTargetMemberTierId = (Integer) in.readValue(Integer.class.getClassLoader());
        crmShopMemberCardName = in.readString();
    }

    public Integer getPromotionTargetMemberTierId() {
        return promotionTargetMemberTierId;
    }

    public String getCrmShopMemberCardName() {
        return crmShopMemberCardName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(promotionTargetMemberTierId);
        dest.writeString(crmShopMemberCardName);
    }

    /**
     * Rebuilds a tier through the protected constructor, which reads the id before the card name,
     * as writeToParcel wrote them.
     */
    public static final Parcelable.Creator<PromotionTargetMemberTierForDisplay> CREATOR = new Parcelable.Creator<PromotionTargetMemberTierForDisplay>() {
        @Override
        public PromotionTargetMemberTierForDisplay createFromParcel(Parcel source) {
            return new PromotionTargetMemberTierForDisplay(source);
        }

        @Override
        public PromotionTargetMemberTierForDisplay[] newArray(int size) {
            return new PromotionTargetMemberTierForDisplay[size];
        }
    };
}

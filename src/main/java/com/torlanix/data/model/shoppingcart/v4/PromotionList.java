/*
 * Describes one shopping-cart promotion from JSON through Gson-annotated fields, and exposes it
 * through IPromotionListWrapper getters and plain accessors. It also moves between Android
 * components as a Parcelable. Data gets in through Gson filling the fields, through the setters,
 * or through the Parcel constructor reading what writeToParcel wrote. The two Parcel methods share
 * one fixed field order and use one encoding per field. Boxed fields go through writeValue and
 * readValue, which keep null, while the two primitive booleans are packed as single bytes and
 * default to false.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.promotion.v2.PromotionTargetMemberTierList;

import java.util.ArrayList;
import java.util.List;

public class PromotionList implements IPromotionListWrapper, Parcelable {

    public static final Parcelable.Creator<PromotionList> CREATOR = new Parcelable.Creator<PromotionList>() {
        @Override
        public PromotionList createFromParcel(Parcel source) {
            return new PromotionList(source);
        }

        @Override
        public PromotionList[] newArray(int size) {
            return new PromotionList[size];
        }
    };

    /**
     * Boxed, so a missing JSON value stays null instead of 0; getPromotionId reads it and setId
     * writes it.
     */
    @Expose
    @SerializedName("Id")
    private Integer id;

    @Expose
    @SerializedName("Title")
    private String title;

    /**
     * Can be true, false or null when the JSON omits it, so a null result from
     * isPromotionMatchCondition must be handled before unboxing.
     */
    @Expose
    @SerializedName("IsPromotionMatchCondition")
    private Boolean isPromotionMatchCondition;

    @Expose
    @SerializedName("PromotionTypeTitle")
    private String promotionTypeTitle;

    @Expose
    @SerializedName("PromotionConditionTitle")
    private String promotionConditionTitle;

    @Expose
    @SerializedName("PromotionDiscountTitle")
    private String promotionDiscountTitle;

    /**
     * Starts as an empty list, so a newly built instance does not hand out null, but
     * setConditionList can replace it; the getter returns this same list, not a copy.
     */
    @Expose
    @SerializedName("ConditionList")
    private List<Object> conditionList = new ArrayList<>();

    @Expose
    @SerializedName("TargetList")
    private List<Object> targetList = new ArrayList<>();

    @Expose
    @SerializedName("PromotionConditionTypeDef")
    private String promotionConditionTypeDef;

    @Expose
    @SerializedName("PromotionConditionDiscountTypeDef")
    private String promotionConditionDiscountTypeDef;

    @Expose
    @SerializedName("PromotionTargetMemberTierList")
    private List<PromotionTargetMemberTierList> promotionTargetMemberTierList;

    /**
     * Primitive, so it is false when the JSON lacks the key and can never be null.
     */
    @Expose
    @SerializedName("IsPromotionEngine")
    private boolean isPromotionEngine;

    /**
     * Also primitive: getCanUseCyteRo autoboxes it, so that Boolean getter never returns null,
     * unlike the other Boolean getters here.
     */
    @Expose
    @SerializedName("CanUseCyteRo")
    private boolean canUseCyteRo;

    @Expose
    @SerializedName("CalculateTypeDef")
    private String calculateTypeDef;

    @Expose
    @SerializedName("PayShippingTargetTypeDef")
    private String payShippingTargetTypeDef;
    @Expose
    @SerializedName("EnabledDetailRedirect")
    private Boolean enabledDetailRedirect;
    /**
     * Read back through isRegisterPromotionShow, whose name differs from both the field and the
     * JSON key.
     */
    @Expose
    @SerializedName("IsShowRegisterPromotion")
    private Boolean isShowRegisterPromotion;
    @SerializedName("DisplayType")
    private PromotionDisplayType displayType;

    public PromotionList() {
    }

    /**
     * Reads each field with the counterpart of the call that wrote it; using another read method
     * or another order shifts every later field.
     */
    public PromotionList(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.isPromotionMatchCondition = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.promotionTypeTitle = in.readString();
        this.promotionConditionTitle = in.readString();
        this.promotionDiscountTitle = in.readString();
        // readList adds into an existing list instead of returning one, so a fresh list is made
        // first; after this constructor conditionList and targetList are therefore never null.
        this.conditionList = new ArrayList();
        // Elements come back through readValue with the Object class loader, so every element must
        // be a type writeValue could encode when writeList wrote it.
        in.readList(this.conditionList, Object.class.getClassLoader());
        this.targetList = new ArrayList();
        in.readList(this.targetList, Object.class.getClassLoader());
        this.promotionConditionTypeDef = in.readString();
        this.promotionConditionDiscountTypeDef = in.readString();
        // createTypedArrayList builds its own list through the element CREATOR and returns null
        // when null was written, so this field, unlike the two lists above, can come back null.
        this.promotionTargetMemberTierList = in.createTypedArrayList(PromotionTargetMemberTierList.CREATOR);
        this.isPromotionEngine = in.readByte() != 0;
        this.canUseCyteRo = in.readByte() != 0;
        this.calculateTypeDef = in.readString();
        this.payShippingTargetTypeDef = in.readString();
        this.enabledDetailRedirect = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isShowRegisterPromotion = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Last in the stream to match the final writeValue; a new field has to be appended at the
        // same position in both methods.
        this.displayType = (PromotionDisplayType) in.readValue(PromotionDisplayType.class.getClassLoader());
    }

    @Override
    public String getCalculateTypeDef() {
        return calculateTypeDef;
    }

    @Override
    public Boolean getCanUseCyteRo() {
        return canUseCyteRo;
    }

    public List<Object> getConditionList() {
        return conditionList;
    }

    public PromotionDisplayType getDisplayType() {
        return displayType;
    }

    @Override
    public Boolean getEnabledDetailRedirect() {
        return enabledDetailRedirect;
    }

    @Override
    public String getPayShippingTargetTypeDef() {
        return payShippingTargetTypeDef;
    }

    public String getPromotionConditionDiscountTypeDef() {
        return promotionConditionDiscountTypeDef;
    }

    @Override
    public String getPromotionConditionTitle() {
        return promotionConditionTitle;
    }

    public String getPromotionConditionTypeDef() {
        return promotionConditionTypeDef;
    }

    @Override
    public String getPromotionDiscountTitle() {
        return promotionDiscountTitle;
    }

    @Override
    public Integer getPromotionId() {
        return this.id;
    }

    public List<PromotionTargetMemberTierList> getPromotionTargetMemberTierList() {
        return promotionTargetMemberTierList;
    }

    @Override
    public String getPromotionTypeTitle() {
        return promotionTypeTitle;
    }

    public List<Object> getTargetList() {
        return targetList;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public boolean isPromotionEngine() {
        return isPromotionEngine;
    }

    @Override
    public Boolean isPromotionMatchCondition() {
        return this.isPromotionMatchCondition;
    }

    @Override
    public Boolean isRegisterPromotionShow() {
        return isShowRegisterPromotion;
    }

    public void setCalculateTypeDef(String calculateTypeDef) {
        this.calculateTypeDef = calculateTypeDef;
    }

    public void setConditionList(List<Object> conditionList) {
        this.conditionList = conditionList;
    }

    public void setDisplayType(PromotionDisplayType displayType) {
        this.displayType = displayType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsPromotionMatchCondition(Boolean isPromotionMatchCondition) {
        this.isPromotionMatchCondition = isPromotionMatchCondition;
    }

    public void setPayShippingTargetTypeDef(String payShippingTargetTypeDef) {
        this.payShippingTargetTypeDef = payShippingTargetTypeDef;
    }

    public void setPromotionConditionDiscountTypeDef(String promotionConditionDiscountTypeDef) {
        this.promotionConditionDiscountTypeDef = promotionConditionDiscountTypeDef;
    }

    public void setPromotionConditionTitle(String promotionConditionTitle) {
        this.promotionConditionTitle = promotionConditionTitle;
    }

    public void setPromotionConditionTypeDef(String promotionConditionTypeDef) {
        this.promotionConditionTypeDef = promotionConditionTypeDef;
    }

    public void setPromotionDiscountTitle(String promotionDiscountTitle) {
        this.promotionDiscountTitle = promotionDiscountTitle;
    }

    public void setPromotionEngine(boolean promotionEngine) {
        isPromotionEngine = promotionEngine;
    }

    public void setPromotionTargetMemberTierList(List<PromotionTargetMemberTierList> promotionTargetMemberTierList) {
        this.promotionTargetMemberTierList = promotionTargetMemberTierList;
    }

    public void setPromotionTypeTitle(String promotionTypeTitle) {
        this.promotionTypeTitle = promotionTypeTitle;
    }

    public void setTargetList(List<Object> targetList) {
        this.targetList = targetList;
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
        // Order must match the Parcel constructor exactly.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeValue(this.isPromotionMatchCondition);
        dest.writeString(this.promotionTypeTitle);
        dest.writeString(this.promotionConditionTitle);
        dest.writeString(this.promotionDiscountTitle);
        dest.writeList(this.conditionList);
        dest.writeList(this.targetList);
        dest.writeString(this.promotionConditionTypeDef);
        dest.writeString(this.promotionConditionDiscountTypeDef);
        // writeTypedList calls each element's own writeToParcel, the counterpart of
        // createTypedArrayList with its CREATOR.
        dest.writeTypedList(this.promotionTargetMemberTierList);
        // Each primitive boolean takes one byte: isPromotionEngine set to true writes 1, and the
        // constructor turns it back into true because 1 is not 0.
        dest.writeByte(this.isPromotionEngine ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canUseCyteRo ? (byte) 1 : (byte) 0);
        dest.writeString(this.calculateTypeDef);
        dest.writeString(this.payShippingTargetTypeDef);
        // writeValue tags each boxed value with its type, so a null Boolean here comes back as
        // null rather than false.
        dest.writeValue(this.enabledDetailRedirect);
        dest.writeValue(this.isShowRegisterPromotion);
        dest.writeValue(this.displayType);
    }
}

/*
 * Holds one shopping cart result: several lists of TelreMex, sale page groups, installment,
 * pay/shipping mapping and promotion lists, payment and shipping selections, totals and discounts
 * kept as BigDecimal, coupon data, shipping areas and next-step info. Gson fills the fields from
 * JSON by their @SerializedName keys, and the accessors read or replace each field directly. The
 * object is flattened into an Android Parcel by writeToParcel and rebuilt by the Parcel
 * constructor, which CREATOR calls. Both walk the fields in one fixed sequence that differs from
 * declaration order, and a Parcel carries no field names, so the writer and reader must always
 * change together.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.cytero.CyteRoClaimAll;
import com.torlanix.data.model.cytero.CyteRoCouponDetail;
import com.torlanix.data.model.cytero.GiftCyteRoDetail;
import com.torlanix.data.model.cytero.ShippingCouponDetail;
import com.torlanix.data.model.promotion.v2.PromotionTargetMemberTierList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * All fields are private. Each getter returns the stored reference itself, not a copy, so a list
 * taken from a getter and then modified changes this object.
 */
public class ShoppingCartData implements Parcelable {

    public static final String SOLD_OUT_SALE_PAGE_LIST = "SoldoutTelreMex";
    public static final String UNMAPPING_SALE_LIST = "UnMappingCheckoutTelreMex";
    public static final String SALE_PAGE_GROUP_LIST = "SalePageGroupList";
    public static final String SALE_PAGE_GIFT_CYTERO_GROUP_LIST = "SalePageGiftCyteRoGroupList";
    public static final String CHECKOUT_TYPE = "CheckoutType";
    public static final String SELECT_CHECKOUT_PAY_TYPE_GROUP = "SelectedCheckoutPayTypeGroup";
    public static final String SELECTED_CHECKOUT_SHIPPING_TYPE_GROUP = "SelectedCheckoutShippingTypeGroup";
    public static final String CYTERO_LIST = "CyteRoList";
    public static final String GIFTECOUPON_LIST = "GiftCyteRoList";
    public static final String SHIPPING_COUPON_LIST = "FreeShippingCyteRoList";
    public static final String CYTERO_CLAIM_ALL = "CyteRoClaimAll";
    public static final String SELECTED_CYTERO_SLAVEID = "SelectedCyteRoSlaveId";
    public static final String SELECTED_SHIPPING_CYTERO_SLAVEID = "SelectedFreeShippingCyteRoSlaveId";
    public static final String LOYALTY_POINT_DISCOUNT = "LoyaltyPoint";
    public static final String PROMO_CODE_INFO = "PromoCodeInfo";
    public static final String SELECTED_DESIGNATE_PAYMENT_PROMOTION_Id = "SelectedDesignatePaymentPromotionId";
    public static final String UNREACH_PURCHASE_EXTRA_THRESHOLD_SALEPAGE_LIST = "UnReachPurchaseExtraAmountThresholdTelreMex";
    public static final String SUB_SHIPPING_AREA_LIST = "SubShippingAreas";
    public static final String SHIPPING_AREA_LIST = "ShippingAreaList";
    public static final String SELECTED_SHIPPING_AREA = "SelectedShippingArea";
    public static final String INSUFFICIENT_POINTS_SALE_PAGE_LIST = "InsufficientPointsTelreMex";
    public static final String NON_RETAIL_SAME_CART_SALE_PAGE_LIST = "NonRetailSameCartTelreMex";
    public static final String NO_AVAILABLE_CHECKOUT_PERIOD_SALE_PAGE_LIST = "NoAvailableCheckoutPeriodTelreMex";
    public static final String SELECTED_DELIVERY_PERIOD_LIST = "SelectedDeliveryPeriodList";

    /**
     * This list and the other lists given an initial value start empty. When the JSON omits the
     * key, Gson builds the object through the no-argument constructor and leaves the empty list in
     * place. An explicit JSON null replaces it with null, and so does a null that went through a
     * Parcel, so callers can still receive null.
     */
    @Expose
    @SerializedName("SoldoutTelreMex")
    private List<TelreMex> SoldoutTelreMex = new ArrayList<>();

    /**
     * This list is parceled second among the lists, right after SoldoutTelreMex, not in
     * declaration order.
     */
    @Expose
    @SerializedName("NonRetailSameCartTelreMex")
    private List<TelreMex> nonRetailSameCartTelreMex = new ArrayList<>();

    /**
     * This is the only list field here whose setter assigns without "this."; the unqualified name
     * still resolves to the field.
     */
    @Expose
    @SerializedName("UnMappingCheckoutTelreMex")
    private List<TelreMex> UnMappingCheckoutTelreMex = new ArrayList<>();

    /**
     * This list and SalePageGiftCyteRoGroupList share the element type SalePageGroupList and are
     * rebuilt from a Parcel with the same SalePageGroupList.CREATOR.
     */
    @Expose
    @SerializedName("SalePageGroupList")
    private List<SalePageGroupList> salePageGroupList = new ArrayList<>();

    @Expose
    @SerializedName("SalePageGiftCyteRoGroupList")
    private List<SalePageGroupList> SalePageGiftCyteRoGroupList = new ArrayList<>();

    /**
     * In the Parcel this list sits between CheckoutType and SelectedCheckoutPayTypeGroup, not
     * beside the other lists.
     */
    @Expose
    @SerializedName("InstallmentList")
    private List<InstallmentList> installmentList = new ArrayList<>();

    /**
     * This list is written after both selected-group parcelables and read back at the same
     * position.
     */
    @Expose
    @SerializedName("PayShippingMappingList")
    private List<PayShippingMappingList> payShippingMappingList = new ArrayList<>();

    /**
     * This list is parceled after the discount values, not with the lists at the start of the
     * Parcel.
     */
    @Expose
    @SerializedName("PromotionList")
    private List<PromotionList> promotionList = new ArrayList<>();

    /**
     * This list pairs with the unReachPurchaseExtraAmount value declared further down; the two are
     * parceled next to each other.
     */
    @Expose
    @SerializedName("UnReachPurchaseExtraAmountThresholdTelreMex")
    private List<TelreMex> unReachPurchaseExtraAmountThresholdTelreMex = new ArrayList<>();

    /**
     * This list is written near the end of the Parcel, after normalPromotionDiscount.
     */
    @Expose
    @SerializedName("InsufficientPointsTelreMex")
    private List<TelreMex> insufficientPointsTelreMex = new ArrayList<>();

    /**
     * ShopId, TotalQty and SalePageCount are boxed Integers, so they are null when the key is
     * absent, not 0. writeValue writes a type tag before the value, so a null survives the Parcel
     * round trip.
     */
    @Expose
    @SerializedName("ShopId")
    private Integer ShopId;
    @Expose
    @SerializedName("ShopName")
    private String ShopName;
    /**
     * This field has the same simple name as its type. In the class literal CheckoutType.class a
     * type name is required, so it still means the type, while "this.CheckoutType" and the bare
     * assignment in the setter mean the field.
     */
    @Expose
    @SerializedName("CheckoutType")
    private CheckoutType CheckoutType;
    /**
     * This selection and the shipping selection below are single Parcelable objects written with
     * writeParcelable, so each may be null after either Gson or a Parcel round trip.
     */
    @Expose
    @SerializedName("SelectedCheckoutPayTypeGroup")
    private DisplayPayType SelectedCheckoutPayTypeGroup;
    @Expose
    @SerializedName("SelectedCheckoutShippingTypeGroup")
    private DisplayShippingType SelectedCheckoutShippingTypeGroup;
    @Expose
    @SerializedName("TotalQty")
    private Integer TotalQty;
    @Expose
    @SerializedName("SalePageCount")
    private Integer SalePageCount;
    /**
     * The money totals use BigDecimal, so decimal amounts from the JSON are kept exactly. In the
     * Parcel they go through writeValue, which sends a BigDecimal as a Serializable.
     */
    @Expose
    @SerializedName("TotalPrice")
    private BigDecimal TotalPrice;

    @Expose
    @SerializedName("TotalPayment")
    private BigDecimal TotalPayment;

    @Expose
    @SerializedName("TotalFee")
    private BigDecimal TotalFee;

    /**
     * The key SubTotalPayment maps to a lower-case field; its getter and setter carry the same
     * capitalised name as the key.
     */
    @Expose
    @SerializedName("SubTotalPayment")
    private BigDecimal subTotalPayment;

    @Expose
    @SerializedName("SubTotalPaymentDisplay")
    private BigDecimal subTotalPaymentDisplay;

    /**
     * This and the following coupon lists have no initial value, so they are null whenever the
     * JSON omits them, unlike the lists above.
     */
    @Expose
    @SerializedName("CyteRoList")
    private List<CyteRoCouponDetail> mCyteRoCouponDetailList;

    @Expose
    @SerializedName("GiftCyteRoList")
    private List<GiftCyteRoDetail> mGiftCyteRoCouponDetailList;

    /**
     * There is no setter for this field; within this class it is set only by Gson or by the Parcel
     * constructor.
     */
    @Expose
    @SerializedName("CyteRoClaimAll")
    private CyteRoClaimAll mCyteRoClaimAll;

    /**
     * These flags are boxed Booleans, so there are three states: true, false and null when absent.
     * writeValue keeps the null across a Parcel.
     */
    @Expose
    @SerializedName("HasActiveCyteroCode")
    private Boolean hasActiveCyteroCode;

    @Expose
    @SerializedName("HasActiveGiftCyteroCode")
    private Boolean hasActiveGiftCyteRoCode;

    /**
     * promotionDiscount, cyteRoDiscount and reachQtyPromotionDiscount are parceled one after
     * another, in that order, before the selected coupon id.
     */
    @Expose
    @SerializedName("PromotionDiscount")
    private BigDecimal promotionDiscount;

    @Expose
    @SerializedName("CyteRoDiscount")
    private BigDecimal cyteRoDiscount;

    @Expose
    @SerializedName("ReachQtyPromotionDiscount")
    private BigDecimal reachQtyPromotionDiscount;

    /**
     * This id is a primitive long, so it is 0 when absent. Unlike mSelectedShippingCyteRoSlaveId,
     * it is parceled with writeValue as a boxed Long, which adds a type tag before the number.
     */
    @Expose
    @SerializedName("SelectedCyteRoSlaveId")
    private long mSelectedCyteRoSlaveId;

    /**
     * No setter exists, and there is no initial value, so the field is null unless the JSON or a
     * Parcel supplies it.
     */
    @Expose
    @SerializedName("ReachQtyPromotionList")
    private List<ReachQtyPromotionList> reachQtyPromotionList;

    /**
     * These two flags are primitive booleans, so they are false when absent and can never be null.
     * Each is parceled as a single byte, 1 for true and 0 for false.
     */
    @Expose
    @SerializedName("IsEnableCyteRoSelect")
    private boolean isEnableCyteRoSelect;

    @Expose
    @SerializedName("HasCrmShopContract")
    private boolean hasCrmShopContract;

    /**
     * This type comes from the promotion package; it is parceled with writeParcelable and read
     * with its own class loader.
     */
    @Expose
    @SerializedName("CrmMemberTier")
    private PromotionTargetMemberTierList crmMemberTier;

    @Expose
    @SerializedName("MemberTierPromotionDiscount")
    private BigDecimal memberTierPromotionDiscount;

    /**
     * This is a boxed Integer separate from SalePageCount. It has only a getter and is parceled
     * after memberTierPromotionDiscount.
     */
    @Expose
    @SerializedName("TotalSalePageCount")
    private Integer totalSalePageCount;

    /**
     * This is a BigDecimal amount; the related TelreMex list is declared near the top of the
     * class.
     */
    @Expose
    @SerializedName("UnReachPurchaseExtraAmount")
    private BigDecimal unReachPurchaseExtraAmount;

    /**
     * These three Booleans are parceled back to back in this order: canOverseaShipping,
     * hasAbroadStorePickup, hasOverseaSalePage.
     */
    @Expose
    @SerializedName("CanOverseaShipping")
    private Boolean canOverseaShipping;

    @Expose
    @SerializedName("HasAbroadStorePickup")
    private Boolean hasAbroadStorePickup;

    @Expose
    @SerializedName("HasOverseaSalePage")
    private Boolean hasOverseaSalePage;

    /**
     * Both area lists and the selected area below use ShippingArea, so all three are rebuilt from
     * a Parcel through ShippingArea.CREATOR or its class loader.
     */
    @Expose
    @SerializedName("ShippingAreaList")
    private List<ShippingArea> shippingAreaList;

    @Expose
    @SerializedName("SubShippingAreas")
    private List<ShippingArea> subShippingAreaList;

    @Expose
    @SerializedName("SelectedShippingArea")
    private ShippingArea selectedShippingArea;

    /**
     * The total weight is a BigDecimal and is parceled with writeValue like the money amounts.
     */
    @Expose
    @SerializedName("TotalWeight")
    private BigDecimal totalWeight;

    /**
     * LoyaltyPoint is a single Parcelable, so it is null when absent.
     */
    @Expose
    @SerializedName("LoyaltyPoint")
    private LoyaltyPoint loyaltyPoint;

    /**
     * The elements are rebuilt with SelectedDeliveryPeriod.CREATOR; the list is null when absent.
     */
    @Expose
    @SerializedName("SelectedDeliveryPeriodList")
    private List<SelectedDeliveryPeriod> selectedDeliveryPeriodList;

    /**
     * This discount has only a getter, so within this class it is set by Gson or by the Parcel
     * constructor.
     */
    @Expose
    @SerializedName("NormalPromotionDiscount")
    private BigDecimal normalPromotionDiscount;

    @Expose
    @SerializedName("IsAllSubShippingAreasPopulated")
    private Boolean isAllSubShippingAreasPopulated;

    /**
     * A primitive long, so it is 0 when the JSON omits it.
     */
    @Expose
    @SerializedName("SelectedDesignatePaymentPromotionId")
    private long mSelectedDesignatePaymentPromotionId;

    /**
     * The JSON key, DesignatePaymentPromotionDiscountForDisplay, differs from the field name, and
     * no constant holds it.
     */
    @Expose
    @SerializedName("DesignatePaymentPromotionDiscountForDisplay")
    private BigDecimal designatePaymentPromotionDiscount;

    /**
     * There is no setter for this field. It is read back from the Parcel only after promoCodeInfo.
     */
    @Expose
    @SerializedName("RetailStoreShippingInfo")
    private RetailStoreShippingInfo mRetailStoreShippingInfo;

    @Expose
    @SerializedName("NextStepButtonInfo")
    private NextStepButtonInfo mNextStepButtonInfo;

    @Expose
    @SerializedName("NextStepAlert")
    private NextStepAlert mNextStepAlert;

    @SerializedName("FreeShippingCyteRoList")
    private List<ShippingCouponDetail> mShippingCouponDetailList;

    /**
     * Overweight is parceled after the selected free-shipping coupon id.
     */
    @SerializedName("Overweight")
    private Overweight mOverweight;

    /**
     * Another primitive long, so it is 0 when absent.
     */
    @SerializedName("SelectedFreeShippingCyteRoSlaveId")
    private long mSelectedShippingCyteRoSlaveId;

    /**
     * Unlike the other TelreMex lists, this one has no initial value and no setter, so it is null
     * whenever the JSON omits it.
     */
    @SerializedName("NoAvailableCheckoutPeriodTelreMex")
    private List<TelreMex> noAvailableCheckoutPeriodTelreMex;

    /**
     * PromoCodeInfo is written with writeParcelable, after Overweight.
     */
    @SerializedName("PromoCodeInfo")
    private PromoCodeInfo promoCodeInfo;

    /**
     * There is no setter and no key constant for this field. It is parceled before the next-step
     * fields.
     */
    @SerializedName("LocationInfoEntity")
    private LocationInfoEntity locationInfoEntity;

    /**
     * Gson uses this constructor, so the field initializers run and the initialised lists start
     * out empty rather than null.
     */
    public ShoppingCartData() {
    }

    /**
     * This returns the stored Boolean as is: null when the key was absent, otherwise true or
     * false.
     */
    @Nullable
    public Boolean isAllSubShippingAreasPopulated() {
        return isAllSubShippingAreasPopulated;
    }

    /**
     * Passing null puts the field back into the same state as when the key is missing.
     */
    public void setIsAllSubShippingAreasPopulated(@Nullable Boolean fullyPopulated) {
        isAllSubShippingAreasPopulated = fullyPopulated;
    }

    /**
     * The amount returned is null when the key is absent.
     */
    public BigDecimal getUnReachPurchaseExtraAmount() {
        return unReachPurchaseExtraAmount;
    }

    public void setUnReachPurchaseExtraAmount(BigDecimal unReachPurchaseExtraAmount) {
        this.unReachPurchaseExtraAmount = unReachPurchaseExtraAmount;
    }

    /**
     * The list returned is the stored one and is empty unless replaced by Gson, a setter or a
     * Parcel.
     */
    public List<TelreMex> getUnReachPurchaseExtraAmountThresholdTelreMex() {
        return unReachPurchaseExtraAmountThresholdTelreMex;
    }

    /**
     * The value returned is null when the key is absent.
     */
    public Integer getTotalSalePageCount() {
        return totalSalePageCount;
    }

    public BigDecimal getMemberTierPromotionDiscount() {
        return memberTierPromotionDiscount;
    }

    public void setMemberTierPromotionDiscount(BigDecimal memberTierPromotionDiscount) {
        this.memberTierPromotionDiscount = memberTierPromotionDiscount;
    }

    /**
     * The stored list is returned directly, so adding to it changes this cart data.
     */
    public List<TelreMex> getSoldoutTelreMex() {
        return SoldoutTelreMex;
    }

    /**
     * The reference is stored as given, with no copy and no null check.
     */
    public void setSoldoutTelreMex(List<TelreMex> soldoutTelreMex) {
        this.SoldoutTelreMex = soldoutTelreMex;
    }

    public List<TelreMex> getUnMappingCheckoutTelreMex() {
        return UnMappingCheckoutTelreMex;
    }

    public void setUnMappingCheckoutTelreMex(List<TelreMex> unMappingCheckoutTelreMex) {
        UnMappingCheckoutTelreMex = unMappingCheckoutTelreMex;
    }

    /**
     * This setter pairs with getEnableCyteRoSelect and writes the primitive flag.
     */
    public void setEnableCyteRoSelect(boolean isEnableCyteRoSelect) {
        this.isEnableCyteRoSelect = isEnableCyteRoSelect;
    }

    public BigDecimal getPromotionDiscount() {
        return promotionDiscount;
    }

    public void setPromotionDiscount(BigDecimal promotionDiscount) {
        this.promotionDiscount = promotionDiscount;
    }

    /**
     * This list is empty by default; after a Parcel round trip it is null only if it was null when
     * written.
     */
    public List<SalePageGroupList> getSalePageGroupList() {
        return salePageGroupList;
    }

    public void setSalePageGroupList(List<SalePageGroupList> salePageGroupList) {
        this.salePageGroupList = salePageGroupList;
    }

    public List<SalePageGroupList> getSalePageGiftCyteRoGroupList() {
        return SalePageGiftCyteRoGroupList;
    }

    public void setSalePageGiftCyteRoGroupList(List<SalePageGroupList> salePageGiftCyteRoGroupList) {
        SalePageGiftCyteRoGroupList = salePageGiftCyteRoGroupList;
    }

    public List<PayShippingMappingList> getPayShippingMappingList() {
        return payShippingMappingList;
    }

    public void setPayShippingMappingList(List<PayShippingMappingList> payShippingMappingList) {
        this.payShippingMappingList = payShippingMappingList;
    }

    public List<InstallmentList> getInstallmentList() {
        return installmentList;
    }

    public void setInstallmentList(List<InstallmentList> installmentList) {
        this.installmentList = installmentList;
    }

    public List<PromotionList> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<PromotionList> promotionList) {
        this.promotionList = promotionList;
    }

    public Integer getShopId() {
        return ShopId;
    }

    public void setShopId(Integer shopId) {
        ShopId = shopId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    /**
     * "this." is needed here to read the field CheckoutType, which has the same name as its type.
     */
    public CheckoutType getCheckoutType() {
        return this.CheckoutType;
    }

    /**
     * The bare name on the left is resolved as the field, not the type.
     */
    public void setCheckoutType(CheckoutType checkoutType) {
        CheckoutType = checkoutType;
    }

    public DisplayPayType getSelectedCheckoutPayTypeGroup() {
        return SelectedCheckoutPayTypeGroup;
    }

    public void setSelectedCheckoutPayTypeGroup(DisplayPayType selectedCheckoutPayTypeGroup) {
        SelectedCheckoutPayTypeGroup = selectedCheckoutPayTypeGroup;
    }

    public DisplayShippingType getSelectedCheckoutShippingTypeGroup() {
        return SelectedCheckoutShippingTypeGroup;
    }

    public void setSelectedCheckoutShippingTypeGroup(DisplayShippingType selectedCheckoutShippingTypeGroup) {
        SelectedCheckoutShippingTypeGroup = selectedCheckoutShippingTypeGroup;
    }

    public Integer getTotalQty() {
        return TotalQty;
    }

    public void setTotalQty(Integer totalQty) {
        TotalQty = totalQty;
    }

    public Integer getSalePageCount() {
        return SalePageCount;
    }

    public void setSalePageCount(Integer salePageCount) {
        SalePageCount = salePageCount;
    }

    public BigDecimal getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        TotalPrice = totalPrice;
    }

    public BigDecimal getTotalPayment() {
        return TotalPayment;
    }

    public void setTotalPayment(BigDecimal totalPayment) {
        TotalPayment = totalPayment;
    }

    public BigDecimal getTotalFee() {
        return TotalFee;
    }

    public void setTotalFee(BigDecimal totalFee) {
        TotalFee = totalFee;
    }

    public BigDecimal getSubTotalPayment() {
        return subTotalPayment;
    }

    public void setSubTotalPayment(BigDecimal subTotalPayment) {
        this.subTotalPayment = subTotalPayment;
    }

    public BigDecimal getSubTotalPaymentDisplay() {
        return this.subTotalPaymentDisplay;
    }

    public void setSubTotalPaymentDisplay(BigDecimal subTotalPaymentDisplay) {
        this.subTotalPaymentDisplay = subTotalPaymentDisplay;
    }

    /**
     * The list returned may be null, because this field has no initial value.
     */
    public List<CyteRoCouponDetail> getCyteRoCouponDetailList() {
        return mCyteRoCouponDetailList;
    }

    public void setCyteRoCouponDetailList(List<CyteRoCouponDetail> cyteRoCouponDetailList) {
        this.mCyteRoCouponDetailList = cyteRoCouponDetailList;
    }

    public List<GiftCyteRoDetail> getGiftCyteRoCouponDetailList() {
        return mGiftCyteRoCouponDetailList;
    }

    public void setGiftCyteRoCouponDetailList(List<GiftCyteRoDetail> giftCyteRoCouponDetailList) {
        this.mGiftCyteRoCouponDetailList = giftCyteRoCouponDetailList;
    }

    /**
     * The value returned is null unless the JSON or a Parcel supplied a CyteRoClaimAll.
     */
    public CyteRoClaimAll getCyteRoClaimAll() {
        return mCyteRoClaimAll;
    }

    public Boolean getHasActiveCyteroCode() {
        return hasActiveCyteroCode;
    }

    public void setHasActiveCyteroCode(Boolean hasActiveCyteroCode) {
        this.hasActiveCyteroCode = hasActiveCyteroCode;
    }

    /**
     * This getter has no setter; the Boolean is null when absent.
     */
    public Boolean getHasActiveGiftCyteRoCode() {
        return hasActiveGiftCyteRoCode;
    }

    public BigDecimal getCyteRoDiscount() {
        return cyteRoDiscount;
    }

    public void setCyteRoDiscount(BigDecimal cyteRoDiscount) {
        this.cyteRoDiscount = cyteRoDiscount;
    }

    public BigDecimal getReachQtyPromotionDiscount() {
        return reachQtyPromotionDiscount;
    }

    public void setReachQtyPromotionDiscount(BigDecimal reachQtyPromotionDiscount) {
        this.reachQtyPromotionDiscount = reachQtyPromotionDiscount;
    }

    /**
     * The id returned is 0 when no selected coupon id was present.
     */
    public long getSelectedCyteRoSlaveId() {
        return mSelectedCyteRoSlaveId;
    }

    public void setSelectedCyteRoSlaveId(long selectedCyteRoSlaveId) {
        this.mSelectedCyteRoSlaveId = selectedCyteRoSlaveId;
    }

    public List<ReachQtyPromotionList> getReachQtyPromotionList() {
        return reachQtyPromotionList;
    }

    /**
     * The flag returned is false when the key is absent, since the field is a primitive.
     */
    public boolean getEnableCyteRoSelect() {
        return isEnableCyteRoSelect;
    }

    public void setHasCrmShopContract(boolean hasCrmShopContract) {
        this.hasCrmShopContract = hasCrmShopContract;
    }

    /**
     * The flag returned is false by default and never null.
     */
    public boolean hasCrmShopContract() {
        return hasCrmShopContract;
    }

    public PromotionTargetMemberTierList getCrmMemberTier() {
        return crmMemberTier;
    }

    public void setCrmMemberTier(PromotionTargetMemberTierList crmMemberTier) {
        this.crmMemberTier = crmMemberTier;
    }

    /**
     * The result is null when the key is absent, so callers comparing it must allow for that.
     */
    public Boolean getCanOverseaShipping() {
        return canOverseaShipping;
    }

    public Boolean getHasOverseaSalePage() {
        return hasOverseaSalePage;
    }

    public List<ShippingArea> getShippingAreaList() {
        return shippingAreaList;
    }

    public void setShippingAreaList(List<ShippingArea> shippingAreaList) {
        this.shippingAreaList = shippingAreaList;
    }

    public void setSubShippingAreaList(List<ShippingArea> subShippingAreaList) {
        this.subShippingAreaList = subShippingAreaList;
    }

    /**
     * The list returned may be null, because there is no initial value.
     */
    public List<ShippingArea> getSubShippingAreaList() {
        return subShippingAreaList;
    }

    /**
     * The area returned is null when nothing was selected or sent.
     */
    public ShippingArea getSelectedShippingArea() {
        return selectedShippingArea;
    }

    public void setSelectedShippingArea(ShippingArea selectedShippingArea) {
        this.selectedShippingArea = selectedShippingArea;
    }

    public BigDecimal getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(BigDecimal totalWeight) {
        this.totalWeight = totalWeight;
    }

    public LoyaltyPoint getLoyaltyPoint() {
        return this.loyaltyPoint;
    }

    public void setLoyaltyPoint(LoyaltyPoint loyaltyPoint) {
        this.loyaltyPoint = loyaltyPoint;
    }

    public List<SelectedDeliveryPeriod> getSelectedDeliveryPeriodList() {
        return selectedDeliveryPeriodList;
    }

    public void setSelectedDeliveryPeriodList(List<SelectedDeliveryPeriod> selectedDeliveryPeriodList) {
        this.selectedDeliveryPeriodList = selectedDeliveryPeriodList;
    }

    public BigDecimal getNormalPromotionDiscount() {
        return normalPromotionDiscount;
    }

    public List<TelreMex> getInsufficientPointsTelreMex() {
        return insufficientPointsTelreMex;
    }

    public void setInsufficientPointsTelreMex(List<TelreMex> insufficientPointsTelreMex) {
        this.insufficientPointsTelreMex = insufficientPointsTelreMex;
    }

    /**
     * The id returned is 0 when the key is absent, because the field is a primitive long.
     */
    public long getSelectedDesignatePaymentPromotionId() {
        return mSelectedDesignatePaymentPromotionId;
    }

    public void setSelectedDesignatePaymentPromotionId(long selectedDesignatePaymentPromotionId) {
        this.mSelectedDesignatePaymentPromotionId = selectedDesignatePaymentPromotionId;
    }

    public BigDecimal getDesignatePaymentPromotionDiscount() {
        return designatePaymentPromotionDiscount;
    }

    public void setDesignatePaymentPromotionDiscount(BigDecimal designatePaymentPromotionDiscount) {
        this.designatePaymentPromotionDiscount = designatePaymentPromotionDiscount;
    }

    /**
     * Null when the JSON omits the object.
     */
    @Nullable
    public RetailStoreShippingInfo getRetailStoreShippingInfo() {
        return mRetailStoreShippingInfo;
    }

    /**
     * The list returned is null when the JSON had no FreeShippingCyteRoList key.
     */
    public List<ShippingCouponDetail> getShippingCouponDetailList() {
        return mShippingCouponDetailList;
    }

    public void setShippingCouponDetailList(List<ShippingCouponDetail> shippingCouponDetailList) {
        this.mShippingCouponDetailList = shippingCouponDetailList;
    }

    public Overweight getOverweight() {
        return mOverweight;
    }

    public void setOverweight(Overweight overweight) {
        this.mOverweight = overweight;
    }

    /**
     * The id returned is 0 when absent. It is parceled with writeLong, so no type tag is involved.
     */
    public long getSelectedShippingCyteRoSlaveId() {
        return mSelectedShippingCyteRoSlaveId;
    }

    public void setSelectedShippingCyteRoSlaveId(long selectedShippingCyteRoSlaveId) {
        this.mSelectedShippingCyteRoSlaveId = selectedShippingCyteRoSlaveId;
    }

    public List<TelreMex> getNonRetailSameCartTelreMex() {
        return nonRetailSameCartTelreMex;
    }

    public void setNonRetailSameCartTelreMex(List<TelreMex> nonRetailSameCartTelreMex) {
        this.nonRetailSameCartTelreMex = nonRetailSameCartTelreMex;
    }

    /**
     * The result may be null; there is no setter to replace it.
     */
    public List<TelreMex> getNoAvailableCheckoutPeriodTelreMex() {
        return noAvailableCheckoutPeriodTelreMex;
    }

    public Boolean getHasAbroadStorePickup() {
        return hasAbroadStorePickup;
    }

    public void setHasAbroadStorePickup(Boolean hasAbroadStorePickup) {
        this.hasAbroadStorePickup = hasAbroadStorePickup;
    }

    public PromoCodeInfo getPromoCodeInfo() {
        return promoCodeInfo;
    }

    public void setPromoCodeInfo(PromoCodeInfo promoCodeInfo) {
        this.promoCodeInfo = promoCodeInfo;
    }

    /**
     * The value returned may be null; there is no setter.
     */
    public LocationInfoEntity getLocationInfoEntity() {
        return locationInfoEntity;
    }

    public void setUnReachPurchaseExtraAmountThresholdTelreMex(List<TelreMex> unReachPurchaseExtraAmountThresholdTelreMex) {
        this.unReachPurchaseExtraAmountThresholdTelreMex = unReachPurchaseExtraAmountThresholdTelreMex;
    }

    /**
     * The result is null when the JSON omitted the object or the Parcel held null.
     */
    @Nullable
    public NextStepButtonInfo getNextStepButtonInfo() {
        return mNextStepButtonInfo;
    }

    /**
     * The result is null when absent, as the annotation states.
     */
    @Nullable
    public NextStepAlert getNextStepAlert() {
        return mNextStepAlert;
    }

    /**
     * Android finds the object that rebuilds instances through a public static field named
     * CREATOR. Nested lists of this type would use it the same way.
     */
    public static final Creator<ShoppingCartData> CREATOR = new Creator<ShoppingCartData>() {
        @Override
        public ShoppingCartData createFromParcel(Parcel source) {
            // All reading is delegated to the Parcel constructor, which consumes the values in the
            // same order writeToParcel wrote them.
            return new ShoppingCartData(source);
        }

        @Override
        public ShoppingCartData[] newArray(int size) {
            // The array is created with its slots left null; the Parcel code fills them in.
            return new ShoppingCartData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first value written is the boxed ShopId; the constructor must read ShopId first.
        dest.writeValue(this.ShopId);
        dest.writeString(this.ShopName);
        // writeTypedList writes the element count, or -1 for a null list, then each element
        // through its own writeToParcel.
        dest.writeTypedList(this.SoldoutTelreMex);
        dest.writeTypedList(this.nonRetailSameCartTelreMex);
        dest.writeTypedList(this.UnMappingCheckoutTelreMex);
        dest.writeTypedList(this.salePageGroupList);
        dest.writeTypedList(this.SalePageGiftCyteRoGroupList);
        // writeParcelable writes the class name and then the object, or a null marker when the
        // field is null.
        dest.writeParcelable(this.CheckoutType, flags);
        dest.writeTypedList(this.installmentList);
        dest.writeParcelable(this.SelectedCheckoutPayTypeGroup, flags);
        dest.writeParcelable(this.SelectedCheckoutShippingTypeGroup, flags);
        dest.writeTypedList(this.payShippingMappingList);
        dest.writeValue(this.TotalQty);
        dest.writeValue(this.SalePageCount);
        // BigDecimal is sent by writeValue as a Serializable, so it costs more than a primitive,
        // but null and exact scale both come back intact.
        dest.writeValue(this.TotalPrice);
        dest.writeValue(this.TotalPayment);
        dest.writeValue(this.TotalFee);
        dest.writeValue(this.subTotalPayment);
        dest.writeValue(this.subTotalPaymentDisplay);
        dest.writeTypedList(this.mCyteRoCouponDetailList);
        dest.writeTypedList(this.mGiftCyteRoCouponDetailList);
        dest.writeParcelable(this.mCyteRoClaimAll, flags);
        dest.writeValue(this.hasActiveCyteroCode);
        dest.writeValue(this.hasActiveGiftCyteRoCode);
        dest.writeValue(this.promotionDiscount);
        dest.writeValue(this.cyteRoDiscount);
        dest.writeValue(this.reachQtyPromotionDiscount);
        // Autoboxing turns the primitive into a Long here, so a type tag is written before the
        // number; the reader must use readValue, not readLong.
        dest.writeValue(this.mSelectedCyteRoSlaveId);
        dest.writeTypedList(this.promotionList);
        dest.writeTypedList(this.reachQtyPromotionList);
        // Primitive booleans are encoded as one byte each: for example, true becomes 1 and false
        // becomes 0.
        dest.writeByte(this.isEnableCyteRoSelect ? (byte) 1 : 0);
        dest.writeByte(this.hasCrmShopContract ? (byte) 1 : 0);
        dest.writeParcelable(this.crmMemberTier, flags);
        dest.writeValue(this.memberTierPromotionDiscount);
        dest.writeValue(this.totalSalePageCount);
        dest.writeValue(this.unReachPurchaseExtraAmount);
        dest.writeTypedList(this.unReachPurchaseExtraAmountThresholdTelreMex);
        dest.writeValue(this.canOverseaShipping);
        dest.writeValue(this.hasAbroadStorePickup);
        dest.writeValue(this.hasOverseaSalePage);
        dest.writeTypedList(this.shippingAreaList);
        dest.writeTypedList(this.subShippingAreaList);
        dest.writeParcelable(this.selectedShippingArea, flags);
        dest.writeValue(this.totalWeight);
        dest.writeParcelable(this.loyaltyPoint, flags);
        dest.writeTypedList(this.selectedDeliveryPeriodList);
        dest.writeValue(this.normalPromotionDiscount);
        // From here on the fields are written in an order that matches the end of the constructor
        // exactly, one entry for one entry.
        dest.writeTypedList(insufficientPointsTelreMex);
        dest.writeTypedList(noAvailableCheckoutPeriodTelreMex);
        dest.writeParcelable(locationInfoEntity, flags);
        dest.writeParcelable(mNextStepButtonInfo, flags);
        dest.writeParcelable(mNextStepAlert, flags);
        dest.writeTypedList(mShippingCouponDetailList);
        // This is a raw long with no type tag, paired with readLong in the constructor.
        dest.writeLong(mSelectedShippingCyteRoSlaveId);
        dest.writeParcelable(mOverweight, flags);
        dest.writeParcelable(promoCodeInfo, flags);
        dest.writeParcelable(mRetailStoreShippingInfo, flags);
        // This is again a raw long, paired with readLong, unlike mSelectedCyteRoSlaveId, which
        // uses writeValue.
        dest.writeLong(mSelectedDesignatePaymentPromotionId);
        dest.writeValue(designatePaymentPromotionDiscount);
        // This is the last value written. Any new field has to be added at the same position here
        // and in the constructor.
        dest.writeValue(isAllSubShippingAreasPopulated);
    }

    public ShoppingCartData(Parcel in) {
        // readValue reads the tag written by writeValue and returns null for a null tag, so the
        // Integer cast keeps a missing ShopId as null.
        this.ShopId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ShopName = in.readString();
        // createTypedArrayList returns null for a count of -1; otherwise it builds a new ArrayList
        // with TelreMex.CREATOR. This replaces the empty list set by the field initializer.
        this.SoldoutTelreMex = in.createTypedArrayList(TelreMex.CREATOR);
        this.nonRetailSameCartTelreMex = in.createTypedArrayList(TelreMex.CREATOR);
        this.UnMappingCheckoutTelreMex = in.createTypedArrayList(TelreMex.CREATOR);
        this.salePageGroupList = in.createTypedArrayList(SalePageGroupList.CREATOR);
        this.SalePageGiftCyteRoGroupList = in.createTypedArrayList(SalePageGroupList.CREATOR);
        // readParcelable reads the class name from the Parcel and uses this loader to find the
        // class; a null marker gives null.
        this.CheckoutType = in.readParcelable(CheckoutType.class.getClassLoader());
        this.installmentList = in.createTypedArrayList(InstallmentList.CREATOR);
        this.SelectedCheckoutPayTypeGroup = in.readParcelable(DisplayPayType.class.getClassLoader());
        this.SelectedCheckoutShippingTypeGroup = in.readParcelable(DisplayShippingType.class.getClassLoader());
        this.payShippingMappingList = in.createTypedArrayList(PayShippingMappingList.CREATOR);
        this.TotalQty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.SalePageCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // The cast undoes the Serializable round trip of writeValue; null comes back as null.
        this.TotalPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.TotalPayment = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.TotalFee = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.subTotalPayment = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.subTotalPaymentDisplay = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.mCyteRoCouponDetailList = in.createTypedArrayList(CyteRoCouponDetail.CREATOR);
        this.mGiftCyteRoCouponDetailList = in.createTypedArrayList(GiftCyteRoDetail.CREATOR);
        this.mCyteRoClaimAll = in.readParcelable(CyteRoClaimAll.class.getClassLoader());
        this.hasActiveCyteroCode = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasActiveGiftCyteRoCode = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.promotionDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.cyteRoDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.reachQtyPromotionDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        // written with writeValue as a boxed Long, so it has to be read back the same way
        this.mSelectedCyteRoSlaveId = (Long) in.readValue(Long.class.getClassLoader());
        this.promotionList = in.createTypedArrayList(PromotionList.CREATOR);
        this.reachQtyPromotionList = in.createTypedArrayList(ReachQtyPromotionList.CREATOR);
        // Each of these reads one byte, paired with the writeByte calls for isEnableCyteRoSelect
        // and hasCrmShopContract.
        this.isEnableCyteRoSelect = in.readByte() != 0;
        this.hasCrmShopContract = in.readByte() != 0;
        // This is read after the two flag bytes, matching the writer, which writes crmMemberTier
        // right after hasCrmShopContract.
        this.crmMemberTier = in.readParcelable(PromotionTargetMemberTierList.class.getClassLoader());
        this.memberTierPromotionDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.totalSalePageCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unReachPurchaseExtraAmount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.unReachPurchaseExtraAmountThresholdTelreMex = in.createTypedArrayList(TelreMex.CREATOR);
        this.canOverseaShipping = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasAbroadStorePickup = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasOverseaSalePage = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.shippingAreaList = in.createTypedArrayList(ShippingArea.CREATOR);
        this.subShippingAreaList = in.createTypedArrayList(ShippingArea.CREATOR);
        this.selectedShippingArea = in.readParcelable(ShippingArea.class.getClassLoader());
        this.totalWeight = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.loyaltyPoint = in.readParcelable(LoyaltyPoint.class.getClassLoader());
        this.selectedDeliveryPeriodList = in.createTypedArrayList(SelectedDeliveryPeriod.CREATOR);
        this.normalPromotionDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.insufficientPointsTelreMex = in.createTypedArrayList(TelreMex.CREATOR);
        this.noAvailableCheckoutPeriodTelreMex = in.createTypedArrayList(TelreMex.CREATOR);
        // This entry and the two after it mirror the three writeParcelable calls for
        // locationInfoEntity, mNextStepButtonInfo and mNextStepAlert.
        this.locationInfoEntity = in.readParcelable(LocationInfoEntity.class.getClassLoader());
        this.mNextStepButtonInfo = in.readParcelable(NextStepButtonInfo.class.getClassLoader());
        this.mNextStepAlert = in.readParcelable(NextStepAlert.class.getClassLoader());
        this.mShippingCouponDetailList = in.createTypedArrayList(ShippingCouponDetail.CREATOR);
        // readLong reads the plain long written by writeLong; reading it with readValue would
        // misinterpret the bytes.
        this.mSelectedShippingCyteRoSlaveId = in.readLong();
        this.mOverweight = in.readParcelable(Overweight.class.getClassLoader());
        this.promoCodeInfo = in.readParcelable(PromoCodeInfo.class.getClassLoader());
        this.mRetailStoreShippingInfo = in.readParcelable(RetailStoreShippingInfo.class.getClassLoader());
        // This is again a plain long, so the value 0 round-trips as 0.
        this.mSelectedDesignatePaymentPromotionId = in.readLong();
        this.designatePaymentPromotionDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        // This is the final read, matching the last writeValue; everything after this position in
        // the Parcel belongs to other data.
        this.isAllSubShippingAreasPopulated = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}

/*
 * Models one shopping-cart line item: Gson fills the private fields from JSON using each
 * @SerializedName key, and the object moves between Android components as a Parcelable.
 * writeToParcel writes the fields in one fixed sequence, and the Parcel constructor reads them
 * back in the same sequence with the same write/read pairing, so adding, removing or reordering a
 * field means changing both in step. Accessors read and assign fields directly with no checks,
 * except the pay/shipping status, which is kept as an int and converted through
 * PayShippingIntersectionStatus. Collection getters hand out the stored list itself, so callers
 * who change it change this item.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.salepagev2info.PointsPayPairs;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TelreMex implements Parcelable {

    /**
     * Each constant equals the JSON key of the matching field. SALE_PRODUCT_POINTS_PAY_PAIR is
     * also the key annotation of pointsPayPair, so editing that constant renames the JSON key Gson
     * reads and writes for it.
     */
    public static final String SALE_PRODUCT_SKU_ID = "SaleProductSKUId";
    public static final String SALE_PRODUCT_SHIPPING_TYPE_DEF = "SaleProductShippingTypeDef";
    public static final String SALE_PAGE_ID = "SalePageId";
    public static final String SALE_PAGE_GROUP_SEQ = "SalePageGroupSeq";
    public static final String SALE_PRODUCT_POINTS_PAY_PAIR = "PointsPayPair";
    public static final String QTY = "Qty";

    /**
     * Rebuilds instances through TelreMex(Parcel), which reads fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<TelreMex> CREATOR = new Parcelable.Creator<TelreMex>() {
        @Override
        public TelreMex createFromParcel(Parcel source) {
            return new TelreMex(source);
        }

        @Override
        public TelreMex[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; a Parcel uses it when it
            // reads a TelreMex array.
            return new TelreMex[size];
        }
    };

    /**
     * This field has no setter, so it stays null until deserialization or the Parcel constructor
     * assigns it.
     */
    @SerializedName("AveragePayment")
    @Expose
    private BigDecimal mAveragePayment;

    /**
     * The identifier and quantity fields are Integer wrappers, so a key missing from the JSON
     * leaves them null. Unboxing such a field, for example in an int comparison, then throws
     * NullPointerException.
     */
    @SerializedName("SalePageGroupSeq")
    @Expose
    private Integer SalePageGroupSeq;

    @SerializedName("SalePageId")
    @Expose
    private Integer SalePageId;

    @SerializedName("SaleProductId")
    @Expose
    private Integer SaleProductId;

    @SerializedName("SaleProductSKUId")
    @Expose
    private Integer SaleProductSKUId;

    @SerializedName("Title")
    @Expose
    private String Title;

    @SerializedName("Qty")
    @Expose
    private Integer Qty;

    @SerializedName("QtyLimit")
    @Expose
    private Integer QtyLimit;

    /**
     * Starts at BigDecimal.ZERO when built by the no-arg constructor, which Gson uses when one
     * exists, so a missing key leaves zero rather than null. The three discount fields below share
     * this default, while TotalDiscount and TotalPayment have no initializer and start null.
     */
    @SerializedName("Price")
    @Expose
    private BigDecimal Price = BigDecimal.ZERO;

    @SerializedName("CyteRoDiscount")
    @Expose
    private BigDecimal CyteRoDiscount = BigDecimal.ZERO;

    @SerializedName("PromotionDiscount")
    @Expose
    private BigDecimal PromotionDiscount = BigDecimal.ZERO;

    @SerializedName("ReachQtyPromotionDiscount")
    @Expose
    private BigDecimal ReachQtyPromotionDiscount = BigDecimal.ZERO;

    @SerializedName("TotalDiscount")
    @Expose
    private BigDecimal TotalDiscount;

    @SerializedName("TotalPayment")
    @Expose
    private BigDecimal TotalPayment;

    @SerializedName("TotalPrice")
    @Expose
    private BigDecimal TotalPrice = BigDecimal.ZERO;

    /**
     * List fields start empty so callers can iterate a freshly built item. A setter given null, or
     * a parcel that carried null, leaves them null.
     */
    @SerializedName("PayTypeList")
    @Expose
    private List<PayTypeList> mPayTypeList = new ArrayList<>();

    @SerializedName("DeliveryTypeList")
    @Expose
    private List<DeliveryType> mDeliveryTypeList = new ArrayList<>();

    @SerializedName("SKUPropertyDisplay")
    @Expose
    private String SKUPropertyDisplay;

    @SerializedName("PicUrl")
    @Expose
    private String PicUrl;

    /**
     * The Boolean wrapper gives three states: true, false, and null when the key was absent.
     */
    @SerializedName("IsLimit")
    @Expose
    private Boolean IsLimit;

    @SerializedName("TemperatureTypeDef")
    @Expose
    private String TemperatureTypeDef;

    @SerializedName("Length")
    @Expose
    private Integer Length;
    @SerializedName("Width")
    @Expose
    private Integer Width;
    @SerializedName("Height")
    @Expose
    private Integer Height;
    @SerializedName("Weight")
    @Expose
    private Integer Weight;

    @SerializedName("SalePageGiftList")
    @Expose
    private List<SalePageGiftList> salePageGiftList = new ArrayList<>();

    @SerializedName("PromotionList")
    @Expose
    private List<SalePagePromotionList> promotionList = new ArrayList<>();

    @SerializedName("SaleProductShippingTypeDef")
    @Expose
    private String saleProductShippingTypeDef;

    @SerializedName("SourceShopCategoryId")
    @Expose
    private Integer mSourceShopCategoryId;

    /**
     * A primitive boolean, so an absent key reads as false and cannot be told apart from an
     * explicit false.
     */
    @SerializedName("IsExcludeCyteRoDiscount")
    @Expose
    private boolean isExcludeCyteRoDiscount;

    // 商品勾選 CyteRo，此選項是否排除不適用
    @SerializedName("IsExcludeCyteRoByPromotion")
    @Expose
    private boolean isExcludeCyteRoByPromotion;

    @SerializedName("SalePageKindDef")
    @Expose
    private String salePageKindDef;

    @SerializedName("IsPurchaseExtra")
    @Expose
    private Boolean isPurchaseExtra;

    @SerializedName("PurchaseExtraAmountThreshold")
    @Expose
    private BigDecimal purchaseExtraAmountThreshold;

    @SerializedName("Code")
    @Expose
    private String code;

    @SerializedName("IsReachPurchaseExtraAmountThreshold")
    @Expose
    private Boolean isReachPurchaseExtraAmountThreshold;

    @SerializedName("DeliveryPeriodList")
    @Expose
    private List<DeliveryPeriodList> deliveryPeriodList = new ArrayList<>();

    @SerializedName("IsAppOnlyPromotion")
    @Expose
    private Boolean isAppOnlyPromotion;

    @SerializedName("IsApplicableSelectedCyteRo")
    @Expose
    private boolean isApplicableSelectedCyteRo;

    @SerializedName("IsPromotionMutuallyExclusive")
    @Expose
    private boolean isPromotionMutuallyExclusive;

    @SerializedName("TagIds")
    private List<String> tagIds;

    /**
     * Takes its key from SALE_PRODUCT_POINTS_PAY_PAIR and is null when the JSON omits that key.
     */
    @SerializedName(SALE_PRODUCT_POINTS_PAY_PAIR)
    @Expose
    @Nullable
    private PointsPayPairs pointsPayPair;

    /**
     * As a primitive it can never be null and reads false when absent. It is not derived from
     * pointsPayPair, so the two can disagree.
     */
    @SerializedName("IsPointsPayPair")
    @Expose
    @Nullable
    private boolean isPointsPayPair;

    /**
     * Declared as Object, so Gson fills it with its generic tree types (maps, lists, strings,
     * numbers) and callers must cast the result. writeToParcel does not write it, so a copy
     * rebuilt from a parcel has it null.
     */
    @SerializedName("SKUPropertyDisplayList")
    @Expose
    private Object SKUPropertyDisplayList;

    @SerializedName("IsGiftCyteRoSalePage")
    @Expose
    private boolean isGiftCyteRoSalePage;

    @SerializedName("IsEnableBookingPickupDate")
    private boolean isEnableBookingPickupDate;

    @SerializedName("IsRetailStoreSalePage")
    private boolean isRetailStoreSalePage;

    /**
     * Holds the raw integer from the JSON and is 0 when the key is absent. The accessors at the
     * end of the class convert it to and from PayShippingIntersectionStatus.
     */
    @SerializedName("PayShippingIntersectionStatus")
    private int payShippingIntersectionStatusNumber;

    @SerializedName("IsExcludePromotionByCyteRo")
    private boolean isExcludePromotionByCyteRo;

    @SerializedName("SaleProductSkuOuterId")
    private String saleProductSkuOuterId;

    public BigDecimal getAveragePayment() {
        return this.mAveragePayment;
    }

    public Integer getSalePageGroupSeq() {
        return SalePageGroupSeq;
    }

    public void setSalePageGroupSeq(Integer salePageGroupSeq) {
        SalePageGroupSeq = salePageGroupSeq;
    }

    public Integer getSalePageId() {
        return SalePageId;
    }

    public void setSalePageId(Integer salePageId) {
        SalePageId = salePageId;
    }

    public Integer getSaleProductId() {
        return SaleProductId;
    }

    public void setSaleProductId(Integer saleProductId) {
        SaleProductId = saleProductId;
    }

    public Integer getSaleProductSKUId() {
        return SaleProductSKUId;
    }

    public void setSaleProductSKUId(Integer saleProductSKUId) {
        SaleProductSKUId = saleProductSKUId;
    }


    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public Integer getQty() {
        return Qty;
    }

    public void setQty(Integer qty) {
        Qty = qty;
    }

    public Integer getQtyLimit() {
        return QtyLimit;
    }

    public void setQtyLimit(Integer qtyLimit) {
        QtyLimit = qtyLimit;
    }

    public BigDecimal getPrice() {
        return Price;
    }

    public void setPrice(BigDecimal price) {
        Price = price;
    }

    public BigDecimal getCyteRoDiscount() {
        return CyteRoDiscount;
    }

    public void setCyteRoDiscount(BigDecimal cyteRoDiscount) {
        this.CyteRoDiscount = cyteRoDiscount;
    }

    public BigDecimal getPromotionDiscount() {
        return PromotionDiscount;
    }

    public void setPromotionDiscount(BigDecimal promotionDiscount) {
        this.PromotionDiscount = promotionDiscount;
    }

    public BigDecimal getReachQtyPromotionDiscount() {
        return ReachQtyPromotionDiscount;
    }

    public void setReachQtyPromotionDiscount(BigDecimal reachQtyPromotionDiscount) {
        this.ReachQtyPromotionDiscount = reachQtyPromotionDiscount;
    }

    /**
     * Not computed from Price and the discounts: it returns whatever deserialization, a parcel or
     * the setter last stored.
     */
    public BigDecimal getTotalDiscount() {
        return TotalDiscount;
    }

    public void setTotalDiscount(BigDecimal totalDiscount) {
        TotalDiscount = totalDiscount;
    }

    public BigDecimal getTotalPayment() {
        return TotalPayment;
    }

    public void setTotalPayment(BigDecimal totalPayment) {
        TotalPayment = totalPayment;
    }

    /**
     * Like the other totals, this is a stored value, not something recalculated from Qty and
     * Price.
     */
    public BigDecimal getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        TotalPrice = totalPrice;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing elements changes this item and
     * what is later parceled.
     */
    public List<PayTypeList> getPayTypeList() {
        return mPayTypeList;
    }

    /**
     * Stores the given reference as is; a null passed here stays null through parceling.
     */
    public void setPayTypeList(List<PayTypeList> payTypeList) {
        this.mPayTypeList = payTypeList;
    }

    public List<DeliveryType> getDeliveryTypeList() {
        return mDeliveryTypeList;
    }

    public void setDeliveryTypeList(List<DeliveryType> deliveryTypeList) {
        this.mDeliveryTypeList = deliveryTypeList;
    }

    public String getSKUPropertyDisplay() {
        return SKUPropertyDisplay;
    }

    public void setSKUPropertyDisplay(String SKUPropertyDisplay) {
        this.SKUPropertyDisplay = SKUPropertyDisplay;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public Boolean getIsLimit() {
        return IsLimit;
    }

    public void setIsLimit(Boolean isLimit) {
        IsLimit = isLimit;
    }

    public String getTemperatureTypeDef() {
        return TemperatureTypeDef;
    }

    public void setTemperatureTypeDef(String temperatureTypeDef) {
        TemperatureTypeDef = temperatureTypeDef;
    }

    public Integer getLength() {
        return Length;
    }

    public void setLength(Integer length) {
        Length = length;
    }

    public Integer getWidth() {
        return Width;
    }

    public void setWidth(Integer width) {
        Width = width;
    }

    public Integer getHeight() {
        return Height;
    }

    public void setHeight(Integer height) {
        Height = height;
    }

    public Integer getWeight() {
        return Weight;
    }

    public void setWeight(Integer weight) {
        Weight = weight;
    }

    public List<SalePageGiftList> getSalePageGiftList() {
        return salePageGiftList;
    }

    public void setSalePageGiftList(List<SalePageGiftList> salePageGiftList) {
        this.salePageGiftList = salePageGiftList;
    }

    public List<SalePagePromotionList> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<SalePagePromotionList> promotionList) {
        this.promotionList = promotionList;
    }

    public String getSaleProductShippingTypeDef() {
        return saleProductShippingTypeDef;
    }

    public void setSaleProductShippingTypeDef(String saleProductShippingTypeDef) {
        this.saleProductShippingTypeDef = saleProductShippingTypeDef;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order and write method used for each field here must match the Parcel constructor
        // exactly. writeValue prefixes a type tag, so null wrappers and null BigDecimals survive
        // the round trip. BigDecimal is written through Java serialization because it is
        // Serializable.
        dest.writeValue(this.mAveragePayment);
        dest.writeValue(this.SalePageGroupSeq);
        dest.writeValue(this.SalePageId);
        dest.writeValue(this.SaleProductId);
        dest.writeValue(this.SaleProductSKUId);
        // writeString accepts null, and readString on the other side returns it as null.
        dest.writeString(this.Title);
        dest.writeValue(this.Qty);
        dest.writeValue(this.QtyLimit);
        dest.writeValue(this.Price);
        dest.writeValue(this.CyteRoDiscount);
        dest.writeValue(this.PromotionDiscount);
        dest.writeValue(this.ReachQtyPromotionDiscount);
        dest.writeValue(this.TotalDiscount);
        dest.writeValue(this.TotalPayment);
        dest.writeValue(this.TotalPrice);
        // writeTypedList writes the size (or -1 for a null list) and then calls each element's own
        // writeToParcel, so each element type must keep its own write and read order consistent
        // too.
        dest.writeTypedList(this.mPayTypeList);
        dest.writeTypedList(this.mDeliveryTypeList);
        dest.writeString(this.SKUPropertyDisplay);
        dest.writeString(this.PicUrl);
        dest.writeValue(this.IsLimit);
        dest.writeString(this.TemperatureTypeDef);
        dest.writeValue(this.Length);
        dest.writeValue(this.Width);
        dest.writeValue(this.Height);
        dest.writeValue(this.Weight);
        dest.writeTypedList(this.salePageGiftList);
        dest.writeTypedList(this.promotionList);
        dest.writeString(this.saleProductShippingTypeDef);
        dest.writeValue(this.mSourceShopCategoryId);
        // Primitive booleans are written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isExcludeCyteRoDiscount ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isExcludeCyteRoByPromotion ? (byte) 1 : (byte) 0);
        dest.writeString(this.salePageKindDef);
        dest.writeValue(this.isPurchaseExtra);
        dest.writeValue(this.purchaseExtraAmountThreshold);
        dest.writeString(this.code);
        dest.writeValue(this.isReachPurchaseExtraAmountThreshold);
        dest.writeTypedList(this.deliveryPeriodList);
        dest.writeValue(this.isAppOnlyPromotion);
        // These two primitive booleans are autoboxed and written with writeValue rather than as a
        // byte. The constructor must therefore read them with readValue and a Boolean cast;
        // changing only one side to writeByte would misalign every field after them.
        dest.writeValue(this.isApplicableSelectedCyteRo);
        dest.writeValue(this.isPromotionMutuallyExclusive);
        // writeStringList writes -1 for a null list, which createStringArrayList turns back into
        // null.
        dest.writeStringList(this.tagIds);
        // Because this uses writeValue, PointsPayPairs must be a type Parcel can write that way.
        // It is read back using that class's loader.
        dest.writeValue(this.pointsPayPair);
        dest.writeByte(this.isPointsPayPair ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isGiftCyteRoSalePage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEnableBookingPickupDate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRetailStoreSalePage ? (byte) 1 : (byte) 0);
        // Stores the raw status integer, not the enum, so a code the enum does not name still
        // passes through a parcel unchanged.
        dest.writeInt(this.payShippingIntersectionStatusNumber);
        dest.writeByte(this.isExcludePromotionByCyteRo ? (byte) 1 : (byte) 0);
        // This is the last field written. Appending new fields after this line, and after the
        // matching read in the constructor, keeps every earlier position unchanged.
        dest.writeString(this.saleProductSkuOuterId);
    }

    /**
     * Gson uses this constructor when creating instances, so initializers such as BigDecimal.ZERO
     * and the empty lists take effect before JSON values are applied.
     */
    public TelreMex() {
    }

    /**
     * Reads in exactly writeToParcel's order. Each read consumes the next bytes in the parcel, so
     * one missing or extra read shifts every later field onto the wrong data.
     */
    public TelreMex(Parcel in) {
        // The class loader lets readValue resolve the tagged type. A value written as null comes
        // back null and overrides the field's initializer.
        this.mAveragePayment = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.SalePageGroupSeq = (Integer) in.readValue(Integer.class.getClassLoader());
        this.SalePageId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.SaleProductId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.SaleProductSKUId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.Title = in.readString();
        this.Qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.QtyLimit = (Integer) in.readValue(Integer.class.getClassLoader());
        // Replaces the ZERO default with the stored value, which is null if the sender's Price was
        // null.
        this.Price = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.CyteRoDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.PromotionDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.ReachQtyPromotionDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.TotalDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.TotalPayment = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.TotalPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        // createTypedArrayList rebuilds each element with that type's CREATOR and returns null
        // when the writer stored -1.
        this.mPayTypeList = in.createTypedArrayList(PayTypeList.CREATOR);
        this.mDeliveryTypeList = in.createTypedArrayList(DeliveryType.CREATOR);
        this.SKUPropertyDisplay = in.readString();
        this.PicUrl = in.readString();
        this.IsLimit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.TemperatureTypeDef = in.readString();
        this.Length = (Integer) in.readValue(Integer.class.getClassLoader());
        this.Width = (Integer) in.readValue(Integer.class.getClassLoader());
        this.Height = (Integer) in.readValue(Integer.class.getClassLoader());
        this.Weight = (Integer) in.readValue(Integer.class.getClassLoader());
        this.salePageGiftList = in.createTypedArrayList(SalePageGiftList.CREATOR);
        this.promotionList = in.createTypedArrayList(SalePagePromotionList.CREATOR);
        this.saleProductShippingTypeDef = in.readString();
        this.mSourceShopCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Any nonzero byte counts as true, matching the 1 or 0 that was written.
        this.isExcludeCyteRoDiscount = in.readByte() != 0;
        this.isExcludeCyteRoByPromotion = in.readByte() != 0;
        this.salePageKindDef = in.readString();
        this.isPurchaseExtra = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.purchaseExtraAmountThreshold = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.code = in.readString();
        this.isReachPurchaseExtraAmountThreshold = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.deliveryPeriodList = in.createTypedArrayList(DeliveryPeriodList.CREATOR);
        this.isAppOnlyPromotion = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // The Boolean read here is unboxed into a primitive field. It is not null, because the
        // writer boxed a primitive value.
        this.isApplicableSelectedCyteRo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isPromotionMutuallyExclusive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.tagIds = in.createStringArrayList();
        this.pointsPayPair = (PointsPayPairs) in.readValue(PointsPayPairs.class.getClassLoader());
        this.isPointsPayPair = in.readByte() != 0;
        this.isGiftCyteRoSalePage = in.readByte() != 0;
        this.isEnableBookingPickupDate = in.readByte() != 0;
        this.isRetailStoreSalePage = in.readByte() != 0;
        this.payShippingIntersectionStatusNumber = in.readInt();
        this.isExcludePromotionByCyteRo = in.readByte() != 0;
        this.saleProductSkuOuterId = in.readString();
    }

    public boolean getIsExcludeCyteRoDiscount() {
        return isExcludeCyteRoDiscount;
    }

    public void setIsExcludeCyteRoDiscount(boolean isExcludeCyteRoDiscount) {
        this.isExcludeCyteRoDiscount = isExcludeCyteRoDiscount;
    }

    public boolean isExcludeCyteRoByPromotion() {
        return isExcludeCyteRoByPromotion;
    }

    public void setExcludeCyteRoByPromotion(boolean excludeCyteRoByPromotion) {
        isExcludeCyteRoByPromotion = excludeCyteRoByPromotion;
    }

    public String getSalePageKindDef() {
        return salePageKindDef;
    }

    /**
     * May return null when the JSON omitted the key. The setter takes a primitive, so once it is
     * called this getter no longer returns null.
     */
    public Boolean getIsPurchaseExtra() {
        return isPurchaseExtra;
    }

    public void setIsPurchaseExtra(boolean isPurchaseExtra) {
        this.isPurchaseExtra = isPurchaseExtra;
    }

    public BigDecimal getPurchaseExtraAmountThreshold() {
        return purchaseExtraAmountThreshold;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns a Boolean that is null when the key was absent, so using it directly as a condition
     * throws NullPointerException.
     */
    public Boolean getReachPurchaseExtraAmountThreshold() {
        return isReachPurchaseExtraAmountThreshold;
    }

    public List<DeliveryPeriodList> getDeliveryPeriodList() {
        return deliveryPeriodList;
    }

    public void setDeliveryPeriodList(List<DeliveryPeriodList> deliveryPeriodList) {
        this.deliveryPeriodList = deliveryPeriodList;
    }

    public Boolean getAppOnlyPromotion() {
        return isAppOnlyPromotion;
    }

    public void setAppOnlyPromotion(Boolean appOnlyPromotion) {
        isAppOnlyPromotion = appOnlyPromotion;
    }

    public boolean isApplicableSelectedCyteRo() {
        return isApplicableSelectedCyteRo;
    }

    public void setApplicableSelectedCyteRo(boolean applicableSelectedCyteRo) {
        isApplicableSelectedCyteRo = applicableSelectedCyteRo;
    }

    public boolean isPromotionMutuallyExclusive() {
        return isPromotionMutuallyExclusive;
    }

    public void setPromotionMutuallyExclusive(boolean promotionMutuallyExclusive) {
        isPromotionMutuallyExclusive = promotionMutuallyExclusive;
    }

    public Integer getSourceShopCategoryId() {
        return mSourceShopCategoryId;
    }

    @Nullable
    public PointsPayPairs getPointsPayPair() {
        return pointsPayPair;
    }

    /**
     * This is overloaded with the boolean setPointsPayPair below. Passing a PointsPayPairs or null
     * sets the pair, while passing true or false sets isPointsPayPair; neither call updates the
     * other field.
     */
    public void setPointsPayPair(PointsPayPairs pointsPayPair) {
        this.pointsPayPair = pointsPayPair;
    }

    public boolean isPointsPayPair() {
        return isPointsPayPair;
    }

    public void setPointsPayPair(@Nullable boolean pointsPayPair) {
        isPointsPayPair = pointsPayPair;
    }

    public boolean isGiftCyteRoSalePage() {
        return isGiftCyteRoSalePage;
    }

    public void setIsGiftCyteRoSalePage(boolean giftCyteRoSalePage) {
        isGiftCyteRoSalePage = giftCyteRoSalePage;
    }

    public List<String> getTagIds() {
        return tagIds;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

    public boolean isEnableBookingPickupDate() {
        return isEnableBookingPickupDate;
    }

    public boolean isRetailStoreSalePage() {
        return isRetailStoreSalePage;
    }

    public Object getSKUPropertyDisplayList() {
        return SKUPropertyDisplayList;
    }

    public void setSKUPropertyDisplayList(Object SKUPropertyDisplayList) {
        this.SKUPropertyDisplayList = SKUPropertyDisplayList;
    }

    public String getSaleProductSkuOuterId() {
        return saleProductSkuOuterId;
    }

    public void setSaleProductSkuOuterId(String saleProductSkuOuterId) {
        this.saleProductSkuOuterId = saleProductSkuOuterId;
    }

    /**
     * Decodes through PayShippingIntersectionStatus.fromInt on every call, so the result follows
     * the stored integer, including the default 0 when nothing has set it.
     */
    public PayShippingIntersectionStatus getPayShippingIntersectionStatus () {
        return PayShippingIntersectionStatus.fromInt(payShippingIntersectionStatusNumber);
    }

    /**
     * Stores the enum's getValue(). Passing null throws NullPointerException, because getValue is
     * called on the argument.
     */
    public void setPayShippingIntersectionStatus (PayShippingIntersectionStatus payShippingIntersectionStatus) {
        this.payShippingIntersectionStatusNumber = payShippingIntersectionStatus.getValue();
    }

    public boolean isExcludePromotionByCyteRo () {
        return isExcludePromotionByCyteRo;
    }

    public void setExcludePromotionByCyteRo(boolean excludePromotionByCyteRo) {
        isExcludePromotionByCyteRo = excludePromotionByCyteRo;
    }
}

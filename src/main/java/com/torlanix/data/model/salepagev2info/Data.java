/*
 * Holds the details of one sale page and moves them between three forms. Gson fills the fields
 * straight from JSON through the SerializedName keys and the no-argument constructor. The
 * SalePageMainInfoResponse constructor instead copies scalar values and passes each response list
 * through a private parse helper, which builds the older salepage model objects. writeToParcel,
 * the Parcel constructor and CREATOR carry an instance across Android Parcels. The Parcel holds no
 * field names, so the write and the read must visit the fields in the same order. The getters and
 * setters read and replace fields directly, with no checks and no copying.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.cytero.CyteRoShopCyteRo;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.installment.InstallmentShopInstallmentList;
import com.torlanix.data.model.salepage.SKUData;
import com.torlanix.data.model.salepage.SKUProperty;
import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepage.SalePageGift;
import com.torlanix.data.model.salepage.SalePageImage;
import com.torlanix.data.model.salepage.SalePageMajor;
import com.torlanix.data.model.salepage.SalePageShippingType;
import com.torlanix.data.model.salepage.TradesOrderListUri;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import salepage.model.CyteRoInfo;
import salepage.model.InstallmentInfo;
import salepage.model.MajorInfo;
import salepage.model.PayProfileType2;
import salepage.model.PointsPayPair;
import salepage.model.Promotion2;
import salepage.model.SalePageGift2;
import salepage.model.SalePageImage2;
import salepage.model.SalePageMainInfoResponse;
import salepage.model.ShippingType;
import salepage.model.SkuData;
import salepage.model.SkuProperty;
import salepage.model.SkuPropertySet;

import app.time.Timestamp;

/**
 * Every field is a nullable reference type except four primitives: prepareDays,
 * availablePickupDays, isEnableBookingPickupDate and locationId. Those four start at 0 or false
 * when a source supplies nothing.
 */
@SuppressWarnings({
        "unused",
        "WeakerAccess",
        "UnnecessaryBoxing" })
public class Data implements Parcelable {
    // Each SerializedName string is the JSON key Gson reads into the field below it. Renaming the
    // Java field keeps parsing working, but editing the string stops that key from being read.
    @SerializedName("Id")
    private Integer id;
    @SerializedName("ShopId")
    private Integer shopId;
    @SerializedName("ShopName")
    private String shopName;
    @SerializedName("ShopCategoryId")
    private Integer shopCategoryId;
    @SerializedName("CategoryId")
    private Integer categoryId;
    @SerializedName("CategoryName")
    private String categoryName;
    @SerializedName("CategoryLevelName")
    private CategoryLevelName categoryLevelName;
    @SerializedName("SubTitle")
    private String subTitle;
    @SerializedName("Title")
    private String title;
    @SerializedName("ShortDescription")
    private String shortDescription;
    @SerializedName("SubDescript")
    private String subDescript;
    @SerializedName("SuggestPrice")
    private BigDecimal suggestPrice;
    @SerializedName("MinSuggestPrice")
    private BigDecimal minSuggestPrice;
    @SerializedName("MaxSuggestPrice")
    private BigDecimal maxSuggestPrice;
    @SerializedName("Price")
    private BigDecimal price;
    @SerializedName("MinPrice")
    private BigDecimal minPrice;
    @SerializedName("MaxPrice")
    private BigDecimal maxPrice;
    // The three TorlanixDate fields read from JSON here (selling start, create, updated) come from
    // Gson. The response constructor fills only sellingStartDateTime, through
    // Timestamp.toTorlanixDate.
    @SerializedName("SellingStartDateTime")
    private TorlanixDate sellingStartDateTime;
    @SerializedName("CreateDateTime")
    private TorlanixDate createDateTime;
    @SerializedName("ImageCount")
    private Integer imageCount;
    @SerializedName("ImageList")
    private List<SalePageImage> imageList;
    @SerializedName("MainImageVideo")
    private MainImageVideo mainImageVideo;
    @SerializedName("HasSKU")
    private Boolean hasSKU;
    @SerializedName("StatusDef")
    private String statusDef;
    // The response constructor never assigns this list, so it stays null there. After a Parcel
    // read it is always a non-null list.
    @SerializedName("SaleProductSKUIdList")
    private List<Integer> saleProductSKUIdList;
    @SerializedName("SKUPropertySetList")
    private List<SKUPropertySet> sKUPropertySetList;
    @SerializedName("IsLimit")
    private Boolean isLimit;
    @SerializedName("IsShareToBuy")
    private Boolean isShareToBuy;
    @SerializedName("IsAPPOnly")
    private Boolean isAPPOnly;
    @SerializedName("MajorList")
    private List<SalePageMajor> majorList;
    @SerializedName("SalePageGiftList")
    private List<SalePageGift> salePageGiftList;
    @SerializedName("UpdatedDateTime")
    private TorlanixDate updatedDateTime;
    @SerializedName("PayProfileTypeDefList")
    private List<String> payProfileTypeDefList;
    @SerializedName("ShippingTypeList")
    private List<SalePageShippingType> shippingTypeList;
    @SerializedName("InstallmentList")
    private List<InstallmentShopInstallmentList> installmentList;
    @SerializedName("SalePageShowShippingTypeLists")
    private SalePageShowShippingTypeLists salePageShowShippingTypeLists;
    @SerializedName("IsShowSoldQty")
    private Boolean isShowSoldQty;
    @SerializedName("SoldQty")
    private Integer soldQty;
    @SerializedName("IsShowTradesOrderList")
    private Boolean isShowTradesOrderList;
    @SerializedName("TradesOrderListUri")
    private TradesOrderListUri tradesOrderListUri;
    @SerializedName("IsExcludeCyteRoDiscount")
    private Boolean isExcludeCyteRoDiscount;
    @SerializedName("IsDisplayExcludeCyteRoDiscount")
    private Boolean isDisplayExcludeCyteRoDiscount;
    @SerializedName("Promotions")
    private List<Promotion> promotions;
    // From the response constructor this list always holds exactly one CyteRoShopCyteRo, built by
    // parseCyteRo. From Gson it holds whatever the JSON array contains.
    @SerializedName("ECoupons")
    private List<CyteRoShopCyteRo> eCoupons;
    @SerializedName("Description")
    private String description;
    @SerializedName("FreeShippingTypeTag")
    private FreeShippingTypeTag freeShippingTypeTag;
    @SerializedName("PurchaseExtraAmountThreshold")
    private BigDecimal purchaseExtraAmountThreshold;
    @SerializedName("IsPurchaseExtra")
    private Boolean isPurchaseExtra;
    @SerializedName("SalePageKindDef")
    private String salePageKindDef;
    @SerializedName("CanOverseaShipping")
    private Boolean canOverseaShipping;
    @SerializedName("IsAPPOnlyPromotion")
    private Boolean isAPPOnlyPromotion;
    @SerializedName("IsShowStockQty")
    private Boolean isShowStockQty;
    @SerializedName("PointsPayPairsList")
    private List<PointsPayPairs> pointsPayPairsList;
    // This is a primitive int, so JSON without this key leaves it at 0. The response constructor
    // also keeps 0 when response.prepareDays is null.
    @SerializedName("PrepareDays")
    private int prepareDays;
    @SerializedName("AvailablePickupDays")
    private int availablePickupDays;
    // The two pickup window dates are the only TorlanixDate fields marked Nullable. The Parcel
    // write and read both accept a null value for them.
    @SerializedName("AvailablePickupStartDateTime")
    @Nullable
    private TorlanixDate availablePickupStartDateTime;
    @SerializedName("AvailablePickupEndDateTime")
    @Nullable
    private TorlanixDate availablePickupEndDateTime;
    // This primitive boolean is stored in the Parcel as one byte, 1 for true and 0 for false, and
    // is read back as true for any nonzero byte.
    @SerializedName("IsEnableBookingPickupDate")
    private boolean isEnableBookingPickupDate;
    @SerializedName("LocationId")
    private int locationId;
    @SerializedName("ServiceType")
    @Nullable
    private String serviceType;
    @SerializedName("SoldOutActionType")
    private String soldOutActionType;

    // Filled from PayProfileTypeList, and read back through getPayProfileTypeList. This field is
    // written to the Parcel as a list, so it survives an instance being rebuilt from a Parcel.
    @SerializedName("PayProfileTypeList")
    private List<PayProfileType> mPayProfileTypeList;

    // Gson uses this constructor and then sets fields by reflection from the JSON keys. Until then
    // every reference field is null and every primitive is 0 or false.
    public Data() {
    }

    // Builds the model from the newer response type. Fields that are not assigned here stay null:
    // categoryId, categoryLevelName, subTitle, createDateTime, imageCount, saleProductSKUIdList,
    // isLimit, isAPPOnly, updatedDateTime, salePageShowShippingTypeLists, isExcludeCyteRoDiscount
    // and description. availablePickupDays stays 0. Most list fields come out of their parse
    // helpers as non-null lists, even when the response list is null.
    public Data(SalePageMainInfoResponse response) {
        // The page id comes from response.salePageId. The other scalar fields keep their response
        // names.
        this.id = response.salePageId;
        this.shopId = response.shopId;
        this.shopName = response.shopName;
        this.shopCategoryId = response.shopCategoryId;
        this.categoryName = response.categoryName;
        this.title = response.title;
        this.shortDescription = response.shortDescription;
        this.subDescript = response.subDescript;
        this.suggestPrice = response.suggestPrice;
        this.price = response.price;
        this.minSuggestPrice = response.minSuggestPrice;
        this.minPrice = response.minPrice;
        this.maxSuggestPrice = response.maxSuggestPrice;
        this.maxPrice = response.maxPrice;
        this.sellingStartDateTime = Timestamp.toTorlanixDate(response.sellingStartDateTime);
        // Each parse helper given a null response list returns a new empty list instead of null,
        // so these list fields are non-null when the response omits them.
        this.imageList = parseImageList(response.imageList);
        // MainImageVideo, TradesOrderListUri and FreeShippingTypeTag are each built with new
        // around the response value. These three fields are therefore non-null after this
        // constructor even when the response value is null.
        this.mainImageVideo = new MainImageVideo(response.mainImageVideo);
        this.hasSKU = response.hasSKU;
        this.statusDef = response.statusDef;
        this.sKUPropertySetList = parseSKUPropertySetList(response.skuPropertySetList);
        this.pointsPayPairsList = parsePointsPayPairs(response.pointsPayPairsList);
        this.isShareToBuy = response.isShareToBuy;
        this.majorList = parseMajorList(response.majorList);
        this.salePageGiftList = parseGiftList(response.salePageGiftList);
        // This list is assigned by reference, not copied, so this model and the response share the
        // same list object. Changing one changes the other.
        this.payProfileTypeDefList = response.payProfileTypeDefList;
        // Both payment fields come from the same response. This one is converted element by
        // element, while payProfileTypeDefList above is taken as is.
        this.mPayProfileTypeList = parsePayProfileTypeList(response.payProfileTypeList);
        this.shippingTypeList = parseShippingTypeList(response.shippingTypeList);
        this.installmentList = parseInstallmentList(response.installmentList);
        this.isShowSoldQty = response.isShowSoldQty;
        this.soldQty = response.soldQty;
        this.isShowStockQty = response.isShowStockQty;
        this.isShowTradesOrderList = response.isShowTradesOrderList;
        this.tradesOrderListUri = new TradesOrderListUri(response.tradesOrderListUri);
        this.isDisplayExcludeCyteRoDiscount = response.isDisplayExcludeCyteRoDiscount;
        this.promotions = parsePromotions(response.promotions);
        this.eCoupons = parseCyteRo(response.eCoupons);
        this.freeShippingTypeTag = new FreeShippingTypeTag(response.freeShippingTypeTag);
        this.purchaseExtraAmountThreshold = response.purchaseExtraAmountThreshold;
        this.isPurchaseExtra = response.isPurchaseExtra;
        this.salePageKindDef = response.salePageKindDef;
        this.canOverseaShipping = response.canOverseaShipping;
        this.isAPPOnlyPromotion = response.isAPPOnlyPromotion;
        // Both null checks guard primitive fields. When the response omits the value, the field
        // keeps false or 0, because assigning a null wrapper to a primitive would throw
        // NullPointerException from unboxing.
        if (response.isEnableBookingPickupDate != null) {
            this.isEnableBookingPickupDate = response.isEnableBookingPickupDate;
        }
        if (response.prepareDays != null) {
            this.prepareDays = response.prepareDays;
        }
        // Both pickup bounds go through Timestamp.toTorlanixDate, the same conversion used for
        // sellingStartDateTime and for the major shipping dates.
        this.availablePickupStartDateTime = Timestamp.toTorlanixDate(response.availablePickupStartDateTime);
        this.availablePickupEndDateTime = Timestamp.toTorlanixDate(response.availablePickupEndDateTime);
        // locationId is assigned directly, without the null check used for prepareDays and
        // isEnableBookingPickupDate.
        this.locationId = response.locationId;
        this.serviceType = response.serviceType;
        this.soldOutActionType = response.soldOutActionType;
    }

    // Returns the same static CREATOR instance that the Parcel machinery uses to rebuild Data.
    public static Parcelable.Creator<Data> getCREATOR() {
        return CREATOR;
    }

    // Always returns a list with exactly one CyteRoShopCyteRo, and that wrapper holds every
    // converted coupon. A null or empty input still gives one wrapper with an empty CyteRoList.
    // Any exception, such as one from a null input list, a null date or a null id, ends the loop,
    // and the coupons converted before it are kept.
    private ArrayList<CyteRoShopCyteRo> parseCyteRo(List<CyteRoInfo> cyteRoInfos) {
        ArrayList<CyteRoShopCyteRo> couponList = new ArrayList<>();
        CyteRoShopCyteRo couponShopCyteRo = new CyteRoShopCyteRo();
        ArrayList<CyteRoDetail> couponDetailList = new ArrayList<>();
        try {
            for (int i = 0; i < cyteRoInfos.size(); ++i) {
                CyteRoDetail couponDetail = new CyteRoDetail();
                couponDetail.CyteroWording = cyteRoInfos.get(i).cyteRoWording;
                couponDetail.TypeDef = cyteRoInfos.get(i).typeDef;
                // The millisecond value goes into the middle argument of TorlanixDate as a decimal
                // string, and the other two arguments are left empty. For example, 1700000000000
                // ms becomes "1700000000000".
                couponDetail.StartDateTime =
                        new TorlanixDate("", String.valueOf(cyteRoInfos.get(i).startDateTime.getMillis()), "");
                couponDetail.EndDateTime =
                        new TorlanixDate("", String.valueOf(cyteRoInfos.get(i).endDateTime.getMillis()), "");
                // intValue() takes the int form of the coupon id's numeric wrapper before storing
                // it in the int Id field.
                couponDetail.Id = cyteRoInfos.get(i).id.intValue();
                couponDetail.Name = cyteRoInfos.get(i).name;
                couponDetail.DiscountTypeDef = cyteRoInfos.get(i).discountTypeDef;
                couponDetailList.add(couponDetail);
            }
        } catch (Exception ignored) {
        }
        couponShopCyteRo.CyteRoList = couponDetailList;
        couponList.add(couponShopCyteRo);
        return couponList;
    }

    // Copies four fields of each SalePageGift2 into a new SalePageGift. Any exception in the loop
    // stops the conversion. For example, with three gifts where the second is null,
    // get(1).salePageId throws NullPointerException and the result holds only the first gift.
    private ArrayList<SalePageGift> parseGiftList(List<SalePageGift2> salePageGift2s) {
        ArrayList<SalePageGift> list = new ArrayList<>();
        if (salePageGift2s == null) {
            return list;
        }
        try {
            for (int i = 0; i < salePageGift2s.size(); ++i) {
                SalePageGift salePageGift = new SalePageGift();
                salePageGift.SalePageId = salePageGift2s.get(i).salePageId;
                salePageGift.PicUrl = salePageGift2s.get(i).picUrl;
                salePageGift.Title = salePageGift2s.get(i).title;
                salePageGift.SellingQty = salePageGift2s.get(i).sellingQty;
                list.add(salePageGift);
            }
        } catch (Exception e) {
            // ignore
        }
        return list;
    }

    // Copies the picture URL, SKU property name set and type of each image. This helper has no try
    // block, so an exception from a bad element, such as a null entry, leaves this helper and the
    // Data(SalePageMainInfoResponse) constructor instead of being dropped.
    private List<SalePageImage> parseImageList(List<SalePageImage2> salePageImage2s) {
        ArrayList<SalePageImage> list = new ArrayList<>();
        if (salePageImage2s == null) {
            return list;
        }
        for (int i = 0; i < salePageImage2s.size(); ++i) {
            SalePageImage img = new SalePageImage();
            img.PicUrl = salePageImage2s.get(i).picUrl;
            img.SKUPropertyNameSet = salePageImage2s.get(i).skuPropertyNameSet;
            img.Type = salePageImage2s.get(i).type;
            list.add(img);
        }
        return list;
    }

    // Builds one InstallmentShopInstallmentList per InstallmentInfo, setting its interest flag,
    // bank list and display name. An exception ends the loop, and the installments converted
    // before it are kept.
    private ArrayList<InstallmentShopInstallmentList> parseInstallmentList(List<InstallmentInfo> installmentInfos) {
        ArrayList<InstallmentShopInstallmentList> list = new ArrayList<>();
        if (installmentInfos == null) {
            return list;
        }
        try {
            for (int i = 0; i < installmentInfos.size(); ++i) {
                InstallmentShopInstallmentList installmentShopInstallmentList =
                        new InstallmentShopInstallmentList();
                installmentShopInstallmentList.setHasInterest(installmentInfos.get(i).hasInterest);
                // The bank names go into a new ArrayList sized to the source, so the model and the
                // response hold separate list objects. A null bankList throws here, before the
                // entry is added, so that installment and all later ones are dropped.
                ArrayList<String> bankList = new ArrayList<>(installmentInfos.get(i).bankList.size());
                bankList.addAll(installmentInfos.get(i).bankList);
                installmentShopInstallmentList.setBankList(bankList);
                installmentShopInstallmentList.setDisplayName(installmentInfos.get(i).displayName);
                list.add(installmentShopInstallmentList);
            }
        } catch (Exception e) {
            // ignore
        }
        return list;
    }

    // Converts each MajorInfo into a SalePageMajor with its SKUs, shipping settings, pickup days
    // and product type defs. An exception ends the loop, and the majors added before it are kept.
    private List<SalePageMajor> parseMajorList(List<MajorInfo> majorInfos) {
        ArrayList<SalePageMajor> list = new ArrayList<>();
        if (majorInfos == null) {
            return list;
        }
        try {
            for (int i = 0; i < majorInfos.size(); ++i) {
                SalePageMajor salePageMajor = new SalePageMajor();
                // parseSKUList catches its own exceptions. A null skuList therefore gives this
                // major an empty SKU list instead of ending the major loop.
                salePageMajor.SKUList = parseSKUList(majorInfos.get(i).skuList);
                salePageMajor.ShippingTypeDef = majorInfos.get(i).shippingTypeDef;
                // The shipping date and the shipping end date are both converted with
                // Timestamp.toTorlanixDate. An exception thrown by that conversion would end the
                // major loop here.
                salePageMajor.ShippingDate = Timestamp.toTorlanixDate(majorInfos.get(i).shippingDate);
                salePageMajor.ShippingWaitingDays = majorInfos.get(i).shippingWaitingDays;
                salePageMajor.ShippingEndDate = Timestamp.toTorlanixDate(majorInfos.get(i).shippingEndDate);
                salePageMajor.OrderFrequencySelectionDesc = majorInfos.get(i).orderFrequencySelectionDesc;
                salePageMajor.PickupPeriodDays = majorInfos.get(i).pickupPeriodDays;
                salePageMajor.ProductTypeDef = majorInfos.get(i).productTypeDef;
                salePageMajor.VirtualProductProviderTypeDef = majorInfos.get(i).virtualProductProviderTypeDef;
                list.add(salePageMajor);
            }
        } catch (Exception e) {
            // ignore
        }
        return list;
    }

    // Copies the display string, type def, limited banks and description of each entry into a
    // PayProfileType. There is no try block, so a failure on any element reaches the constructor.
    private ArrayList<PayProfileType> parsePayProfileTypeList(List<PayProfileType2> payProfileType2s) {
        ArrayList<PayProfileType> list = new ArrayList<>();
        if (payProfileType2s == null) {
            return list;
        }
        for (int i = 0; i < payProfileType2s.size(); ++i) {

            PayProfileType type = new PayProfileType();
            type.setDisplayString(payProfileType2s.get(i).displayString);
            type.setPayProfileTypeDef(payProfileType2s.get(i).payProfileTypeDef);
            type.setLimitedBanks(payProfileType2s.get(i).limitedBanks);
            type.setDescription(payProfileType2s.get(i).description);
            list.add(type);
        }
        return list;
    }

    // Converts each PointsPayPair into a PointsPayPairs built from the points, the price and the
    // pay id. A null input gives an empty list.
    private List<PointsPayPairs> parsePointsPayPairs(List<PointsPayPair> pointsPayPairs) {
        ArrayList<PointsPayPairs> list = new ArrayList<>();
        if (pointsPayPairs == null) {
            return list;
        }
        try {
            for (int i = 0; i < pointsPayPairs.size(); ++i) {
                // pairsPoints and pointsPayId are turned into int with intValue(), and pairsPrice
                // is passed through unchanged. A null points or id value throws
                // NullPointerException, which ends the loop with the pairs already added.
                list.add(new PointsPayPairs(pointsPayPairs.get(i).pairsPoints.intValue(), pointsPayPairs.get(i).pairsPrice, pointsPayPairs.get(i).pointsPayId.intValue()));
            }
        } catch (Exception e) {
            // ignore
        }
        return list;
    }

    // Wraps each Promotion2 through the Promotion(Promotion2) constructor, keeping the input
    // order. There is no try block, so an exception from that constructor reaches the caller.
    private ArrayList<Promotion> parsePromotions(List<Promotion2> promotion2s) {
        ArrayList<Promotion> list = new ArrayList<>();
        if (promotion2s == null) {
            return list;
        }
        for (int i = 0; i < promotion2s.size(); ++i) {
            list.add(new Promotion(promotion2s.get(i)));
        }
        return list;
    }

    // Copies the name, property set and property name set of each SKU property. There is no null
    // check: a null list throws NullPointerException at size(), which parseSKUList catches when it
    // is the caller.
    private ArrayList<SKUProperty> parsePropertyList(List<SkuProperty> skuProperties) {
        ArrayList<SKUProperty> list = new ArrayList<>();
        for (int i = 0; i < skuProperties.size(); ++i) {
            SKUProperty skuProperty = new SKUProperty();
            skuProperty.Name = skuProperties.get(i).name;
            skuProperty.PropertySet = skuProperties.get(i).propertySet;
            skuProperty.PropertyNameSet = skuProperties.get(i).propertyNameSet;
            list.add(skuProperty);
        }
        return list;
    }

    // Converts SKU data for parseMajorList. There is no null check, but size() on a null input
    // throws inside the try, so a null input returns an empty list.
    private ArrayList<SKUData> parseSKUList(List<SkuData> skuDatas) {
        ArrayList<SKUData> list = new ArrayList<>();
        try {
            for (int i = 0; i < skuDatas.size(); ++i) {
                SKUData skuData = new SKUData();
                skuData.Title = skuDatas.get(i).title;
                // If the second of three SKUs has a null propertyList, parsePropertyList throws
                // before that SKU is added. The catch below then returns a list holding only the
                // first SKU.
                skuData.PropertyList = parsePropertyList(skuDatas.get(i).propertyList);
                skuData.DisplayPropertyName = skuDatas.get(i).displayPropertyName;
                list.add(skuData);
            }
        } catch (Exception e) {
            // ignore
        }
        return list;
    }

    // Copies nine fields of each SkuPropertySet, including ids, once quantity, price, suggested
    // price, carton quantity and the show flag. An exception ends the loop, and the sets added
    // before it are kept.
    private List<SKUPropertySet> parseSKUPropertySetList(List<SkuPropertySet> skuPropertySets) {
        ArrayList<SKUPropertySet> list = new ArrayList<>();
        if (skuPropertySets == null) {
            return list;
        }
        try {
            for (int i = 0; i < skuPropertySets.size(); ++i) {
                SKUPropertySet p = new SKUPropertySet();
                p.GoodsSKUId = skuPropertySets.get(i).goodsSKUId;
                p.PropertySet = skuPropertySets.get(i).propertySet;
                p.SaleProductSKUId = skuPropertySets.get(i).saleProductSKUId;
                p.OnceQty = skuPropertySets.get(i).onceQty;
                p.PropertyNameSet = skuPropertySets.get(i).propertyNameSet;
                p.IsShow = skuPropertySets.get(i).isShow;
                p.Price = skuPropertySets.get(i).price;
                p.SuggestPrice = skuPropertySets.get(i).suggestPrice;
                p.CartonQty = skuPropertySets.get(i).cartonQty;
                list.add(p);
            }
        } catch (Exception e) {
            // ignore
        }
        return list;
    }

    // Converts each ShippingType into a SalePageShippingType with its id, profile type def,
    // display string and fee type value. A null input gives an empty list.
    private ArrayList<SalePageShippingType> parseShippingTypeList(List<ShippingType> shippingTypes) {
        ArrayList<SalePageShippingType> list = new ArrayList<>();
        if (shippingTypes == null) {
            return list;
        }
        try {
            for (int i = 0; i < shippingTypes.size(); ++i) {
                SalePageShippingType salePageShippingType = new SalePageShippingType();
                salePageShippingType.Id = shippingTypes.get(i).id;
                salePageShippingType.ShippingProfileTypeDef = shippingTypes.get(i).shippingProfileTypeDef;
                salePageShippingType.DisplayString = shippingTypes.get(i).displayString;
                // FeeTypeDef is stored as the value returned by getValue(). A null feeTypeDef
                // throws here before the add, so this shipping type and all later ones are
                // dropped.
                salePageShippingType.FeeTypeDef = shippingTypes.get(i).feeTypeDef.getValue();
                list.add(salePageShippingType);
            }
        } catch (Exception e) {
            // ignore
        }
        return list;
    }

    // The response constructor never sets isAPPOnly, so this returns null unless Gson, setAPPOnly
    // or a Parcel read has filled it.
    public Boolean getAPPOnly() {
        return isAPPOnly;
    }

    // The response constructor never sets this value, so it stays 0 there. Only Gson, the setter
    // or a Parcel read can change it.
    public int getAvailablePickupDays() {
        return availablePickupDays;
    }

    @Nullable
    public TorlanixDate getAvailablePickupEndDateTime() {
        return availablePickupEndDateTime;
    }

    @Nullable
    public TorlanixDate getAvailablePickupStartDateTime() {
        return availablePickupStartDateTime;
    }

    public Boolean getCanOverseaShipping() {
        return canOverseaShipping;
    }

    // Null after the response constructor, which does not copy a category id. It is filled only by
    // Gson, the setter or a Parcel read.
    public Integer getCategoryId() {
        return categoryId;
    }

    public CategoryLevelName getCategoryLevelName() {
        return categoryLevelName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public TorlanixDate getCreateDateTime() {
        return createDateTime;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getDisplayExcludeCyteRoDiscount() {
        return isDisplayExcludeCyteRoDiscount;
    }

    public Boolean getExcludeCyteRoDiscount() {
        return isExcludeCyteRoDiscount;
    }

    public FreeShippingTypeTag getFreeShippingTypeTag() {
        return freeShippingTypeTag;
    }

    public Boolean getHasSKU() {
        return hasSKU;
    }

    public Integer getId() {
        return id;
    }

    public Integer getImageCount() {
        return imageCount;
    }

    // Returns the stored list object itself, not a copy, so a caller that changes it changes this
    // model. The same holds for every list getter here.
    public List<SalePageImage> getImageList() {
        return imageList;
    }

    public List<InstallmentShopInstallmentList> getInstallmentList() {
        return installmentList;
    }

    public Boolean getLimit() {
        return isLimit;
    }

    public int getLocationId() {
        return locationId;
    }

    public MainImageVideo getMainImageVideo() {
        return mainImageVideo;
    }

    public List<SalePageMajor> getMajorList() {
        return majorList;
    }

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public BigDecimal getMaxSuggestPrice() {
        return maxSuggestPrice;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public BigDecimal getMinSuggestPrice() {
        return minSuggestPrice;
    }

    public List<String> getPayProfileTypeDefList() {
        return payProfileTypeDefList;
    }

    // The list comes from PayProfileTypeList in JSON or from parsePayProfileTypeList. It is read
    // back from a Parcel with readArrayList.
    public List<PayProfileType> getPayProfileTypeList() {
        return mPayProfileTypeList;
    }

    public List<PointsPayPairs> getPointsPayPairsList() {
        return pointsPayPairsList;
    }

    // The value is 0 when the JSON key or the response value was missing, since the field is a
    // primitive with no null state.
    public int getPrepareDays() {
        return prepareDays;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    public Boolean getPurchaseExtra() {
        return isPurchaseExtra;
    }

    public BigDecimal getPurchaseExtraAmountThreshold() {
        return purchaseExtraAmountThreshold;
    }

    public List<SalePageGift> getSalePageGiftList() {
        return salePageGiftList;
    }

    public String getSalePageKindDef() {
        return salePageKindDef;
    }

    public SalePageShowShippingTypeLists getSalePageShowShippingTypeLists() {
        return salePageShowShippingTypeLists;
    }

    // Null after the response constructor or when the JSON lacks the key. It is never null after
    // an instance is rebuilt from a Parcel.
    public List<Integer> getSaleProductSKUIdList() {
        return saleProductSKUIdList;
    }

    public TorlanixDate getSellingStartDateTime() {
        return sellingStartDateTime;
    }

    @Nullable
    public String getServiceType() {
        return serviceType;
    }

    public Boolean getShareToBuy() {
        return isShareToBuy;
    }

    public List<SalePageShippingType> getShippingTypeList() {
        return shippingTypeList;
    }

    public Integer getShopCategoryId() {
        return shopCategoryId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public Boolean getShowSoldQty() {
        return isShowSoldQty;
    }

    public Boolean getShowTradesOrderList() {
        return isShowTradesOrderList;
    }

    public String getSoldOutActionType() {
        return soldOutActionType;
    }

    public Integer getSoldQty() {
        return soldQty;
    }

    public String getStatusDef() {
        return statusDef;
    }

    public String getSubDescript() {
        return subDescript;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public BigDecimal getSuggestPrice() {
        return suggestPrice;
    }

    public String getTitle() {
        return title;
    }

    public TradesOrderListUri getTradesOrderListUri() {
        return tradesOrderListUri;
    }

    public TorlanixDate getUpdatedDateTime() {
        return updatedDateTime;
    }

    // After the response constructor this returns a one-element list whose CyteRoList holds every
    // converted coupon.
    public List<CyteRoShopCyteRo> geteCoupons() {
        return eCoupons;
    }

    public List<SKUPropertySet> getsKUPropertySetList() {
        return sKUPropertySetList;
    }

    public Boolean isAPPOnlyPromotion() {
        return isAPPOnlyPromotion;
    }

    // This returns false when the response gave null for the flag, because the constructor then
    // leaves the primitive at its default.
    public boolean isEnableBookingPickupDate() {
        return isEnableBookingPickupDate;
    }

    public Boolean isShowStockQty() {
        return isShowStockQty;
    }

    public void setAPPOnly(Boolean APPOnly) {
        isAPPOnly = APPOnly;
    }

    public void setAPPOnlyPromotion(Boolean APPOnlyPromotion) {
        isAPPOnlyPromotion = APPOnlyPromotion;
    }

    public void setAvailablePickupDays(int availablePickupDays) {
        this.availablePickupDays = availablePickupDays;
    }

    // The field is Nullable, so null is accepted here. writeToParcel then writes it as a null
    // Parcelable, and the Parcel constructor reads it back as null.
    public void setAvailablePickupEndDateTime(TorlanixDate availablePickupEndDateTime) {
        this.availablePickupEndDateTime = availablePickupEndDateTime;
    }

    public void setAvailablePickupStartDateTime(TorlanixDate availablePickupStartDateTime) {
        this.availablePickupStartDateTime = availablePickupStartDateTime;
    }

    public void setCanOverseaShipping(Boolean canOverseaShipping) {
        this.canOverseaShipping = canOverseaShipping;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryLevelName(CategoryLevelName categoryLevelName) {
        this.categoryLevelName = categoryLevelName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateDateTime(TorlanixDate createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayExcludeCyteRoDiscount(Boolean displayExcludeCyteRoDiscount) {
        isDisplayExcludeCyteRoDiscount = displayExcludeCyteRoDiscount;
    }

    public void setEnableBookingPickupDate(boolean enableBookingPickupDate) {
        isEnableBookingPickupDate = enableBookingPickupDate;
    }

    public void setExcludeCyteRoDiscount(Boolean excludeCyteRoDiscount) {
        isExcludeCyteRoDiscount = excludeCyteRoDiscount;
    }

    public void setFreeShippingTypeTag(FreeShippingTypeTag freeShippingTypeTag) {
        this.freeShippingTypeTag = freeShippingTypeTag;
    }

    public void setHasSKU(Boolean hasSKU) {
        this.hasSKU = hasSKU;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageCount(Integer imageCount) {
        this.imageCount = imageCount;
    }

    // Stores the given reference as is. A null list is written by writeTypedList as a null list
    // and comes back as null from createTypedArrayList.
    public void setImageList(List<SalePageImage> imageList) {
        this.imageList = imageList;
    }

    public void setInstallmentList(List<InstallmentShopInstallmentList> installmentList) {
        this.installmentList = installmentList;
    }

    public void setLimit(Boolean limit) {
        isLimit = limit;
    }

    public void setMainImageVideo(MainImageVideo mainImageVideo) {
        this.mainImageVideo = mainImageVideo;
    }

    public void setMajorList(List<SalePageMajor> majorList) {
        this.majorList = majorList;
    }

    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMaxSuggestPrice(BigDecimal maxSuggestPrice) {
        this.maxSuggestPrice = maxSuggestPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public void setMinSuggestPrice(BigDecimal minSuggestPrice) {
        this.minSuggestPrice = minSuggestPrice;
    }

    public void setPayProfileTypeDefList(List<String> payProfileTypeDefList) {
        this.payProfileTypeDefList = payProfileTypeDefList;
    }

    public void setPointsPayPairsList(List<PointsPayPairs> pointsPayPairsList) {
        this.pointsPayPairsList = pointsPayPairsList;
    }

    // Sets the same primitive that the response constructor fills only when response.prepareDays
    // is non-null.
    public void setPrepareDays(int prepareDays) {
        this.prepareDays = prepareDays;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPromotions(List<Promotion> promotions) {
        this.promotions = promotions;
    }

    public void setPurchaseExtra(Boolean purchaseExtra) {
        isPurchaseExtra = purchaseExtra;
    }

    public void setPurchaseExtraAmountThreshold(BigDecimal purchaseExtraAmountThreshold) {
        this.purchaseExtraAmountThreshold = purchaseExtraAmountThreshold;
    }

    public void setSalePageGiftList(List<SalePageGift> salePageGiftList) {
        this.salePageGiftList = salePageGiftList;
    }

    public void setSalePageKindDef(String salePageKindDef) {
        this.salePageKindDef = salePageKindDef;
    }

    public void setSalePageShowShippingTypeLists(SalePageShowShippingTypeLists salePageShowShippingTypeLists) {
        this.salePageShowShippingTypeLists = salePageShowShippingTypeLists;
    }

    public void setSaleProductSKUIdList(List<Integer> saleProductSKUIdList) {
        this.saleProductSKUIdList = saleProductSKUIdList;
    }

    public void setSellingStartDateTime(TorlanixDate sellingStartDateTime) {
        this.sellingStartDateTime = sellingStartDateTime;
    }

    public void setShareToBuy(Boolean shareToBuy) {
        isShareToBuy = shareToBuy;
    }

    public void setShippingTypeList(List<SalePageShippingType> shippingTypeList) {
        this.shippingTypeList = shippingTypeList;
    }

    public void setShopCategoryId(Integer shopCategoryId) {
        this.shopCategoryId = shopCategoryId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setShowSoldQty(Boolean showSoldQty) {
        isShowSoldQty = showSoldQty;
    }

    public void setShowStockQty(Boolean showStockQty) {
        isShowStockQty = showStockQty;
    }

    public void setShowTradesOrderList(Boolean showTradesOrderList) {
        isShowTradesOrderList = showTradesOrderList;
    }

    public void setSoldQty(Integer soldQty) {
        this.soldQty = soldQty;
    }

    public void setStatusDef(String statusDef) {
        this.statusDef = statusDef;
    }

    public void setSubDescript(String subDescript) {
        this.subDescript = subDescript;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSuggestPrice(BigDecimal suggestPrice) {
        this.suggestPrice = suggestPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradesOrderListUri(TradesOrderListUri tradesOrderListUri) {
        this.tradesOrderListUri = tradesOrderListUri;
    }

    public void setUpdatedDateTime(TorlanixDate updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    // Replaces the whole coupon wrapper list. Nothing here enforces the single-wrapper shape that
    // parseCyteRo produces.
    public void seteCoupons(List<CyteRoShopCyteRo> eCoupons) {
        this.eCoupons = eCoupons;
    }

    // Replaces the SKU property set list by reference. Callers that rely on the response
    // constructor's non-null list must not pass null.
    public void setsKUPropertySetList(List<SKUPropertySet> sKUPropertySetList) {
        this.sKUPropertySetList = sKUPropertySetList;
    }

    // Returns 0, so the CONTENTS_FILE_DESCRIPTOR bit is not set.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the fields in the exact order the Data(Parcel) constructor reads them. A field that
    // is added, removed or moved must change at the same position in both methods, or every later
    // read gets the wrong value.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so null Integer, Boolean and BigDecimal
        // fields survive the round trip as null.
        dest.writeValue(this.id);
        dest.writeValue(this.shopId);
        dest.writeString(this.shopName);
        dest.writeValue(this.shopCategoryId);
        dest.writeValue(this.categoryId);
        dest.writeString(this.categoryName);
        // writeParcelable writes the class name before the object's own data, and it accepts null.
        // The reader needs a class loader that can find that class.
        dest.writeParcelable(this.categoryLevelName, flags);
        dest.writeString(this.subTitle);
        dest.writeString(this.title);
        dest.writeString(this.shortDescription);
        dest.writeString(this.subDescript);
        // BigDecimal has no dedicated Parcel method, so writeValue stores it through its
        // Serializable form, and readValue restores an equal value.
        dest.writeValue(this.suggestPrice);
        dest.writeValue(this.minSuggestPrice);
        dest.writeValue(this.maxSuggestPrice);
        dest.writeValue(this.price);
        dest.writeValue(this.minPrice);
        dest.writeValue(this.maxPrice);
        dest.writeParcelable(this.sellingStartDateTime, flags);
        dest.writeParcelable(this.createDateTime, flags);
        dest.writeValue(this.imageCount);
        // writeTypedList writes each element through its own writeToParcel. The read side must use
        // the matching element CREATOR for every typed list.
        dest.writeTypedList(this.imageList);
        dest.writeParcelable(this.mainImageVideo, flags);
        dest.writeValue(this.hasSKU);
        dest.writeString(this.statusDef);
        // writeList tags each Integer through writeValue, and readList in the constructor reads it
        // back element by element.
        dest.writeList(this.saleProductSKUIdList);
        dest.writeTypedList(this.sKUPropertySetList);
        dest.writeValue(this.isLimit);
        dest.writeValue(this.isShareToBuy);
        dest.writeValue(this.isAPPOnly);
        dest.writeTypedList(this.majorList);
        dest.writeTypedList(this.salePageGiftList);
        dest.writeParcelable(this.updatedDateTime, flags);
        dest.writeStringList(this.payProfileTypeDefList);
        dest.writeTypedList(this.shippingTypeList);
        dest.writeTypedList(this.installmentList);
        dest.writeParcelable(this.salePageShowShippingTypeLists, flags);
        dest.writeValue(this.isShowSoldQty);
        dest.writeValue(this.soldQty);
        dest.writeValue(this.isShowTradesOrderList);
        dest.writeParcelable(this.tradesOrderListUri, flags);
        dest.writeValue(this.isExcludeCyteRoDiscount);
        dest.writeValue(this.isDisplayExcludeCyteRoDiscount);
        dest.writeTypedList(this.promotions);
        dest.writeTypedList(this.eCoupons);
        dest.writeString(this.description);
        dest.writeParcelable(this.freeShippingTypeTag, flags);
        dest.writeValue(this.purchaseExtraAmountThreshold);
        dest.writeValue(this.isPurchaseExtra);
        dest.writeString(this.salePageKindDef);
        dest.writeValue(this.canOverseaShipping);
        dest.writeValue(this.isAPPOnlyPromotion);
        dest.writeValue(this.isShowStockQty);
        dest.writeTypedList(this.pointsPayPairsList);
        // The primitives prepareDays, availablePickupDays and, later, locationId use writeInt,
        // because they cannot be null.
        dest.writeInt(this.prepareDays);
        dest.writeInt(this.availablePickupDays);
        dest.writeParcelable(this.availablePickupStartDateTime, flags);
        dest.writeParcelable(this.availablePickupEndDateTime, flags);
        // The boolean is written as one byte, and the constructor reads it back with readByte() !=
        // 0.
        dest.writeByte(this.isEnableBookingPickupDate ? (byte) 1 : 0);
        dest.writeInt(this.locationId);
        dest.writeString(this.serviceType);
        dest.writeString(this.soldOutActionType);
        // mPayProfileTypeList is written last with writeList, and the constructor reads it last
        // with readArrayList. Keeping both at the end keeps the earlier positions unchanged.
        dest.writeList(this.mPayProfileTypeList);
    }

    // Rebuilds an instance by reading fields in the same order writeToParcel wrote them. CREATOR
    // calls this constructor.
    public Data(Parcel in) {
        // readValue returns Object, so each result is cast back. If the read order drifted from
        // the write order, these casts would fail with ClassCastException or give wrong values.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shopId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shopName = in.readString();
        this.shopCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.categoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.categoryName = in.readString();
        // Each nested Parcelable is read with its own class's loader, matching the class name
        // writeParcelable stored.
        this.categoryLevelName = in.readParcelable(CategoryLevelName.class.getClassLoader());
        this.subTitle = in.readString();
        this.title = in.readString();
        this.shortDescription = in.readString();
        this.subDescript = in.readString();
        this.suggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.minSuggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.maxSuggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.price = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.minPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.maxPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.sellingStartDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.createDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.imageCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList returns a new list built by the element CREATOR, or null when a
        // null list was written.
        this.imageList = in.createTypedArrayList(SalePageImage.CREATOR);
        this.mainImageVideo = in.readParcelable(MainImageVideo.class.getClassLoader());
        this.hasSKU = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.statusDef = in.readString();
        // A new ArrayList is created before readList fills it, so this field is never null after
        // this constructor. The typed and string lists can still come back null.
        this.saleProductSKUIdList = new ArrayList<>();
        in.readList(this.saleProductSKUIdList, Integer.class.getClassLoader());
        this.sKUPropertySetList = in.createTypedArrayList(SKUPropertySet.CREATOR);
        this.isLimit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isShareToBuy = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isAPPOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.majorList = in.createTypedArrayList(SalePageMajor.CREATOR);
        this.salePageGiftList = in.createTypedArrayList(SalePageGift.CREATOR);
        this.updatedDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        // createStringArrayList mirrors writeStringList, giving a new list of the written strings,
        // or null for a null list.
        this.payProfileTypeDefList = in.createStringArrayList();
        this.shippingTypeList = in.createTypedArrayList(SalePageShippingType.CREATOR);
        this.installmentList = in.createTypedArrayList(InstallmentShopInstallmentList.CREATOR);
        this.salePageShowShippingTypeLists = in.readParcelable(SalePageShowShippingTypeLists.class.getClassLoader());
        this.isShowSoldQty = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.soldQty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isShowTradesOrderList = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.tradesOrderListUri = in.readParcelable(TradesOrderListUri.class.getClassLoader());
        this.isExcludeCyteRoDiscount = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isDisplayExcludeCyteRoDiscount = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.promotions = in.createTypedArrayList(Promotion.CREATOR);
        this.eCoupons = in.createTypedArrayList(CyteRoShopCyteRo.CREATOR);
        this.description = in.readString();
        this.freeShippingTypeTag = in.readParcelable(FreeShippingTypeTag.class.getClassLoader());
        this.purchaseExtraAmountThreshold = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.isPurchaseExtra = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.salePageKindDef = in.readString();
        this.canOverseaShipping = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isAPPOnlyPromotion = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isShowStockQty = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.pointsPayPairsList = in.createTypedArrayList(PointsPayPairs.CREATOR);
        this.prepareDays = in.readInt();
        this.availablePickupDays = in.readInt();
        this.availablePickupStartDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.availablePickupEndDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        // Any nonzero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        this.isEnableBookingPickupDate = in.readByte() != 0;
        this.locationId = in.readInt();
        this.serviceType = in.readString();
        this.soldOutActionType = in.readString();
        // readArrayList builds a new list and resolves each element with the PayProfileType class
        // loader. It matches the writeList call at the end of writeToParcel.
        this.mPayProfileTypeList = in.readArrayList(PayProfileType.class.getClassLoader());
    }

    // Android looks up this public static field named CREATOR to rebuild Data from a Parcel, so
    // its name and static modifiers must stay as they are.
    public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel source) {
            // Delegates to Data(Parcel), which consumes exactly the values that writeToParcel
            // produced.
            return new Data(source);
        }

        @Override
        public Data[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. The caller fills
            // them.
            return new Data[size];
        }
    };
}

/*
 * Holds the basket state for one promotion: the shop and promotion ids, the entries as
 * BasketTelreMex items, the quantity and price totals, and three title strings. Gson fills it from
 * the keys in SerializedName. writeToParcel and the Parcel constructor carry the same nine fields
 * in one order. The two static strings repeat the JSON keys TelreMex and PromotionId.
 */
package com.torlanix.data.model.promotion.basket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Promotion basket summary. totalPrice and promotionDiscount start at BigDecimal.ZERO and
 * telreMex starts empty, so a default-built object needs no null checks there.
 */
public class BasketData implements Parcelable {

	@Expose
	@SerializedName("PromotionId")
	private int promotionId;

	/**
	 * shopId is a long while promotionId is an int, so the Parcel uses writeLong and readLong for
	 * it. Using a mismatched call would misalign every field after it.
	 */
	@Expose
	@SerializedName("ShopId")
	private long shopId;

	@Expose
	@SerializedName("TelreMex")
	private List<BasketTelreMex> telreMex = new ArrayList<BasketTelreMex>();

	@Expose
	@SerializedName("TotalQty")
	private int totalQty;

	/**
	 * A JSON null for TotalPrice replaces this ZERO with null, so the default holds only when the
	 * key is absent.
	 */
	@Expose
	@SerializedName("TotalPrice")
	private BigDecimal totalPrice = BigDecimal.ZERO;

	@Expose
	@SerializedName("PromotionDiscount")
	private BigDecimal promotionDiscount = BigDecimal.ZERO;

	@Expose
	@SerializedName("PromotionConditionTitle")
	private String promotionConditionTitle;

	@Expose
	@SerializedName("PromotionDiscountTitle")
	private String promotionDiscountTitle;

	@Expose
	@SerializedName("RecommandConditionTitle")
	private String recommandConditionTitle;

	public BasketData() {

	}

	public String getPromotionConditionTitle() {
		return promotionConditionTitle;
	}

	public BigDecimal getPromotionDiscount() {
		return promotionDiscount;
	}

	public String getPromotionDiscountTitle() {
		return promotionDiscountTitle;
	}

	public int getPromotionId() {
		return promotionId;
	}

	public String getRecommandConditionTitle() {
		return recommandConditionTitle;
	}

	public List<BasketTelreMex> getTelreMex() {
		return telreMex;
	}

	public long getShopId() {
		return shopId;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public int getTotalQty() {
		return totalQty;
	}

	public void setPromotionConditionTitle(String promotionConditionTitle) {
		this.promotionConditionTitle = promotionConditionTitle;
	}

	public void setPromotionDiscount(BigDecimal promotionDiscount) {
		this.promotionDiscount = promotionDiscount;
	}

	public void setPromotionDiscountTitle(String promotionDiscountTitle) {
		this.promotionDiscountTitle = promotionDiscountTitle;
	}

	public void setPromotionId(int promotionId) {
		this.promotionId = promotionId;
	}

	public void setRecommandConditionTitle(String recommandConditionTitle) {
		this.recommandConditionTitle = recommandConditionTitle;
	}

	public void setTelreMex(List<BasketTelreMex> telreMex) {
		this.telreMex = telreMex;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setTotalQty(int totalQty) {
		this.totalQty = totalQty;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(promotionId);
		dest.writeLong(shopId);
		// writeList stores each element with its type tag, so the reader needs
		// BasketTelreMex's class loader to rebuild them.
		dest.writeList(telreMex);
		dest.writeInt(totalQty);
		// writeValue stores the BigDecimal as a Serializable, which keeps its exact scale. It
		// writes a null marker if a setter has stored null here.
		dest.writeValue(totalPrice);
		dest.writeValue(promotionDiscount);
		dest.writeString(promotionConditionTitle);
		dest.writeString(promotionDiscountTitle);
		dest.writeString(recommandConditionTitle);

	}

	public BasketData(Parcel in) {
		this.promotionId = in.readInt();
		this.shopId = in.readLong();
		// readList adds into an existing list, so the list must be created before the call.
		this.telreMex = new ArrayList<BasketTelreMex>();
		in.readList(this.telreMex, BasketTelreMex.class.getClassLoader());
		this.totalQty = in.readInt();
		// These casts rely on writeValue having stored the two BigDecimals in this order.
		// readValue returns null where null was written, so after unparceling these can be null,
		// unlike on a default-built object.
		this.totalPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
		this.promotionDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
		this.promotionConditionTitle = in.readString();
		this.promotionDiscountTitle = in.readString();
		this.recommandConditionTitle = in.readString();
	}

	public static final Creator<BasketData> CREATOR = new Creator<BasketData>() {
		@Override
		public BasketData createFromParcel(Parcel in) {
			return new BasketData(in);
		}

		@Override
		public BasketData[] newArray(int size) {
			return new BasketData[size];
		}
	};

	/**
	 * Key names for code that builds or reads the basket JSON by hand. They match the
	 * SerializedName strings above.
	 */
	public static final String SALE_PAGE_LIST = "TelreMex"; // List<BasketTelreMex>
	public static final String PROMOTION_ID = "PromotionId";
}

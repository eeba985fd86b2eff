/*
 * Holds a sale-page response that Gson fills from the JSON keys ReturnCode, Data and Message. It
 * exposes the page's fields through getters that read the nested Data object and return a fallback
 * when data is null: an empty list, an empty string, zero, false, BigDecimal.ZERO or null,
 * depending on the getter. Several list getters copy Data's list into a new ArrayList, so adding
 * to or removing from the result leaves Data's list unchanged. As a Parcelable, it writes and
 * reads its three fields in one fixed order.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.cytero.CyteRoShopCyteRo;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.installment.InstallmentShopInstallmentList;
import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepage.SalePageGift;
import com.torlanix.data.model.salepage.SalePageImage;
import com.torlanix.data.model.salepage.SalePageMajor;
import com.torlanix.data.model.salepage.SalePageShippingType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SalePageV2Info implements Parcelable {

	@Expose
	@SerializedName("ReturnCode")
	private String returnCode;
	/**
	 * Every page getter below reads through this object, so each one checks it for null first.
	 */
	@Expose
	@SerializedName("Data")
	private Data data;
	@Expose
	@SerializedName("Message")
	private String message;

	public String getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public Data getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Returns Data's own list rather than a copy, unlike getImageList and the other ArrayList
	 * getters.
	 */
	public List<CyteRoShopCyteRo> getECoupons() {
		return data != null ? data.geteCoupons() : new ArrayList<CyteRoShopCyteRo>();
	}

	/**
	 * getBuyerListUrl repeats the null check and also returns "" when Data has no uri object;
	 * otherwise the result is that object's Path field.
	 */
	public String getTradesOrderListUri() {
		return data != null ? getBuyerListUrl() : "";
	}

	private String getBuyerListUrl() {
		return (data == null) || (data.getTradesOrderListUri() == null) ? "" : data.getTradesOrderListUri().Path;
	}

	public boolean isShowTradesOrderList() {
		return data != null && data.getShowTradesOrderList();
	}

	/**
	 * The new ArrayList is a shallow copy: the elements are still the ones Data holds.
	 */
	public ArrayList<InstallmentShopInstallmentList> getInstallmentList() {
		return data != null ? new ArrayList<>(data.getInstallmentList()) : new ArrayList<>();
	}

	public ArrayList<SalePageShippingType> getShippingTypeList() {
		return data != null ? new ArrayList<>(data.getShippingTypeList()) : new ArrayList<SalePageShippingType>();
	}

	public ArrayList<String> getPayProfileTypeDefList() {
		return data != null ? new ArrayList<>(data.getPayProfileTypeDefList()) : new ArrayList<String>();
	}

	public ArrayList<PayProfileType> getPayProfileTypeList() {
		return data != null ? new ArrayList<>(data.getPayProfileTypeList()) : new ArrayList<>();
	}

	public TorlanixDate getSellingStartDateTime() {
		return data != null ? data.getSellingStartDateTime() : null;
	}

	public boolean getCanOverseaShipping() {
		return data != null ? data.getCanOverseaShipping() : false;
	}

	/**
	 * Like getECoupons, this hands back Data's list itself, not a copy.
	 */
	public List<Promotion> getPromotions() {
		return data != null ? data.getPromotions() : new ArrayList<Promotion>();
	}

	public int getShopId() {
		return data != null ? data.getShopId() : 0;
	}

    public String getShopName() {
        return data != null ? data.getShopName() : "";
    }

    public int getShopCategoryId() {
        return data != null ? data.getShopCategoryId() : 0;
    }

	/**
	 * Unlike getShopName, a missing data gives null here, not "", so callers must handle null.
	 */
	public String getShopCategoryText() {
		return data != null ? data.getCategoryName() : null;
	}

	public String getSalePageKindDef() {
		return data != null ? data.getSalePageKindDef() : "";
	}

	public int getSalePageId() {
		return data != null ? data.getId() : 0;
	}

	public int getSoldQty() {
		return data != null ? data.getSoldQty() : 0;
	}

	/**
	 * Uses the first image only; with three images the result is the PicUrl at index 0, and with
	 * none or no data it is "".
	 */
	public String getPicURL() {
		ArrayList<SalePageImage> images = getImageList();
		if (images != null && images.size() > 0) {
			return images.get(0).PicUrl;
		}
		return "";
	}

	public String getTitle() {
		return data != null ? data.getTitle() : "";
	}

	public String getStatusDef() {
		return data != null ? data.getStatusDef() : "";
	}

	public String getSubDescript() {
		return data != null ? data.getSubDescript() : "";
	}

    public String getShortDescription() {
        return data != null ? data.getShortDescription() : null;
    }

	public boolean isShowSoldQty() {
		return data != null && data.getShowSoldQty();
	}

	public boolean hasSKU() {
		return data != null && data.getHasSKU();
	}

    public boolean isShareToBuy() {
        return data != null && data.getShareToBuy();
    }

    public boolean isDisplayExcludeCyteRoDiscount() {
        return data != null && data.getDisplayExcludeCyteRoDiscount();
    }

	/**
	 * BigDecimal.ZERO is the fallback, so callers can compare or add without a null check.
	 */
	public BigDecimal getPurchaseExtraAmountThreshold() {
		return data != null ? data.getPurchaseExtraAmountThreshold() : BigDecimal.ZERO;
	}

	public boolean getIsPurchaseExtra() {
		return data != null && data.getPurchaseExtra();
	}

	public ArrayList<SalePageImage> getImageList() {
		return data != null ? new ArrayList<>(data.getImageList()) : new ArrayList<SalePageImage>();
	}

	public ArrayList<SalePageMajor> getMajorList() {
		return data != null ? new ArrayList<>(data.getMajorList()) : new ArrayList<SalePageMajor>();
	}

	public ArrayList<SKUPropertySet> getSKUPropertySetList() {
		return data != null ? new ArrayList<>(data.getsKUPropertySetList()) : new ArrayList<SKUPropertySet>();
    }

	public MainImageVideo getMainImageVideo() {
		return data != null ? data.getMainImageVideo() : null;
    }

	/**
	 * Gives a tag only when Data has a FreeShippingTypeTag whose flag is true; otherwise,
	 * including when data is null, it returns null.
	 */
	public String getFreeShippingTag() {
		if (data == null) {
			return null;
		}

		FreeShippingTypeTag freeShippingTypeTag = data.getFreeShippingTypeTag();
		if (freeShippingTypeTag != null && freeShippingTypeTag.getHasFreeShippingTypeTag()) {
			return freeShippingTypeTag.getBestFreeShippingTypeTag();
		}

        return null;
    }

	/**
	 * getSalePageGiftList repeats the same null check, so the empty list is reached only when data
	 * is null.
	 */
	public List<SalePageGift> getGifts() {
		return data != null ? getSalePageGiftList() : new ArrayList<>();

	}

	private List<SalePageGift> getSalePageGiftList() {
		return data != null ? data.getSalePageGiftList() : new ArrayList<>();
	}

    /**
     * Rebuilds an instance by reading values in the order writeToParcel wrote them: returnCode,
     * data, message. Changing the order on either side would put values into the wrong fields.
     */
    public static final Parcelable.Creator<SalePageV2Info> CREATOR = new Parcelable.Creator<SalePageV2Info>() {
        @Override
        public SalePageV2Info createFromParcel(final Parcel in) {
            SalePageV2Info instance = new SalePageV2Info();
            instance.returnCode = (String) in.readValue(String.class.getClassLoader());
            // readValue needs a class loader that can find Data, so Data's own loader is passed.
            instance.data = (Data) in.readValue(Data.class.getClassLoader());
            instance.message = (String) in.readValue(String.class.getClassLoader());
            return instance;
        }

        @Override
        public SalePageV2Info[] newArray(final int size) {
            return new SalePageV2Info[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, so a null field comes back as null when
        // createFromParcel reads it.
        dest.writeValue(this.returnCode);
        dest.writeValue(this.data);
        dest.writeValue(this.message);
    }
}

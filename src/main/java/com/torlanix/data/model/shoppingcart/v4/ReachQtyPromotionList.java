/*
 * Holds a promotion id with its total quantity, total payment, sale page ids and calculated
 * conditions, filled by Gson from JSON and passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel share one order that differs from the declaration order:
 * totalPayment, totalQty, promotionId, then the two lists. totalQty has a getter but no setter, so
 * after construction only Gson or the parcel sets it.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ReachQtyPromotionList implements Parcelable {

    public static final Creator<ReachQtyPromotionList> CREATOR = new Creator<ReachQtyPromotionList>() {
        @Override
        public ReachQtyPromotionList createFromParcel(Parcel source) {
            return new ReachQtyPromotionList(source);
        }

        @Override
        public ReachQtyPromotionList[] newArray(int size) {
            return new ReachQtyPromotionList[size];
        }
    };

    @Expose
    @SerializedName("PromotionId")
    private Long promotionId;

    @Expose
    @SerializedName("TotalQty")
    private Integer totalQty;

    /**
     * BigDecimal has no dedicated Parcel method; writeValue stores it as a Serializable, which
     * keeps the scale, so 100.50 comes back as 100.50, not 100.5.
     */
    @Expose
    @SerializedName("TotalPayment")
    private BigDecimal totalPayment;

    @Expose
    @SerializedName("SalePageIdList")
    private List<Long> salePageIdList = new ArrayList<>();

    @Expose
    @SerializedName("CalculatedConditions")
    private List<CalculatedCondition> calculatedConditions = new ArrayList<>();

    public ReachQtyPromotionList() {
    }

    public ReachQtyPromotionList(Parcel in) {
        this.totalPayment = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.totalQty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.promotionId = (Long) in.readValue(Long.class.getClassLoader());
        // readList fills an existing list, so a new one is made first; the Long loader matches the
        // element type getSalePageIdList promises.
        this.salePageIdList = new ArrayList();
        in.readList(this.salePageIdList, Long.class.getClassLoader());
        // createTypedArrayList returns null when null was written, so calculatedConditions can be
        // null after unparcelling even though it starts as an empty list.
        this.calculatedConditions = in.createTypedArrayList(CalculatedCondition.CREATOR);
    }

    public List<CalculatedCondition> getCalculatedConditions() {
        return calculatedConditions;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public List<Long> getSalePageIdList() {
        return salePageIdList;
    }

    public BigDecimal getTotalPayment() {
        return totalPayment;
    }

    public Integer getTotalQty() {
        return totalQty;
    }

    public void setCalculatedConditions(List<CalculatedCondition> calculatedConditions) {
        this.calculatedConditions = calculatedConditions;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public void setSalePageIdList(List<Long> salePageIdList) {
        this.salePageIdList = salePageIdList;
    }

    public void setTotalPayment(BigDecimal totalPayment) {
        this.totalPayment = totalPayment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.totalPayment);
        dest.writeValue(this.totalQty);
        dest.writeValue(this.promotionId);
        dest.writeList(this.salePageIdList);
        dest.writeTypedList(this.calculatedConditions);
    }
}

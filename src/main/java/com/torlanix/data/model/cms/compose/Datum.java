/*
 * One category group within the category-based response. It holds the category id, a max count, an
 * order string and the TelreMex items that belong to that category. Gson reads each field from its
 * keyed JSON field, and setters allow building a group by hand.
 */
package com.torlanix.data.model.cms.compose;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("ShopCategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("MaxCount")
    @Expose
    private int maxCount;
    @SerializedName("Order")
    @Expose
    private String orderBy;
    @SerializedName("TelreMex")
    @Expose
    private List<TelreMex> telreMex = null;

    public Integer getCategoryId() {
        return categoryId;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public List<TelreMex> getTelreMex() {
        return telreMex;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setTelreMex(List<TelreMex> telreMex) {
        this.telreMex = telreMex;
    }

}

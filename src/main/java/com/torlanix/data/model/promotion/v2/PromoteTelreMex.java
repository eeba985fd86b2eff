/*
 * One sale page entry in a promotion listing, holding an id, title, image, sold-out flag and
 * action, and two BigDecimal prices as plain state with no logic between members.
 */
package com.torlanix.data.model.promotion.v2;

import java.math.BigDecimal;

public class PromoteTelreMex {
    private int SalePageId;
    private String Title;
    /**
     * Both prices start at BigDecimal.ZERO, so the getters return zero rather than null when
     * nothing sets them; the setters accept null and would replace that default.
     */
    private BigDecimal Price = BigDecimal.ZERO;
    private BigDecimal SuggestPrice = BigDecimal.ZERO;
    private String SalePageImageUrl;
    private boolean IsSoldOut;
    private String SoldOutActionType;

    public BigDecimal getPrice() {
        return Price;
    }

    public int getSalePageId() {
        return SalePageId;
    }

    public String getSalePageImageUrl() {
        return SalePageImageUrl;
    }

    public String getSoldOutActionType() {
        return SoldOutActionType;
    }

    public BigDecimal getSuggestPrice() {
        return SuggestPrice;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isSoldOut() {
        return IsSoldOut;
    }

    /**
     * The matching getter is isSoldOut; the flag is false until this is called.
     */
    public void setIsSoldOut(boolean isSoldOut) {
        IsSoldOut = isSoldOut;
    }

    public void setPrice(BigDecimal price) {
        Price = price;
    }

    public void setSalePageId(int salePageId) {
        SalePageId = salePageId;
    }

    public void setSalePageImageUrl(String salePageImageUrl) {
        SalePageImageUrl = salePageImageUrl;
    }

    public void setSoldOutActionType(String soldOutActionType) {
        SoldOutActionType = soldOutActionType;
    }

    public void setSuggestPrice(BigDecimal suggestPrice) {
        SuggestPrice = suggestPrice;
    }

    public void setTitle(String title) {
        Title = title;
    }
}

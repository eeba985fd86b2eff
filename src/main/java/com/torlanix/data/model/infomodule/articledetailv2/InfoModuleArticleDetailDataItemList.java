/*
 * Models one sale-page item from JSON: ids for the sale page and shop, title and subtitle, a
 * picture URL and picture list, price and suggested price, a selling start time, tags and a sort
 * value. Unlike the other models here it is not Parcelable and has only Gson bindings and plain
 * accessors.
 */
package com.torlanix.data.model.infomodule.articledetailv2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InfoModuleArticleDetailDataItemList {

	@SerializedName("SalePageId")
	@Expose
	private Integer salePageId;
	@SerializedName("ShopId")
	@Expose
	private Integer shopId;
	@SerializedName("SubTitle")
	@Expose
	private String subTitle;
	@SerializedName("Title")
	@Expose
	private String title;
	@SerializedName("PicUrl")
	@Expose
	private String picUrl;
	/**
	 * BigDecimal keeps the JSON price exactly as written, e.g. 19.90 stays 19.90 instead of
	 * becoming a nearby binary double; compare prices with compareTo, since equals also weighs
	 * scale (19.9 vs 19.90).
	 */
	@SerializedName("Price")
	@Expose
	private BigDecimal price;
	/**
	 * Kept as the raw string from JSON; no time parsing happens in this class.
	 */
	@SerializedName("SellingStartDateTime")
	@Expose
	private String sellingStartDateTime;
	@SerializedName("SuggestPrice")
	@Expose
	private BigDecimal suggestPrice;
	/**
	 * Tags and PicList start as empty lists so callers get an empty list, not null, when Gson
	 * finds no such key in the JSON.
	 */
	@SerializedName("Tags")
	@Expose
	private List<String> tags = new ArrayList<>();
	@SerializedName("Sort")
	@Expose
	private Integer sort;
	@SerializedName("PicList")
	@Expose
	private List<String> picList = new ArrayList<>();

	public List<String> getPicList() {
		return picList;
	}


	public String getPicUrl() {
		return picUrl;
	}


	public BigDecimal getPrice() {
		return price;
	}


	public Integer getSalePageId() {
		return salePageId;
	}


	public String getSellingStartDateTime() {
		return sellingStartDateTime;
	}


	public Integer getShopId() {
		return shopId;
	}


	public Integer getSort() {
		return sort;
	}


	public String getSubTitle() {
		return subTitle;
	}


	public BigDecimal getSuggestPrice() {
		return suggestPrice;
	}


	public List<String> getTags() {
		return tags;
	}


	public String getTitle() {
		return title;
	}


	public void setPicList(List<String> picList) {
		this.picList = picList;
	}


	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}


	public void setPrice(BigDecimal price) {
		this.price = price;
	}


	public void setSalePageId(Integer salePageId) {
		this.salePageId = salePageId;
	}


	public void setSellingStartDateTime(String sellingStartDateTime) {
		this.sellingStartDateTime = sellingStartDateTime;
	}


	public void setShopId(Integer shopId) {
		this.shopId = shopId;
	}


	public void setSort(Integer sort) {
		this.sort = sort;
	}


	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}


	public void setSuggestPrice(BigDecimal suggestPrice) {
		this.suggestPrice = suggestPrice;
	}


	public void setTags(List<String> tags) {
		this.tags = tags;
	}


	public void setTitle(String title) {
		this.title = title;
	}
}

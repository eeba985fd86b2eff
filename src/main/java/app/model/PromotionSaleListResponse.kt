/*
 * Gson model of one promotion sale entry: page ID, image URL and the ranking update time, which is
 * read as an integer.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PromotionSaleListResponse (
        @SerializedName("salePageId")
        val salePageId: Int?=null,
        @SerializedName("salePageImageUrl")
        val salePageImageUrl: String?=null,
        @SerializedName("promotionHotSaleRankingUpdateDateTime")
        val promotionHotSaleRankingUpdateDateTime: Int?=null)

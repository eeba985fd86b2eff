/*
 * Represents one sale page entry filled by Gson, field for field the same as SalePageDetail. All
 * values are nullable and default to null for keys the JSON omits.
 */
package app.promotion7

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

internal class SalePageItem {
    @SerializedName("salePageId")
    val salePageId: Int? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("price")
    val price: BigDecimal? = null

    @SerializedName("picUrl")
    val picUrl: String? = null

    @SerializedName("dynamicPicUrl")
    val dynamicPicUrl: String? = null

    @SerializedName("isDynamicPic")
    val isDynamicPic: Boolean? = null

    @SerializedName("picList")
    val picList: List<String>? = null

    @SerializedName("suggestPrice")
    val suggestPrice: BigDecimal? = null

    @SerializedName("sellingQty")
    val sellingQty: Int? = null

    @SerializedName("isSoldOut")
    val isSoldOut: Boolean? = null

    @SerializedName("statusDef")
    val statusDef: String? = null

    @SerializedName("salePageCode")
    val salePageCode: String? = null

    @SerializedName("sellingStartDateTime")
    val sellingStartDateTime: Long? = null

    @SerializedName("soldOutActionType")
    val soldOutActionType: String? = null
}

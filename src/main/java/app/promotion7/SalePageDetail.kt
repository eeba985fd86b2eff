/*
 * Describes one sale page as Gson parses it, with the same JSON keys and types as SalePageItem.
 * Every field is nullable and stays null when its key is missing.
 */
package app.promotion7

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

internal class SalePageDetail {
    @SerializedName("salePageId")
    val salePageId: Int? = null

    @SerializedName("title")
    val title: String? = null

    /**
     * BigDecimal lets Gson keep the JSON number's decimal digits without floating-point rounding.
     */
    @SerializedName("price")
    val price: BigDecimal? = null

    @SerializedName("picUrl")
    val picUrl: String? = null

    @SerializedName("dynamicPicUrl")
    val dynamicPicUrl: String? = null

    @SerializedName("isDynamicPic")
    val isDynamicPic: Boolean? = null

    /**
     * picList stays null, not empty, when the JSON has no picList key, so callers must handle both
     * null and an empty list.
     */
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

    /**
     * The JSON value must be an integer number or numeric string to fit a Long.
     */
    @SerializedName("sellingStartDateTime")
    val sellingStartDateTime: Long? = null

    @SerializedName("soldOutActionType")
    val soldOutActionType: String? = null
}

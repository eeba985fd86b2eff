/*
 * Gson-mapped attributes for a buy-again product block; every field is nullable, a missing key
 * leaves it null, and the display count sits in a nested productListInfo object.
 */
package product.attributes

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

data class BuyAgainProductAAttributesResponse(
    @SerializedName("isFirstView")
    val isFirstView: Boolean?,

    @SerializedName("title")
    val title: TitleResponse?,

    @SerializedName("spaceInfo")
    val spaceInfo: SpaceInfoResponse?,

    @SerializedName("productListInfo")
    val productListInfo: ProductListInfo?
) {
    data class ProductListInfo(
        @SerializedName("listDisplayCount")
        val listDisplayCount: Int?
    )
}

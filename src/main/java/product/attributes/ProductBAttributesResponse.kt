/*
 * Holds a product B block's Gson-deserialized attributes with the same keys and shape as the
 * product A response, as mutable nullable properties left null when a key is missing.
 */
package product.attributes

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.cms.attribute.productA.CardEdgeScale
import response.SpaceInfoResponse
import response.TitleResponse

data class ProductBAttributesResponse(
    @SerializedName("isFirstView")
    var isFirstView: Boolean?,

    @SerializedName("title")
    var title: TitleResponse?,

    @SerializedName("cardEdgeScale")
    var cardEdgeScale: CardEdgeScale?,

    @SerializedName("spaceInfo")
    var spaceInfo: SpaceInfoResponse?
)

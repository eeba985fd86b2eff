/*
 * Holds a product A block's Gson-deserialized attributes as mutable nullable properties, each read
 * from its SerializedName key, with a missing key leaving the property null.
 */
package product.attributes

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.cms.attribute.productA.CardEdgeScale
import response.SpaceInfoResponse
import response.TitleResponse

data class ProductAAttributesResponse(
    @SerializedName("isFirstView")
    var isFirstView: Boolean?,

    @SerializedName("title")
    var title: TitleResponse?,

    @SerializedName("cardEdgeScale")
    var cardEdgeScale: CardEdgeScale?,

    @SerializedName("spaceInfo")
    var spaceInfo: SpaceInfoResponse?
)

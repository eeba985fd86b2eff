/*
 * Gson model with the same fields as CarouselItemResponse, read from the header's unlimited-height
 * carousel entry.
 */
package app.homepage.response

import app.banner.MaterialListResponse
import com.google.gson.annotations.SerializedName

data class UnlimitedHeightCarouselItemResponse(
        @SerializedName("materialId")
        val materialId: String?,
        @SerializedName("materialKey")
        val materialKey: String?,
        @SerializedName("materialList")
        val materialList: List<MaterialListResponse>?
)

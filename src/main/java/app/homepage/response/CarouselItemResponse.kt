/*
 * Gson model for a carousel entry: its material id and key plus its material list, each left null
 * when absent from the JSON.
 */
package app.homepage.response

import app.banner.MaterialListResponse
import com.google.gson.annotations.SerializedName

data class CarouselItemResponse(
        @SerializedName("materialId")
        val materialId: String?,
        @SerializedName("materialKey")
        val materialKey: String?,
        @SerializedName("materialList")
        val materialList: List<MaterialListResponse>?
)

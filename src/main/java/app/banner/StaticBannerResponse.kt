/*
 * Gson maps one banner body here, and materialList carries its items as MaterialListResponse
 * entries.
 */
package app.banner

import com.google.gson.annotations.SerializedName

/**
 * materialList stays null when the key is absent, so callers must handle null as well as an empty
 * list.
 */
data class StaticBannerResponse(
    @SerializedName("materialId")
    private val materialId: String? = null,
    @SerializedName("materialKey")
    private val materialKey: String? = null,
    @SerializedName("materialList")
    val materialList: List<MaterialListResponse>? = null,
)

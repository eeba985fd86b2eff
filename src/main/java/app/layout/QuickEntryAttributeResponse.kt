/*
 * Gathers a quick-entry block's title, grid arrangement, text switch, colors, items and spacing.
 * Every part is nullable. The items sit one level down, under quickEntryItems.materialList.
 */
package app.layout

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

data class QuickEntryAttributeResponse(
    @SerializedName("title") val title: TitleResponse?,
    @SerializedName("arrangement") val arrangement: Arrangement?,
    @SerializedName("isEnableText") val isEnableText: IsEnableText?,
    @SerializedName("layoutStyle") val layoutStyle: LayoutStyle?,
    @SerializedName("quickEntryItems") val quickEntryItems: MaterialList?,
    @SerializedName("spaceInfo") val spaceInfo: SpaceInfoResponse?
)

/*
 * Gson-mapped search attributes where each part stays null when absent from the JSON, and the JSON
 * key searchInputInfo fills searchInfo.
 */
package search

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

data class SearchAttributeResponse(
    @SerializedName("title")
    val title: TitleResponse? = null,
    @SerializedName("spaceInfo")
    val spaceInfo: SpaceInfoResponse? = null,
    @SerializedName("searchInputInfo")
    val searchInfo: SearchInfo? = null
)

/*
 * Gson-parsed board settings; orderBy and displayCount are private, so only text is readable from
 * outside.
 */
package board.dto

import com.google.gson.annotations.SerializedName

data class BoardInfo(
    @SerializedName("orderBy")
    private var orderBy: String? = null,

    @SerializedName("displayCount")
    private var displayCount: Int? = null,

    @SerializedName("text")
    var text: String? = null
)

/*
 * Grid row count, column count and paging flag. Each field is nullable, so an absent key stays
 * null.
 */
package app.layout

import com.google.gson.annotations.SerializedName

data class Arrangement(
    @SerializedName("displayRowCount") val displayRowCount : Int?,
    @SerializedName("displayColumnCount") val displayColumnCount : Int?,
    @SerializedName("isPagingEnable") val isPagingEnable : Boolean?
)

/*
 * Gson model of a theme response: a result flag with an error message, theme colour and global
 * style objects, and a Long timestamp.
 */
package app.config3

import com.google.gson.annotations.SerializedName

data class CmsThemeData(
    @SerializedName("errorMessage")
    val errorMessage: String,
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("themeColorInfo")
    val themeColorInfo: ThemeColorInfo,
    @SerializedName("globalStyleData")
    val globalStyleData: GlobalStyleData,
    @SerializedName("timeStamp")
    val timeStamp: Long
)

/*
 * Holds style colors read by Gson. Only moneyColor and linkColor map to JSON keys. The nine tag
 * and button colors are marked transient, so Gson skips them by default.
 */
package app.config3

import com.google.gson.annotations.SerializedName

/**
 * Code that builds an instance directly can still pass the transient colors through the
 * constructor.
 */
data class GlobalStyleData(
    @SerializedName("moneyColor")
    val moneyColor: String,
    @SerializedName("linkColor")
    val linkColor: String,
    // Never filled from JSON; these colors stay null
    @Transient
    val generalTagTextColor: String? = null,
    @Transient
    val emphasisTagBgColor: String? = null,
    @Transient
    val generalTagBgColor: String? = null,
    @Transient
    val emphasisTagTextColor: String? = null,
    @Transient
    val secondBtnBgColor: String? = null,
    @Transient
    val primaryBtnTextColor: String? = null,
    @Transient
    val secondBtnTextColor: String? = null,
    @Transient
    val primaryBtnBgColor: String? = null,
    @Transient
    val keyWordTagTextColor: String? = null
)

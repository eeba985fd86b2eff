/*
 * Gson model of debug switches, all Boolean; the key enableCrashLytices is matched exactly as
 * spelled, so correcting its spelling in the SerializedName would stop that flag being read.
 */
package app.config3

import com.google.gson.annotations.SerializedName

data class Debug(
    @SerializedName("enableCrashLytices")
    val enableCrashLytices: Boolean,
    @SerializedName("enableLog")
    val enableLog: Boolean,
    @SerializedName("isDataLoggable")
    val isDataLoggable: Boolean,
    @SerializedName("isGodMode")
    val isGodMode: Boolean,
    @SerializedName("overWriteHostVerify")
    val overWriteHostVerify: Boolean,
    @SerializedName("isScreenshot")
    val isScreenshot: Boolean,
)

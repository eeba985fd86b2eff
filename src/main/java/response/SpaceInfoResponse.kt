/*
 * Holds spacing settings read by Gson: four nullable paddings, a background color string and an
 * optional spacing setting.
 */
package response

import com.google.gson.annotations.SerializedName

data class SpaceInfoResponse (
        @SerializedName("paddingTop")
        val paddingTop: Int? = null,
        @SerializedName("paddingBottom")
        val paddingBottom: Int? = null,
        @SerializedName("paddingRight")
        val paddingRight: Int? = null,
        @SerializedName("paddingLeft")
        val paddingLeft: Int? = null,
        @SerializedName("backgroundColor")
        val backgroundColor: String = "#FFFFFF",
        @SerializedName("spacingSetting")
        val spacingSetting: String? = null

)

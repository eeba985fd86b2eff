/*
 * Maps the s, m, l and origin image keys from JSON; of the four, only medium is readable from
 * outside.
 */
package board.dto

import com.google.gson.annotations.SerializedName

data class ResizedImages(
    @SerializedName("s")
    private var small: String? = null,

    @SerializedName("m")
    var medium: String? = null,

    @SerializedName("l")
    private var large: String? = null,

    @SerializedName("origin")
    private var origin: String? = null
) {
    /**
     * Labels each value with its short JSON key.
     */
    override fun toString(): String =
        "ResizedImages(s=$small, m=$medium, l=$large, origin=$origin)"
}

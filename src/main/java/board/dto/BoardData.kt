/*
 * Holds one board entry parsed by Gson: work and primary ids, two titles, free-text information
 * and a nested set of resized images, all nullable.
 */
package board.dto

import com.google.gson.annotations.SerializedName

data class BoardData(
    @SerializedName("workId")
    var workId: String? = null,

    @SerializedName("primaryId")
    var primaryId: String? = null,

    @SerializedName("primaryTitle")
    var primaryTitle: String? = null,

    @SerializedName("secondaryTitle")
    var secondaryTitle: String? = null,

    @SerializedName("information")
    var information: String? = null,

    @SerializedName("resizedMainImages")
    var resizedMainImages: ResizedImages? = null
) {
    /**
     * The nested resizedMainImages prints through ResizedImages.toString, so its private sizes
     * appear here too.
     */
    override fun toString(): String =
        "BoardDataDTO(workId=$workId, primaryId=$primaryId, primaryTitle=$primaryTitle, " +
            "secondaryTitle=$secondaryTitle, information=$information, resizedMainImages=$resizedMainImages)"
}

/*
 * Holds one promotion as Gson maps it from the JSON keys named in the @SerializedName annotations,
 * with every field nullable and left null when its key is absent. equals and hashCode both cover
 * all eight fields, so two instances parsed from identical JSON compare equal and hash alike, and
 * toString prints the same fields for logging.
 */
package app.promotion7

import app.model.PromotionSaleListResponse
import com.google.gson.annotations.SerializedName

internal class PromotionResponse {
    @SerializedName("promotionId")
    val promotionId: Int? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("appTagLabel")
    val appTagLabel: String? = null

    @SerializedName("startDateTime")
    val startDateTime: String? = null

    @SerializedName("endDateTime")
    val endDateTime: String? = null

    /**
     * List equality here goes element by element, so it relies on PromotionSaleListResponse having
     * its own equals.
     */
    @SerializedName("telreMex")
    val telreMex: List<PromotionSaleListResponse>? = null

    @SerializedName("isPromotionEngine")
    val isPromotionEngine: Boolean? = null

    @SerializedName("extraDateTimeText")
    val extraDateTimeText: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionResponse) return false
        if (promotionId != other.promotionId) return false
        if (name != other.name) return false
        if (appTagLabel != other.appTagLabel) return false
        if (startDateTime != other.startDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (telreMex != other.telreMex) return false
        if (isPromotionEngine != other.isPromotionEngine) return false
        if (extraDateTimeText != other.extraDateTimeText) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a null Int? yields 0, matching the null-to-0 handling of the later fields,
        // and each step multiplies by 31 before adding the next field's hash.
        var result = promotionId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (appTagLabel?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (telreMex?.hashCode() ?: 0)
        result = 31 * result + (isPromotionEngine?.hashCode() ?: 0)
        result = 31 * result + (extraDateTimeText?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "PromotionDataResponse(promotionId=$promotionId, name=$name, appTagLabel=$appTagLabel, " +
                "startTime=$startDateTime, endTime=$endDateTime, telreMex=$telreMex, isPromotionEngine=$isPromotionEngine, extraDateTimeText=$extraDateTimeText)"
    }
}

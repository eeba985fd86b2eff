/*
 * Gson maps the capitalized JSON keys onto these nullable fields, which stay null when a key is
 * absent; Serializable lets instances travel whole.
 */
package com.torlanix.data.model.salepagev2info

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PayProfileType : Serializable {
    @SerializedName("Description")
    var description: String? = null

    @SerializedName("DisplayString")
    var displayString: String? = null

    @SerializedName("LimitedBanks")
    var limitedBanks: List<String>? = null

    @SerializedName("PayProfileTypeDef")
    var payProfileTypeDef: String? = null

}

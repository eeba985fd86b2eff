/*
 * Reads one Boolean from the JSON key RefundCyteRoExchangePointEnabled into enable.
 */
package com.torlanix.data.model.newo2o

import com.google.gson.annotations.SerializedName

data class RefundCyteRoExchangePointEnabled (
    @SerializedName("RefundCyteRoExchangePointEnabled")
    val enable: Boolean,
)

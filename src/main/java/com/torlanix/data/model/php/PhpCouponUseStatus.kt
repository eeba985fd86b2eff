package com.torlanix.data.model.php

import com.google.gson.annotations.SerializedName

/**
 * Answer of a coupon use (or serial number) request: "success" or not in [status], the message,
 * and the coupon's serial numbers as the store shows them. The keys must match exactly.
 */
data class PhpCouponUseStatus(
    @SerializedName("status")
    val status: String? = null,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("coupon")
    val coupon: Coupon = Coupon(),
) {
    /** The serial numbers of the used coupon: up to [serial_number_limit] of them, and how to show them. */
    data class Coupon(
        @SerializedName("serial_number_origin_type")
        val serial_number_origin_type: String = "",

        @SerializedName("serial_number_limit")
        val serial_number_limit: Int = 0,

        @SerializedName("serial_number_barcode_type")
        val serial_number_barcode_type: String = "",

        @SerializedName("serial_number1")
        val serial_number1: String? = null,

        @SerializedName("serial_number2")
        val serial_number2: String? = null,

        @SerializedName("serial_number3")
        val serial_number3: String? = null,

        @SerializedName("family_famiport_button_name")
        val family_famiport_button_name: String? = null,
    )
}

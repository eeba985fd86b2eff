package com.torlanix.px.tradesorder

/**
 * Status of the order the reminder shows; value is the status code the API answers.
 */
enum class TradesOrderStatus(val value: String) {
    WaitingToShipping("WaitingToShipping"),
    ConfirmedToShipping("ConfirmedToShipping"),
    ShippingProcessing("ShippingProcessing"),
    StaffPickupFinish("StaffPickupFinish"),
    WaitingToCourierPickup("WaitingToCourierPickup"),
    Couriering("Couriering"),
    CourierFinish("CourierFinish"),
    CourierOverdue("CourierOverdue"),
    CourierFail("CourierFail"),
    Cancel("Cancel"),
    CancelRequesting("CancelRequesting"),
    Unknown(""),
}

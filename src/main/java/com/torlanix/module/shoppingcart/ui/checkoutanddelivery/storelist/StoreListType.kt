/*
 * Store list filters with the integer sent to the location API; fromInt maps any unknown integer
 * to All.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.storelist

enum class StoreListType(val value: Int) {
    All(0),
    Domestic(1),
    Abroad(2)
    ;

    companion object {
        fun fromInt(arg: Int): StoreListType {
            return StoreListType.values().find { it.value == arg } ?: StoreListType.All
        }
    }
}

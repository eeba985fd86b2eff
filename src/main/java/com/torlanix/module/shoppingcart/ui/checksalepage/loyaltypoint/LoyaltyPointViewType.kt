/*
 * Lists the layouts the loyalty-point footer can take; Hide shows none.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.loyaltypoint

enum class LoyaltyPointViewType {
    Hide,
    RedeemedPoints,
    Unavailable,
    RedeemPartialOrAllPoints,
    RedeemAllPoints;

    companion object
}

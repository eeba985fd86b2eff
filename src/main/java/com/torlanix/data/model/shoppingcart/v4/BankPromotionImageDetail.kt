/*
 * Holds a bank promotion image path, its display time window and an optional link.
 */
package com.torlanix.data.model.shoppingcart.v4

import com.torlanix.data.model.gson.TorlanixDate

data class BankPromotionImageDetail (
        val ImagePath: String,
        val DisplayStartDateTime: TorlanixDate,
        val DisplayEndDateTime: TorlanixDate,
        val LinkUrl: String?
)

/*
 * Describes one promotion by its id, name, label and time window, with a flag and type strings for
 * its engine and discount condition.
 */
package com.torlanix.data.model.shopapp.home

import com.torlanix.data.model.gson.TorlanixDate

data class Promotion(
    val EndDateTime: TorlanixDate,
    val IsPromotionEngine: Boolean,
    val Label: String,
    val Name: String,
    val PromotionConditionDiscountType: String,
    val PromotionConditionType: String,
    val PromotionEngineType: String,
    val PromotionId: Int,
    val StartDateTime: TorlanixDate
)

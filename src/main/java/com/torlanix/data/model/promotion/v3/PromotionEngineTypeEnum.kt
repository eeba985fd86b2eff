/*
 * Maps raw promotion engine type strings onto enum constants, each constant holding its exact
 * string as value so that from can match incoming text.
 */
package com.torlanix.data.model.promotion.v3

/**
 * In every constant below, the value string is identical to the constant's name.
 */
enum class PromotionEngineTypeEnum(val value: String) {
    DiscountNthPieceWithRate("DiscountNthPieceWithRate"),
    DiscountNthPieceWithPrice("DiscountNthPieceWithPrice"),
    DiscountNthPieceWithAmount("DiscountNthPieceWithAmount"),

    DiscountReachPieceWithPrice("DiscountReachPieceWithPrice"),
    DiscountReachPieceWithRate("DiscountReachPieceWithRate"),
    DiscountReachPieceWithAmount("DiscountReachPieceWithAmount"),

    DiscountReachPriceWithRate("DiscountReachPriceWithRate"),
    DiscountReachPriceWithAmount("DiscountReachPriceWithAmount"),

    DiscountReachGroupsPiece("DiscountReachGroupsPiece"),

    RewardReachPriceWithPoint("RewardReachPriceWithPoint"),
    RewardReachPriceWithRatePoint("RewardReachPriceWithRatePoint"),

    PromoCodeKOLReachPriceAmount("PromoCodeKOLReachPriceAmount"),
    PromoCodeKOLReachPriceRate("PromoCodeKOLReachPriceRate"),
    PromoCodeKOLNoDiscount("PromoCodeKOLNoDiscount"),

    FreeGiftReachPriceWithAmount("FreeGiftReachPriceWithAmount"),

    PayTypeReachPriceWithAmount("PayTypeReachPriceWithAmount"),

    PromoCodeMGOReachPriceAmount("PromoCodeMGOReachPriceAmount"),
    PromoCodeMGOReachPriceRate("PromoCodeMGOReachPriceRate"),

    RegisterReachPrice("RegisterReachPrice"),
    RegisterReachPiece("RegisterReachPiece"),
    ;

    companion object {
        /**
         * Scans values() in declaration order with a case-sensitive comparison. A null, empty or
         * unknown string returns null rather than throwing, so callers must handle a missing type.
         */
        fun from(type: String?) = values().firstOrNull { it.value == type }
    }
}

package promotion

/**
 * Sorts a shop category promotion by its discount type and condition type (as the promotion API
 * names them), for the badges of the category's promotion banner.
 */
object PromotionTypeChecker {

    private const val FREE_GIFT = "FreeGift"
    private const val REACH_QTY = "ReachQty"

    /**
     * A price or rate discount reached by total price or total quantity.
     */
    @JvmStatic
    fun isPriceDiscount(discountType: String?, conditionType: String?): Boolean =
        discountType != null && discountType.startsWith("Discount") && !isReachQty(conditionType)

    /**
     * A discount reached by buying a given quantity of the chosen products.
     */
    @JvmStatic
    fun isReachQtyDiscount(discountType: String?, conditionType: String?): Boolean =
        discountType != null && discountType.startsWith("Discount") && isReachQty(conditionType)

    /**
     * A free gift for reaching the condition.
     */
    @JvmStatic
    fun isFreeGift(discountType: String?, conditionType: String?): Boolean =
        discountType != null && discountType.startsWith(FREE_GIFT)

    private fun isReachQty(conditionType: String?): Boolean =
        conditionType != null && conditionType.startsWith(REACH_QTY)
}

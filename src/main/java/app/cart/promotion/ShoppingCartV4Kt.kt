/*
 * Top-level checks that read flags and amounts off a ShoppingCartV4.
 */
package app.cart.promotion

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import java.math.BigDecimal

/**
 * A missing subtotal counts as zero, which gives false; only an amount above zero gives true.
 */
fun isSubTotalPositive(shoppingCartV4: ShoppingCartV4): Boolean {
    return (shoppingCartV4.shoppingCartData?.subTotalPayment ?: BigDecimal.ZERO) > BigDecimal.ZERO
}

/**
 * Here and in isSoldoutListEmpty, a null cart, null data or null list all count as empty.
 */
fun isGiftCyteRoGroupEmpty(shoppingCartV4: ShoppingCartV4?): Boolean {
    return shoppingCartV4?.shoppingCartData?.salePageGiftCyteRoGroupList?.isEmpty() ?: true
}

fun isSoldoutListEmpty(shoppingCartV4: ShoppingCartV4?): Boolean {
    return shoppingCartV4?.shoppingCartData?.soldoutTelreMex?.isEmpty() ?: true
}

fun isOverShippingOrPayTypeLimit(shoppingCartV4: ShoppingCartV4): Boolean {
    return shoppingCartV4.shoppingCartData.checkoutType.isTotalPriceOverShippingLimit ||
            shoppingCartV4.shoppingCartData.checkoutType.isTotalPriceOverPayTypeLimit
}

fun isTotalPriceUnderPayTypeLowerLimit(shoppingCartV4: ShoppingCartV4): Boolean {
    val checkoutType = shoppingCartV4.shoppingCartData.checkoutType

    // A null flag counts as not under the limit.
    return checkoutType.totalPriceUnderPayTypeLowerLimit ?: false
}

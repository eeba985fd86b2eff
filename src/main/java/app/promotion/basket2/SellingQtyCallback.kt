/*
 * Receives a selling quantity once one has been loaded.
 */
package app.promotion.basket2

interface SellingQtyCallback {
    fun onSellingQtyLoaded(qty: Int)
}

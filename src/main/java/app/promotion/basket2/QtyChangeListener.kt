/*
 * Callback interface with one method that receives an updated quantity.
 */
package app.promotion.basket2

interface QtyChangeListener {
    fun onQtyChanged(qty: Int)
}

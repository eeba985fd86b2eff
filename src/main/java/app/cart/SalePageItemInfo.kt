/*
 * Minimal item contract: a quantity and a list position.
 */
package app.cart

interface SalePageItemInfo {

    val quantity: Int

    val position: Int
}

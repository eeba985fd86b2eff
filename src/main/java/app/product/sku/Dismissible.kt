/*
 * Declares a single no-argument dismiss operation for implementers.
 */
package app.product.sku

interface Dismissible {
    fun dismiss()
}

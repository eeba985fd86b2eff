package service

/**
 * Implemented by the cart's host activity: asked to check the cart's sale pages again after a
 * checkout error, or, when the payment page leaves for the cart, to show its sale pages, its
 * preview or the cart loaded again.
 */
interface OnShoppingCartErrorListener {
    fun retryCheckSalePage(url: String)

    fun showCheckSalePage(errorPayId: String)

    fun showPreviewFragment()

    fun loadShoppingCart()
}

package service

/**
 * Implemented by the cart's host activity: asked to check the cart's sale pages again after a
 * checkout error.
 */
interface OnShoppingCartErrorListener {
    fun retryCheckSalePage(url: String)
}

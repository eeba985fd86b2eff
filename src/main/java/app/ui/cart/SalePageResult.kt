package app.ui.cart

/**
 * Outcome of adding a sale page to the cart: [Failed] carries the server's message, which may be
 * empty when the response had no body.
 */
sealed class SalePageResult(val salePageId: Int) {

    class Success(salePageId: Int) : SalePageResult(salePageId)

    class Failed(salePageId: Int, val message: String) : SalePageResult(salePageId)
}

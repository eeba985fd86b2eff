/*
 * Closed set of add-to-cart outcomes; only Failed carries data, the message from the repo.
 */
package app.ui.cart

sealed class CartActionResult {

    object Success : CartActionResult()

    data class Failed(val message: String) : CartActionResult()

    object ShareToBuy : CartActionResult()

    object NotStarted : CartActionResult()

    object SoldOut : CartActionResult()

    object Unlisted : CartActionResult()
}

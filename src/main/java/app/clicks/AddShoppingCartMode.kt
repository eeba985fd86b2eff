package app.clicks

/**
 * An add-to-cart mode whose button text follows a link; ClickDispatcher passes the clicked url on.
 */
interface AddShoppingCartMode {
    val onAddShoppingCartTextChange: OnTextChange

    fun interface OnTextChange {
        fun onTextChange(text: String)
    }
}

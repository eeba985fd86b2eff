/*
 * A selectable add-to-cart action that keeps the base texts.
 */
package app.ui.widget

class DefaultCartAction : CartActionBase() {
    override val name: String
        get() = "com.torlanix.product.ADD_TO_CART"

    override val isSelectable: Boolean
        get() = true
}

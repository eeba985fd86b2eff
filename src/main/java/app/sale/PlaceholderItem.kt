/*
 * A ViewTypedItem whose getViewType always returns 4.
 */
package app.sale

class PlaceholderItem(pair: Any?) : ViewTypedItem<Any> {

    val placeholder: Any? = null

    override fun getViewType(): Int {
        return 4
    }
}

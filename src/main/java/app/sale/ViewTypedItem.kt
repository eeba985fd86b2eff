/*
 * Contract for list items that give an integer view type through getViewType.
 */
package app.sale

interface ViewTypedItem<T> {
    fun getViewType(): Int
}

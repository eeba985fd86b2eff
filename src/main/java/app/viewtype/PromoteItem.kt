package app.viewtype

/**
 * One row of the promote list; itemType picks the row's holder and layout.
 */
interface PromoteItem<T> {
    val itemType: Int
}

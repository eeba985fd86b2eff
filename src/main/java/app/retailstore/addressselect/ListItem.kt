/*
 * Sealed, so every implementation stays in this module and package; data is non-null.
 */
package app.retailstore.addressselect

sealed interface ListItem<T: Any> {

    val data: T

}

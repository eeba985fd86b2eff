/*
 * Contract for list rows: a view type plus the data the row shows.
 */
package app.coupon.product

interface ListItem<T> {
    val viewType: Int

    val itemData: T
}

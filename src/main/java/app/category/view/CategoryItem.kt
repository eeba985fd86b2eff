/*
 * Common shape of category list entries: optional id, payload, integer view type.
 */
package app.category.view

interface CategoryItem<out D> {

    val categoryId: Int?
    val data: D
    val type: Int
}

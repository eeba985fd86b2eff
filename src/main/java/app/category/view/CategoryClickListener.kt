/*
 * Receives a selected row's id, title and count from category list views.
 */
package app.category.view

interface CategoryClickListener {
    fun onItemSelected(categoryId: Int, categoryTitle: String, childCategoryCount: Int)
}

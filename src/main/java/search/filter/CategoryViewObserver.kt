/*
 * Reacts to LiveData changes for a CategoryFilterView according to the type fixed at construction,
 * either updating the selection or rebinding the whole category list.
 */
package search.filter

import androidx.lifecycle.Observer
import app.resources8.StringResourceIds
import search2.CategoryData

/**
 * Type 0 observes the selected category index; any other type observes the category data.
 */
internal class CategoryViewObserver(
    private val categoryView: CategoryFilterView,
    private val type: Int,
) : Observer<Any> {

    override fun onChanged(t: Any) {
        when (type) {
            0 -> {
                val index = t as Int

                // Before the new index is shown, the label goes back to the all-categories text
                // and the adapter selection goes back to 0.
                categoryView.chooseCategoryText.setText(StringResourceIds.search_filter_category_all)

                categoryView.adapter.setSelectedIndex(0)
                categoryView.showSelectedCategory(categoryView.categories, index)
            }

            else -> {
                val data = t as CategoryData
                CategoryFilterView.bindCategories(categoryView, data)
            }
        }
    }
}

/*
 * Forwards taps in the category tree to the filter view's FilterIndexViewModel as a category id.
 */
package search.filter;

import app.category2.CategoryItemNode;
import categorytree.CategoryTree;

public class CategoryItemClickListener implements CategoryTree.CategoryTreeListener {

    public final CategoryFilterView categoryView;

    public CategoryItemClickListener(CategoryFilterView categoryView) {
        this.categoryView = categoryView;
    }

    @Override
    public void onItemClick(CategoryItemNode item, int index) {
        // The view model is read at tap time, so setViewModel must have been called on the filter
        // view by then.
        categoryView.viewModel.setIndex(item.getCategory().getCategoryId());
    }

    /**
     * Selection changes are ignored.
     */
    @Override
    public void onSelectionChanged(int index) {
    }
}

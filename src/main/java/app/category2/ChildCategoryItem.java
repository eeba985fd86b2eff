/*
 * Selectable row for a sub-category. Unlike the parent row it has no expansion state or children,
 * only the wrapped category and a selection flag that starts false.
 */
package app.category2;

import com.torlanix.data.model.category.ICategory;

public class ChildCategoryItem implements CategoryItemNode {

    public ICategory category;
    public boolean selected;

    public ChildCategoryItem(ICategory category) {
        this.category = category;
    }

    @Override
    public ICategory getCategory() {
        return category;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}

/*
 * Wraps a category as a selectable, expandable row and builds one ChildCategoryItem per
 * sub-category in the constructor, so the children list is filled once when the row is created.
 */
package app.category2;

import com.torlanix.data.model.category.ICategory;

import java.util.ArrayList;
import java.util.List;

public class CategoryItem implements CategoryItemNode {

    public boolean expanded;

    public ICategory category;
    public boolean selected;

    public List<ChildCategoryItem> children = new ArrayList<>();

    public CategoryItem(ICategory category) {
        this.category = category;
        List<? extends ICategory> childCategoryList = this.category.getChildList();
        // A null child list leaves children empty instead of failing.
        if (childCategoryList != null) {
            for (ICategory item : this.category.getChildList()) {
                children.add(new ChildCategoryItem(item));
            }
        }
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

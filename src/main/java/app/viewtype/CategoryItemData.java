package app.viewtype;

import app.category2.CategoryItemNode;

/**
 * The category row of the promotion page (item type 6): the category picked in the filter (the
 * "all" entry at first).
 */
public class CategoryItemData implements PromoteItem<Object> {

    public final CategoryItemNode item;

    public CategoryItemData(CategoryItemNode item) {
        this.item = item;
    }

    @Override
    public int getItemType() {
        return 6;
    }
}

/*
 * Common view of parent and child category rows: the wrapped category plus a selection flag that
 * callers read and toggle.
 */
package app.category2;

import com.torlanix.data.model.category.ICategory;

public interface CategoryItemNode {

    ICategory getCategory();

    void setSelected(boolean selected);

    boolean isSelected();
}

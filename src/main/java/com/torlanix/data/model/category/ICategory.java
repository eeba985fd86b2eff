/*
 * Read-only view of a category tree node, implemented by Category; getChildList returns the
 * children as this same interface type.
 */
package com.torlanix.data.model.category;

import androidx.annotation.Nullable;

import java.util.List;

public interface ICategory {
    int getCategoryId();

    int getChildCount();

    int getCount();

    String getName();

    @Nullable
    int getSort();

    boolean isParent();

    List<? extends ICategory> getChildList();
}

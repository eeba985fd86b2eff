/*
 * Wraps a category node as a list item of view type 1, defaulting to a node built from an empty
 * Category.
 */
package app.coupon.product

import app.category2.CategoryItemNode
import com.torlanix.data.model.category.Category

class CategoryItem @JvmOverloads constructor(
    data: CategoryItemNode = app.category2.CategoryItem(Category()),
    override val itemData: CategoryItemNode = data,
    override val viewType: Int = 1
) : ListItem<CategoryItemNode?>

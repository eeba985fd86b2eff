/*
 * Adapts a category record and its nested child categories to ICategory, so a category tree can be
 * walked through getChildList.
 */
package search2

import com.torlanix.data.model.category.ICategory

data class Category(
    private val id: Int,
    private val categoryName: String,
    private val sort: Int?,
    private val count: Int,
    private val childCategories: List<Category>
) : ICategory {
    override fun getCategoryId(): Int {
        return id
    }

    override fun getName(): String {
        return categoryName
    }

    override fun getCount(): Int {
        return count
    }

    /**
     * A null sort value is reported as 0.
     */
    override fun getSort(): Int {
        return sort ?: 0
    }

    /**
     * A category counts as a parent only when it has at least one child.
     */
    override fun isParent(): Boolean {
        return childCategories.isNotEmpty()
    }

    override fun getChildCount(): Int {
        return childCategories.size
    }

    override fun getChildList(): List<ICategory> {
        return childCategories
    }
}

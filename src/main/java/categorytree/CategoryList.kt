package categorytree

import com.torlanix.data.model.category.Category

/**
 * Holds the shop's category list; the list reference is replaced, not merged, when categories are
 * loaded.
 */
class CategoryList(var categories: ArrayList<Category> = ArrayList()) {
    fun isLeafCategory(categoryId: Int): Boolean {
        // categoryId 0 is never treated as a leaf
        if (categoryId == 0) return false

        categories.forEach { category ->
            if (categoryId == category.categoryId) {
                // A matched id is a leaf only when it has no children.
                return !category.isParent
            }
        }
        // ids not in the list count as leaves
        return true
    }

    val isEmpty: Boolean
        get() = categories.size == 0

    companion object {
        /**
         * Shared instance, so anything that mutates its categories changes it for every user.
         */
        val EMPTY = CategoryList()
    }
}

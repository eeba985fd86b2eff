package categorytree

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.category2.CategoryItem
import app.category2.CategoryItemNode
import app.category2.ChildCategoryItem
import app.categorytree.CategoryViewHolder
import app.categorytree.Level1ViewHolder
import app.categorytree.Level2ViewHolder
import com.torlanix.R

/**
 * Two-level category list: the top-level categories, with the sub categories of the one expanded
 * group listed right after it. One item at a time is the current (selected) one.
 */
class CategoryTree(
    items: List<CategoryItemNode>,
    /**
     * When true, a tap on a top-level row with children selects it instead of expanding it.
     */
    @JvmField val expandable: Boolean,
) : RecyclerView.Adapter<CategoryViewHolder>() {

    @JvmField
    val items: MutableList<CategoryItemNode> = ArrayList(items)

    @JvmField
    var currentItem: CategoryItemNode? = null

    @JvmField
    val selectedLevel1 = Selection()

    @JvmField
    val selectedLevel2 = Selection()

    @JvmField
    var listener: CategoryTreeListener? = null

    /**
     * Whether a tap marks the tapped row as the current one.
     */
    @JvmField
    var selectable = false

    /**
     * Whether the rows show the number of products after the name.
     */
    @JvmField
    var showCount = false

    override fun getItemViewType(position: Int): Int =
        if (items[position] is ChildCategoryItem) LEVEL2 else LEVEL1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == LEVEL2) {
            Level2ViewHolder(inflater.inflate(R.layout.category_tree_level2_item, parent, false), Level2ClickAdapter(this))
        } else {
            Level1ViewHolder(expandable, inflater.inflate(R.layout.category_tree_level1_item, parent, false), Level1ClickAdapter(this))
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position], showCount)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Closes the expanded group: its sub categories leave the list and no row is highlighted.
     */
    fun collapseAll() {
        items.removeAll { it is ChildCategoryItem }
        for (item in items) {
            if (item is CategoryItem) {
                item.expanded = false
                item.children.forEach { it.selected = false }
            }
            item.isSelected = false
        }
        selectedLevel1.item = null
        selectedLevel2.item = null
    }

    /**
     * Makes the category with this id the current one, opening its group when it is a sub
     * category; returns its position in the list, or -1 when no category has the id.
     */
    fun selectCategory(categoryId: Int): Int {
        currentItem?.isSelected = false
        for (item in items.toList()) {
            if (item !is CategoryItem) continue
            if (item.category.categoryId == categoryId) {
                collapseAll()
                item.selected = true
                currentItem = item
                selectedLevel1.item = item
                notifyChanged(this)
                return items.indexOf(item)
            }
            val child = item.children.firstOrNull { it.category.categoryId == categoryId } ?: continue
            collapseAll()
            val index = items.indexOf(item)
            items.addAll(index + 1, item.children)
            item.expanded = true
            child.selected = true
            currentItem = child
            selectedLevel1.item = item
            selectedLevel2.item = child
            notifyChanged(this)
            return items.indexOf(child)
        }
        return -1
    }

    /**
     * The item a level of the tree has selected.
     */
    class Selection {
        @JvmField
        var item: CategoryItemNode? = null
    }

    /**
     * Gets the rows' taps: a category chosen, and a change of the selected position.
     */
    interface CategoryTreeListener {
        fun onItemClick(item: CategoryItemNode, position: Int)

        fun onSelectionChanged(index: Int)
    }

    /**
     * Receives the taps of top-level rows.
     */
    interface Level1Listener

    /**
     * Receives the taps of sub category rows.
     */
    interface Level2Listener

    companion object {
        private const val LEVEL1 = 1
        private const val LEVEL2 = 2

        /**
         * Redraws every row after the tree's state changed.
         */
        @JvmStatic
        fun notifyChanged(tree: CategoryTree) {
            tree.notifyDataSetChanged()
        }
    }
}

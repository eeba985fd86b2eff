package categorytree

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.category2.CategoryItemNode

/**
 * A category tree in a vertical list, ready to be put into a dialog or card ([rootView]).
 */
class CategoryTreeView(context: Context, items: List<CategoryItemNode>, expandable: Boolean) {

    @JvmField
    val tree = CategoryTree(items, expandable)

    /**
     * The same tree; callers name it as the list's adapter.
     */
    @JvmField
    val adapter: CategoryTree = tree

    @JvmField
    val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = tree
    }

    @JvmField
    val rootView: View = recyclerView

    @JvmField
    val view: View = recyclerView

    /**
     * How the tree is shown; [Config.isDialog] marks a tree that is the content of a dialog.
     */
    @JvmField
    val config = Config()

    class Config {
        @JvmField
        var isDialog = false
    }

    /**
     * Told when the selected position changes through [selectCategory] or [setSelectedIndex].
     */
    @JvmField
    var listener: CategoryTree.CategoryTreeListener? = null

    /**
     * Shows the category with this id as the current one and scrolls to it.
     */
    fun selectCategory(categoryId: Int) {
        val position = tree.selectCategory(categoryId)
        if (position >= 0) {
            recyclerView.scrollToPosition(position)
            listener?.onSelectionChanged(position)
        }
    }

    /**
     * Shows the row at this position as the current one, with no group open.
     */
    fun setSelectedIndex(index: Int) {
        tree.currentItem?.isSelected = false
        tree.collapseAll()
        val item = tree.items.getOrNull(index)
        item?.isSelected = true
        tree.currentItem = item
        CategoryTree.notifyChanged(tree)
        recyclerView.scrollToPosition(maxOf(index, 0))
        listener?.onSelectionChanged(index)
    }
}

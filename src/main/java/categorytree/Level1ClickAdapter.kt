package categorytree

import app.category2.CategoryItem

/**
 * Taps of a top-level row: the row becomes the current category when the tree is selectable, and
 * the tree's listener is told which category was chosen.
 */
class Level1ClickAdapter(@JvmField val tree: CategoryTree) : CategoryTree.Level1Listener {

    fun onLevel1Click(item: CategoryItem, position: Int) {
        if (tree.selectable) {
            tree.currentItem?.isSelected = false
            tree.collapseAll()
            item.selected = true
            tree.currentItem = item
            tree.selectedLevel1.item = item
            CategoryTree.notifyChanged(tree)
        }
        tree.listener?.onItemClick(item, position)
    }
}

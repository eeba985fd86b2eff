package categorytree

/**
 * Taps of a sub category row; Level2ViewHolder moves the selection and tells the tree's listener.
 */
class Level2ClickAdapter(@JvmField val tree: CategoryTree) : CategoryTree.Level2Listener

package subcategory

/**
 * One sub-category chip: the sub-category and the main category it belongs to, and whether it is
 * the chosen one.
 */
data class ProductItem(
    @JvmField val id: Int,
    val name: String,
    val parentId: Int,
    val parentName: String,
    val isSelected: Boolean
) {
    val selected: Boolean get() = isSelected

    val title: String get() = name
}

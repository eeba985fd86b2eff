package producttag

/**
 * The product tag groups of a list, and whether the server holds more groups than sent.
 */
data class ProductTagInfo(
    val groupShowMore: Boolean,
    val tagGroupList: List<ProductTagGroup>
) {
    val areMoreTags: Boolean get() = groupShowMore

    /** A divider row is shown between the groups and the next section when more groups exist. */
    val showDivider: Boolean get() = groupShowMore

    val tagGroups: List<ProductTagGroup> get() = tagGroupList

    val tags: List<ProductTagGroup> get() = tagGroupList
}

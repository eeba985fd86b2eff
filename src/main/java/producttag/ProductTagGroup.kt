package producttag

import taggroup.TagGroupData

/**
 * A product tag group: its name, id, whether the server holds more tags than sent, and the tags.
 */
data class ProductTagGroup(
    val groupDisplayName: String,
    override val groupId: String,
    val isKeyShowMore: Boolean,
    val tagKeyList: List<ProductTagKey>
) : TagGroupData {
    override val title: String get() = groupDisplayName

    override val tags: List<ProductTagKey> get() = tagKeyList

    override val hasMoreTags: Boolean get() = isKeyShowMore
}

package producttag

import taggroup.TagGroupData

/**
 * One tag of a product tag group: its display name and id.
 */
data class ProductTagKey(
    val keyDisplayName: String,
    val keyId: String
) : TagGroupData.TagData {
    override val id: String get() = keyId

    override val name: String get() = keyDisplayName
}

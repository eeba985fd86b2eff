package taggroup

/**
 * A group of product tags as the server sends it, before it becomes a filter row.
 */
interface TagGroupData {
    val groupId: String
    val title: String
    val tags: List<TagData>
    val hasMoreTags: Boolean

    interface TagData {
        val id: String
        val name: String
    }
}

package app.search.item

/**
 * Show more / show less toggle of the search history; [data] is whether it is expanded.
 */
class SearchMoreItem(@JvmField var expanded: Boolean) : SearchItem<Boolean>(expanded) {
    override val data: Boolean
        get() = expanded

    override val viewType: Int
        get() = 3
}

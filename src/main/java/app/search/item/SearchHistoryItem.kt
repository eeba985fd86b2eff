package app.search.item

/**
 * A keyword from the search history.
 */
class SearchHistoryItem(@JvmField val keyword: String) : SearchItem<String>(keyword) {
    override val viewType: Int
        get() = 1
}

package app.search.item

/**
 * A keyword suggested for the current query.
 */
class SearchSuggestItem(@JvmField val keyword: String) : SearchItem<String>(keyword) {
    override val viewType: Int
        get() = 4
}

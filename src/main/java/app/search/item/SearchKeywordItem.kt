package app.search.item

/**
 * The clear-history row at the end of the search history.
 */
class SearchKeywordItem : SearchItem<Unit>(Unit) {
    override val viewType: Int
        get() = 5
}

package app.search.item

/**
 * The popular keywords, shown together as tags.
 */
class SearchHotSuggestItem(@JvmField val keywords: List<String>) : SearchItem<List<String>>(keywords) {
    override val viewType: Int
        get() = 2
}

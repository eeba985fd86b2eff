package app.search.item

/**
 * Section title; [data] is the header type (101 search history, 102 popular keywords).
 */
class SearchHeaderItem(data: Int) : SearchItem<Int>(data) {
    override val viewType: Int
        get() = 0
}

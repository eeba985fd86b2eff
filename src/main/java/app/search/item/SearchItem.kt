package app.search.item

/**
 * One row of the search page list; [viewType] picks the holder in SearchAdapter (0 to 5).
 */
abstract class SearchItem<T>(open val data: T) {
    abstract val viewType: Int
}

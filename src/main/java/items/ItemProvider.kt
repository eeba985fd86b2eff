package items

/**
 * Something that holds one item for a list row or a share (a sale page, an info module entry).
 */
interface ItemProvider {
    fun getItem(): Any?
}

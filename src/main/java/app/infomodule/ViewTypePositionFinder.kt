package app.infomodule

/**
 * A list that can tell where its first item of a view type is.
 */
interface ViewTypePositionFinder {
    /** The first position with that view type, or -1 when none has it. */
    fun findPositionByViewType(viewType: Int): Int
}

/*
 * Holds shared paging state for the whole process; clear resets ids, offset, last id and count but
 * leaves loading unchanged.
 */
package app.sidebar

object SidebarCache {
    var loading = false
    var lastLoadedId = -1
    var lastOffset = -1
    var ids: MutableList<Int> = ArrayList()
    var count = 0

    fun clear() {
        ids = ArrayList()
        lastLoadedId = -1
        lastOffset = -1
        count = 0
    }
}

package sidebar

import android.os.Bundle

/**
 * An entry of the side bar. [navigateName] and [bundle] describe where selecting the entry leads.
 */
interface SideBarItem {
    val sideBarTitle: String?
    val drawable: Int
    val navigateName: String?
    val bundle: Bundle?
    var expend: Boolean
    /**
     * Null or empty marks a leaf entry, while a non-empty list lets the entry expand.
     */
    val nextList: List<SideBarItem>?
    var badge: String?
}

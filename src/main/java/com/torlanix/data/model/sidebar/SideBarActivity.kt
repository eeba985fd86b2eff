package com.torlanix.data.model.sidebar

import android.os.Bundle
import sidebar.SideBarItem

/**
 * The side bar group of the shop's activities: a title row that expands into one row per activity
 * (filled into [nextList] by whoever builds the side bar).
 */
class SideBarActivity(override val sideBarTitle: String?) : SideBarItem {

    override val drawable: Int
        get() = 0

    override val navigateName: String?
        get() = null

    override val bundle: Bundle?
        get() = null

    override var expend: Boolean = false

    override val nextList: MutableList<SideBarItem>? = ArrayList()

    override var badge: String? = null
}

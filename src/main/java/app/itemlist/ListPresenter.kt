/*
 * Contract for loading toolbox items, picking one and opening its link.
 */
package app.itemlist

import toolbox.model.ToolboxItem

interface ListPresenter {
    fun load()
    fun selectItem(position: Int)
    fun openSelected()
    fun clear()
    fun getSelected(): ToolboxItem?
    fun showItems()
}

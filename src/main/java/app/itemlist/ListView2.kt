/*
 * Display operations of a toolbox list screen: header, items, link opening, loading indicator and
 * reset.
 */
package app.itemlist

import toolbox.model.ToolboxItem
import toolbox.model.ToolboxType

interface ListView2 {
    fun showHeader(type: ToolboxType, imageUrlMobile: String)
    fun showItems(items: List<ToolboxItem>)
    fun openLink(url: String)
    fun showLoading()
    fun hideLoading()
    fun reset()
}

/*
 * Contract shared by the cached and remote sources: check for, load and store toolbox items.
 */
package app.cms.toolbox

import io.reactivex.Flowable
import toolbox.model.ToolboxItem

internal interface ToolboxDataSource {
    fun hasToolboxItems(): Boolean
    fun getToolboxItems(): Flowable<List<ToolboxItem>>
    fun saveToolboxItems(toolboxList: List<ToolboxItem>)
}

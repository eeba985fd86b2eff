package app.cms.toolbox

import io.reactivex.Flowable
import toolbox.model.ToolboxItem2

/**
 * Common contract for the remote and cached toolbox sources.
 */
internal interface ToolboxDataSource {
    fun hasToolboxItems(): Boolean
    fun getToolboxItems(): Flowable<List<ToolboxItem2>>
    fun saveToolboxItems(toolboxList: List<ToolboxItem2>)
}

/*
 * Holds the toolbox list in a companion field, so it is shared by every instance. A list saved
 * through one instance is seen by all the others until it is replaced.
 */
package app.cms.toolbox

import io.reactivex.Flowable
import toolbox.model.ToolboxItem

@JvmSuppressWildcards
class CachedToolboxDataSource : ToolboxDataSource {

    companion object {
        /**
         * Java code reads and writes this as a plain static field.
         */
        @JvmField
        var toolboxList: List<ToolboxItem>? = null
    }

    override fun hasToolboxItems(): Boolean {
        // A null list and an empty list both count as having no items.
        return !toolboxList.isNullOrEmpty()
    }

    override fun getToolboxItems(): Flowable<List<ToolboxItem>> {
        // Emits one list and completes, giving an empty list when nothing has been saved yet.
        return Flowable.just(toolboxList ?: emptyList())
    }

    override fun saveToolboxItems(newList: List<ToolboxItem>) {
        // Stores a new list, so later changes to the caller's list do not reach the cache.
        toolboxList = newList.toList()
    }
}

/*
 * Wraps a quick entry module as a CMS item of type 16 whose data is the module itself.
 */
package app.cms

import com.torlanix.data.model.cms.model.data.CmsQuickEntryModule

class QuickEntryItem (
        val module: CmsQuickEntryModule
) : CmsItem {
    override val type: Int
        get() = ITEM_TYPE

    override val data: Any
        get() = module

    companion object {
        const val ITEM_TYPE = 16
    }
}

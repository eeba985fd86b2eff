/*
 * Wraps a search module as a CMS item of type 17 and exposes the module as its data.
 */
package app.cms

import com.torlanix.data.model.cms.model.data.CmsSearchModule

class SearchItem(
        val module: CmsSearchModule
) : CmsItem {
    override val type: Int
        get() = ITEM_TYPE

    override val data: Any
        get() = module

    companion object {
        const val ITEM_TYPE = 17
    }
}

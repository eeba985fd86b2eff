/*
 * Wraps a board model as a CMS item of type 14 and returns that board as its data.
 */
package app.cms

import com.torlanix.data.model.cms.model.data.CmsIxroRix

class IxroRixItem(
        val board: CmsIxroRix,
        moduleKey: String
) : CmsItem {
    override val type: Int
        get() = ITEM_TYPE

    override val data: Any
        get() = board

    companion object {
        const val ITEM_TYPE = 14
    }
}

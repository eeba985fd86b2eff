/*
 * Wraps a plain string with spacing info as a CMS item of type 15 whose data is the string.
 */
package app.cms

import com.torlanix.data.model.cms.model.data.CmsSpaceInfo

class TextItem(
        val text: String,
        val spaceInfo: CmsSpaceInfo
) : CmsItem {
    override val type: Int
        get() = ITEM_TYPE

    override val data: Any
        get() = text

    companion object {
        const val ITEM_TYPE = 15
    }
}

/*
 * Wraps an activity detail with its spacing info and an enabled flag as a CMS list item of type
 * 10, whose data is the detail.
 */
package app.cms

import com.torlanix.data.model.cms.model.data.CmsActivityADetail
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo

class ActivityAItem(
        val detail: CmsActivityADetail,
        val spaceInfo: CmsSpaceInfo,
        val enabled: Boolean
) : CmsItem {

    override val type: Int
        get() = ITEM_TYPE

    override val data: Any
        get() = detail

    companion object {
        const val ITEM_TYPE = 10
    }
}

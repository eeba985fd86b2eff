/*
 * Pairs a title with an activity model as a CMS item of type 11, whose data is the activity and
 * not the title.
 */
package app.cms

import com.torlanix.data.model.cms.model.data.CmsActivityB
import com.torlanix.data.model.cms.model.data.CmsTitle

class ActivityBItem(val title: CmsTitle, val activityB: CmsActivityB) : CmsItem {
    override val type: Int
        get() = ITEM_TYPE

    override val data: Any
        get() = activityB

    companion object {
        const val ITEM_TYPE = 11
    }
}

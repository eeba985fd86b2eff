/*
 * Bundles a blog detail with its title and spacing info into a CMS item of type 9. Its data
 * exposes only the detail, while the title and spacing info stay readable as properties.
 */
package app.cms

import com.torlanix.data.model.cms.model.data.CmsBlogBDetail
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CmsTitle

class BlogBItem(
        val blog: CmsBlogBDetail,
        val title: CmsTitle,
        val spaceInfo: CmsSpaceInfo,
        color: String?
) : CmsItem {
    override val type: Int
        get() = ITEM_TYPE

    override val data: Any
        get() = blog

    companion object {
        const val ITEM_TYPE = 9
    }
}

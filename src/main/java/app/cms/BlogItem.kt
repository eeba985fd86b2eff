/*
 * Bundles a blog entry with its title, spacing info and a position index into a CMS item of type
 * 8, and exposes the entry as its data.
 */
package app.cms

import com.torlanix.data.model.cms.model.data.CmsBlogItem
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CmsTitle

class BlogItem(
    val blog: CmsBlogItem,
    val title: CmsTitle,
    val spaceInfo: CmsSpaceInfo,
    val position: Int,
    color: String?
) : CmsItem {

    override val type: Int
        get() = ITEM_TYPE

    override val data: Any
        get() = blog

    companion object {
        const val ITEM_TYPE = 8
    }
}

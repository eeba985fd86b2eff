/*
 * Groups a list of products with spacing info and a title into one CMS item of type 18.
 */
package app.cms

import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CmsTitle

class ProductListItem(
        val products: List<CmsProduct>?,
        val spaceInfo: CmsSpaceInfo,
        val title: CmsTitle
) : CmsItem {
    override val type: Int
        get() = ITEM_TYPE

    /**
     * This is null when products is null, and an empty list is passed through unchanged.
     */
    override val data: Any?
        get() = products

    companion object {
        const val ITEM_TYPE = 18
    }
}

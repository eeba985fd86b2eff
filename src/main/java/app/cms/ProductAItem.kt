/*
 * Carries one optional product with its optional card edge, grid column and row, spacing info and
 * title as a CMS item of type 6.
 */
package app.cms

import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductAInfo
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CmsTitle

class ProductAItem(
        val product: CmsProduct?,
        info: CmsProductAInfo?,
        val cardEdge: CmsProductCardEdge?,
        val column: Int,
        val row: Int,
        val spaceInfo: CmsSpaceInfo,
        val title: CmsTitle
) : CmsItem {
    override val type: Int
        get() = ITEM_TYPE

    /**
     * This is nullable because product is nullable, so callers reading data for this type must
     * handle null.
     */
    override val data: Any?
        get() = product

    companion object {
        const val ITEM_TYPE = 6
    }
}

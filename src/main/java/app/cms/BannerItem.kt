/*
 * Holds a mutable banner as a CMS item of type 12 and returns the current banner as its data.
 */
package app.cms

import com.torlanix.data.model.cms.model.data.CmsBanner

data class BannerItem(var banner: CmsBanner) : CmsItem {
    override val type: Int
        get() = ITEM_TYPE

    override val data: Any
        get() = banner

    /**
     * Replaces the data class default text with this fixed label followed by the banner.
     */
    override fun toString(): String = "CmsItemBannerE_2Columns(cmsBanner=$banner)"

    companion object {
        const val ITEM_TYPE = 12
    }
}

/*
 * Copies one layout template record from the GraphQL fragment into plain properties when it is
 * built. It turns the nested picture path and target info into local wrapper objects and the two
 * prices into BigDecimal.
 */
package zalnolor

import com.torlanix.graphql.api.fragment.LayoutTemplateData
import java.math.BigDecimal

class LayoutItem(bffData: LayoutTemplateData) {
    val act: String? = bffData.act
    val color: String? = bffData.color
    val displayDef: String? = bffData.displayDef
    val link: String? = bffData.link
    val order: Int? = bffData.order
    val picHeight: Int? = bffData.picHeight
    val picWidth: Int? = bffData.picWidth
    /**
     * Nested objects are wrapped only when present, and an absent one stays null.
     */
    val picturePath: PicturePath? = bffData.picturePath?.let { PicturePath(it) }
    /**
     * The conversion goes through the value's string form, so a string that is not a number makes
     * construction throw NumberFormatException.
     */
    val price: BigDecimal? = bffData.price?.let { BigDecimal(it.toString()) }
    val salePageId: String? = bffData.salePageId
    val slaveTitle: String? = bffData.slaveTitle
    val suggestPrice: BigDecimal? = bffData.suggestPrice?.let { BigDecimal(it.toString()) }
    val targetInfo: TargetInfo? = bffData.targetInfo?.let { TargetInfo(it) }
    val title: String? = bffData.title
}

/*
 * Groups the CyteRo entries and the promotions into the two lists that one return-code response
 * carries.
 */
package com.torlanix.data.model.shopapp.home

data class DiscountEventListData(
    val CyteRoList: ArrayList<CyteRo>,
    val PromotionList: ArrayList<Promotion>
)

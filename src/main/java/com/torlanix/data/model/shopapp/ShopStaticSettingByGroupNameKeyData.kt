/*
 * Holds one shop static setting's id, group, value and description, all nullable.
 */
package com.torlanix.data.model.shopapp

data class ShopStaticSettingByGroupNameKeyData(
    val Id: Int?,
    val GroupName: String?,
    val Value: String?,
    val Description: String?,
)

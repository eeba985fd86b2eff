package com.torlanix.data.model.shopapp.home

/**
 * The shop's home page template (res/raw/theme_json or theme_json_old): its components in page
 * order.
 */
data class ShopHomeTemplate(
    var ComponentList: List<ShopHomeTemplateComponent>? = null
)

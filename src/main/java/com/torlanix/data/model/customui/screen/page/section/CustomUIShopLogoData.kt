/*
 * Holds a shop logo section: its shared section info plus the logo URL.
 */
package com.torlanix.data.model.customui.screen.page.section

data class CustomUIShopLogoData(
    override val sectionBaseInfo: CustomUISectionBaseInfo,
    val customShopLogoUrl: String
) : CustomUISectionWrapper

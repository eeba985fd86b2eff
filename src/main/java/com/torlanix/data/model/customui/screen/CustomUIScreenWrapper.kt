/*
 * Groups a custom UI screen's type and API version with the page wrappers built for it.
 */
package com.torlanix.data.model.customui.screen

import com.torlanix.data.model.customui.screen.page.CustomUIPageWrapper
import com.torlanix.data.model.customui.type.CustomUIScreenType

data class CustomUIScreenWrapper(
    val screenType: CustomUIScreenType,
    val apiVersion: Int,
    val pages: List<CustomUIPageWrapper>
)

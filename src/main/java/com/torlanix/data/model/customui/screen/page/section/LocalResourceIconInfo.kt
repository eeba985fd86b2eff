/*
 * Names a local icon resource for its normal state; active may be null.
 */
package com.torlanix.data.model.customui.screen.page.section

data class LocalResourceIconInfo(
    val normal: String,
    val active: String?
)

package com.torlanix.data.model.customui.screen.page.section

/**
 * Extra data for a section's action: the URL it opens, empty when none was sent.
 */
data class CustomUIActionMeta(
    val url: String,
)

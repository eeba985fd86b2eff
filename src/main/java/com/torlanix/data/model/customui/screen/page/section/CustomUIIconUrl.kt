/*
 * Wraps one remote icon URL, which the mapper may leave empty.
 */
package com.torlanix.data.model.customui.screen.page.section

data class CustomUIIconUrl(
    val normalUrl: String,
)

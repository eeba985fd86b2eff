/*
 * Pairs a lang value with the text to show for it.
 */
package com.torlanix.data.model.customui.screen.page.section

data class CustomUITranslatedText(
    val lang: String,
    val text: String
)

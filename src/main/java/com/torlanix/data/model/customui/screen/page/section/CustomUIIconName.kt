/*
 * Icon label text plus its translations, empty when none arrive.
 */
package com.torlanix.data.model.customui.screen.page.section

data class CustomUIIconName(
    val text: String,
    val translate: List<CustomUITranslatedText>,
)

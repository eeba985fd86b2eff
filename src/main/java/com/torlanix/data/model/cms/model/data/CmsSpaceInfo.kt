/*
 * Holds a module's spacing: a setting type, white background by default, and per-side padding left
 * null unless given.
 */
package com.torlanix.data.model.cms.model.data

data class CmsSpaceInfo(
    val spacingSetting: String = SPACE_SETTING_TYPE_DEFAULT,
    val backgroundColor: String = "#FFFFFF",
    val paddingTop: Int? = null,
    val paddingBottom: Int? = null,
    val paddingRight: Int? = null,
    val paddingLeft: Int? = null,
) {
  companion object {
    /**
     * Default for spacingSetting; custom is the only other named value.
     */
    const val SPACE_SETTING_TYPE_DEFAULT = "default"
    const val SPACE_SETTING_TYPE_CUSTOM = "custom"
    const val DEFAULT_HORIZONTAL_PADDING_DP = 10F
    const val DEFAULT_VERTICAL_PADDING_DP = 5F
    const val DEFAULT_TITLE_TOP_PADDING_DP = 20F
    const val DEFAULT_BUY_AGAIN_MODULE_HORIZONTAL_PADDING_DP = 0F
  }
}

package theme

/**
 * Keys of the colours a shop's theme may set; a theme setting whose key is one of these names and
 * whose value is a #RRGGBB colour is kept as a colour (see CmsContext.saveSettings).
 */
enum class ThemeColorKey {
    mainThemeColor,
    subThemeColor,
    regularColor,
    generalTagTextColor
}

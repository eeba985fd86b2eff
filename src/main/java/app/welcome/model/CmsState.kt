/*
 * All fields have defaults, so CmsState() gives false flags and empty maps.
 */
package app.welcome.model

data class CmsState(
    val state: Boolean = false,
    val themeColorInfo: Map<String, Any> = HashMap(),
    val globalStyleData: Map<String, Any> = HashMap(),
    val isShowTagCategory: Boolean = false
)

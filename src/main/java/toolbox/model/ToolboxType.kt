/*
 * Toolbox entry kinds, each carrying a string value, such as fb_page for FACEBOOK.
 */
package toolbox.model

enum class ToolboxType(val value: String) {
    INSTAGRAM("ig"),
    LINE("line"),
    FACEBOOK("fb_page"),
    FB_MESSENGER("fb_messenger"),
    COUPON("coupon"),
    STORE_INFO("store_info"),
    CUSTOM("custom"),
    UNKNOWN("Unknown");

    companion object {
    }
}

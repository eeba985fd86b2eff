/*
 * Carries one flag, shouldShow, which is true by default; equality depends on it alone, and the
 * hash maps true to 1.
 */
package app.retailstore.addressselect

class PopupLoadingEvent

    (
    val shouldShow: Boolean = true

) {

    override operator fun equals(other: Any?) =

        if (other is PopupLoadingEvent) shouldShow == other.shouldShow

        else false

    override fun hashCode() = if (shouldShow) 1 else 0

    override fun toString() = "ShowPopupLoading(shouldShow=$shouldShow)"
}

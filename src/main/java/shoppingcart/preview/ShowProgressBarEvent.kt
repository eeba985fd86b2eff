/*
 * Tells observers whether the loading progress bar should be visible.
 */
package shoppingcart.preview

data class ShowProgressBarEvent(val shouldShowProgressBar: Boolean) {
    override fun toString(): String = "ShowProgressBar(shouldShowProgressBar=$shouldShowProgressBar)"
}

package app.share

/**
 * Called when the share action is clicked.
 */
fun interface ShareActionListener {
    fun onShareClick()
}

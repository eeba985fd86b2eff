package app.cms.page

/**
 * Called when the user asks to retry a failed load.
 */
interface RetryListener {
    fun onRetry()
}

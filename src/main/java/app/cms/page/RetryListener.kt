package app.cms.page

/**
 * Called when the CMS view has finished a refresh.
 */
interface RetryListener {
    fun onCmsViewRefreshed()
}

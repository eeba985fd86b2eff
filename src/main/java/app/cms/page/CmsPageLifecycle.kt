/*
 * Declares the start, stop, refresh and clean-up calls of a CMS page.
 */
package app.cms.page

interface CmsPageLifecycle {
    fun start()

    fun stop()

    fun refresh()

    fun cleanUp()
}

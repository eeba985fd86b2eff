/*
 * Receives the direction codes 1 and 2 that CmsScrollListener derives from scroll deltas.
 */
package app.cms.page

interface ScrollDirectionListener {
    fun onScrollDirectionChanged(direction: Int)
}

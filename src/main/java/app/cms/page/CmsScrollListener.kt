/*
 * Turns vertical RecyclerView scroll deltas into direction codes for the presenter's optional
 * scroll listener.
 */
package app.cms.page

import androidx.recyclerview.widget.RecyclerView

internal class CmsScrollListener(val presenter: CmsView) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A zero dy reports nothing, and a null scrollListener skips the call.
        if (dy > 0) {
            presenter.scrollListener?.onScrollDirectionChanged(1)
        } else if (dy < 0) {
            presenter.scrollListener?.onScrollDirectionChanged(2)
        }
    }

}

/*
 * Given a position, posts a scroll action for it to the recycler view's queue, then asks the
 * fragment to scroll to top after layout; the posted action runs after this call returns.
 */
package telremex

import androidx.recyclerview.widget.RecyclerView
import com.torlanix.px.telremex.PxTelreMexMainFragment
import app.promotion.basket2.UiActionRunnable

class ScrollToTopLambda(
    private val recyclerView: RecyclerView,
    private val fragment: PxTelreMexMainFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val position = it as Int
        recyclerView.post(UiActionRunnable(recyclerView, position))
        fragment.scrollToTopAfterLayout()
    }
}

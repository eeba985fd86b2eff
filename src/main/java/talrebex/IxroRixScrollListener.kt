/*
 * Forwards the vertical scroll direction to the tab bar holder of the TripleLayoutRecyclerView
 * given at construction, passing along the stored context, which may be null.
 */
package talrebex

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.ui.TripleLayoutRecyclerView

class IxroRixScrollListener(private val recyclerView: TripleLayoutRecyclerView, private val context: Context?) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (dy > 0) { // Scrolling down
            // The constructor's view is used rather than the callback's argument.
            this.recyclerView.tabBarHolder.onScrollDown(this.context)
        } else { // Scrolling up or not moving vertically
            this.recyclerView.tabBarHolder.onScrollUp(this.context)
        }
    }
}

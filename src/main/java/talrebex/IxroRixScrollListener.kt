package talrebex

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.ixrorix.viewholder.IxroRixRecyclerView

class IxroRixScrollListener(private val recyclerView: IxroRixRecyclerView, private val context: Context?) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Positive dy means the content moves down the list; the delegate is shown then.
        if (dy > 0) { // Scrolling down
            this.recyclerView.delegate.show(this.context)
        } else { // Scrolling up or not moving vertically
            // A dy of zero, as on layout passes, also hides the delegate.
            this.recyclerView.delegate.hide(this.context)
        }
    }
}

/*
 * A view holder whose bind does nothing, for rows that need no data.
 */
package promote.adapter

import android.view.View

class EmptyWrapperViewHolder(view: View) : BaseWrapperViewHolder<Any>(view) {
    override fun bind(wrapper: Any, position: Int) {

    }
}

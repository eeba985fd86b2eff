/*
 * Base for RecyclerView holders that bind one item at its adapter position.
 */
package promote.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseWrapperViewHolder<in T>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    abstract fun bind(wrapper: T, position: Int)
}

/*
 * Base for row holders whose subclasses fill their views from a ListItem in bind.
 */
package app.retailstore.addressselect

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: ListItem<*>)
}

/*
 * Holds the radio button and divider of one oversea shipping row, found once when the holder is
 * created.
 */
package app.cache.ec

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.resources6.ResourceIds

class OverseaShippingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val radioButton = itemView.findViewById<RadioButton>(ResourceIds.overseaShippingItem)

    val divider = itemView.findViewById<View>(ResourceIds.overseaShippingItemDivider)

    companion object {
        // This row kind always reports view type 0.
        val viewType: Int = 0
    }
}

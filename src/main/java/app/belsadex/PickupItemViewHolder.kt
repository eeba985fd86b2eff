/*
 * Holds the three text views of a store row, looking each up once when the holder is created. The
 * !! makes construction throw if the inflated layout lacks any of these ids. BelsaDexAdapter fills
 * the name and address and hides the pickup time.
 */
package app.belsadex

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources8.ViewIds

/**
 * Store row of [BelsaDexAdapter].
 */
class PickupItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val nameView: TextView = itemView.findViewById<TextView>(ViewIds.retail_store_pickup_item_name)!!
    val addressView: TextView = itemView.findViewById<TextView>(ViewIds.retail_store_pickup_item_address)!!
    val pickupTimeView: TextView = itemView.findViewById<TextView>(ViewIds.retail_store_pickup_item_pickup_time)!!
}

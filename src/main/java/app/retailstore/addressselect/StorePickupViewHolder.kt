/*
 * Keeps the name, address and pickup time text views of one pickup row, found by id once when the
 * holder is created, ready for binding code to fill.
 */
package app.retailstore.addressselect

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources8.ViewIds

class StorePickupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val nameView: TextView = itemView.findViewById(ViewIds.retail_store_pickup_item_name)

    val addressView: TextView = itemView.findViewById(ViewIds.retail_store_pickup_item_address)

    val pickupTimeView: TextView = itemView.findViewById(ViewIds.retail_store_pickup_item_pickup_time)

}

/*
 * Row holder that looks up a store item's name and address TextViews once, at construction, so
 * each rebind reuses them.
 */
package app.selectstore.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources8.ViewIds

class RetailStoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val nameView: TextView = itemView.findViewById(ViewIds.select_area_retail_store_item_name)
    val addressView: TextView = itemView.findViewById(ViewIds.select_area_retail_store_item_address)
}

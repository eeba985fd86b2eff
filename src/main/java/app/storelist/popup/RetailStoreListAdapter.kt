/*
 * Lists stores with their name and distance, a current-store title for the store whose id matches
 * the saved location id, and a background that follows each item's selected flag. Row clicks go
 * through ActionClickListener action 0, which calls onItemSelected with the location id of an
 * unselected row. The adapter never changes selection itself; a new selection shows only after
 * setItems is given a new list.
 */
package app.storelist.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import databinding.RetailStoreListItemBinding
import app.location.model.ArrangeableLocationWrapper
import app.aldalor.RetailStorePrefs
import app.resources8.DrawableIds
import app.resources8.StringResourceIds

class RetailStoreListAdapter(
    private val pxPrefs: RetailStorePrefs
): RecyclerView.Adapter<RetailStoreListAdapter.RetailStoreListItemViewHolder>() {
    /**
     * Takes a location id; while null, taps are ignored.
     */
    var onItemSelected: ((Int) -> Unit)? = null

    /**
     * Replaced wholesale by setItems and never modified in place.
     */
    internal var items: List<ArrangeableLocationWrapper> = emptyList()

    fun setItems(list: List<ArrangeableLocationWrapper>) {
        items = list
        // A full refresh without diffing, so every visible row binds again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RetailStoreListItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            storeName.text = item.locationName
            distance.text =
                root.context.getString(StringResourceIds.retail_store_delivery_store_list_popup_store_distance, item.distance.toString())
            // The title follows the saved location id while the background follows item.selected,
            // so the two can point at different rows.
            if (item.locationId == pxPrefs.getLocationId()) {
                currentStoreTitle.isVisible = true
            } else {
                currentStoreTitle.isVisible = false
            }
            if (item.selected) {
                root.background =
                    AppCompatResources.getDrawable(root.context, DrawableIds.select_retail_store_list_popup_item_selected_bg)
            } else {
                root.background =
                    AppCompatResources.getDrawable(root.context, DrawableIds.select_retail_store_list_popup_item_normal_bg)
            }
            // A new listener on each bind captures the item bound at that moment, so a recycled
            // row reports its current store.
            root.setOnClickListener(ActionClickListener(item, this@RetailStoreListAdapter))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetailStoreListItemViewHolder {
        return RetailStoreListItemViewHolder(RetailStoreListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class RetailStoreListItemViewHolder(val binding: RetailStoreListItemBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows the store list as a RecyclerView with one header row followed by one row per store. Each
 * time viewModel.storeList emits, the observer rebuilds items: the header first, then each store
 * wrapped in RetailStore. It then refreshes the whole list. getItemViewType maps each item to
 * HEADER or CONTENT, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills
 * store rows and attaches a click listener built from this adapter and the row position.
 */
package app.belsadex

import com.torlanix.R
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.banner2.PositionClickListener
import app.util2.LayoutInflaterHelper
import com.torlanix.px.selectstore.model.RetailStoreWrapper

class BelsaDexAdapter(lifecycleOwner: LifecycleOwner, val viewModel: RetailStoreViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val HEADER = 0
        private const val CONTENT = 1
    }

    /**
     * Empty until the first emission; after each emission index 0 holds the HeaderItem, so a store
     * at list index i sits at position i + 1.
     */
    val items = mutableListOf<ListItem>()

    init {
        viewModel.storeList.observe(lifecycleOwner) {
            items.clear()

            items.add(
                HeaderItem()
            )

            items.addAll(
                it.map { store -> RetailStore(store) }
            )

            // The whole list is replaced, so every row is refreshed; for example, 3 stores give an
            // item count of 4.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any ListItem other than HeaderItem falls back to a store row.
        return when (items[position]) {
            is HeaderItem -> HEADER
            is RetailStore -> CONTENT
            else -> CONTENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows take no data, so only store rows are bound.
        if (holder is PickupItemViewHolder) {
            when (val item = items[position]) {
                is RetailStore -> {
                    holder.nameView.text = item.wrapper.name
                    holder.addressView.text = item.wrapper.address
                    // The pickup time field is hidden on every store row.
                    holder.pickupTimeView.visibility = View.GONE
                }
            }

            // The listener gets the position at bind time, so a stale position is possible if
            // items change without a rebind.
            holder.itemView.setOnClickListener(PositionClickListener(this, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                val view = LayoutInflaterHelper.from(parent.context).inflate(R.layout.retail_store_pickup_item_header, parent, false)
                PickupHeaderViewHolder(view)
            }
            CONTENT -> {
                val view = LayoutInflaterHelper.from(parent.context).inflate(R.layout.retail_store_pickup_item, parent, false)
                PickupItemViewHolder(view)
            }
            else -> {
                // Only HEADER and CONTENT are produced by getItemViewType, so any other value is
                // rejected here.
                throw Exception("Please set BelsaDexListAdapter view type")
            }
        }
    }

    interface ListItem

    class HeaderItem : ListItem

    data class RetailStore(val wrapper: RetailStoreWrapper) : ListItem
}

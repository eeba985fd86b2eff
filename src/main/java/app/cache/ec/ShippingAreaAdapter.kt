/*
 * Shows shipping choices as radio-button rows and reports a tapped row through the adapter's
 * onClick callback. Each bind sets the row's label and checked state from a ShippingDataWrapper
 * and hides the divider on the final row. updateData swaps in a new list through a DiffUtil pass.
 * Once the adapter is attached to a RecyclerView, updateData also posts a UiActionRunnable
 * carrying the index of the first selected item.
 */
package app.cache.ec

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.banner2.createInflater
import app.cart2.DiffCallback
import app.clicks.ClickDispatcher
import app.promotion.basket2.UiActionRunnable
import com.torlanix.R
import shipping.ShippingDataWrapper

/**
 * Shipping area RecyclerView adapter
 */
class ShippingAreaAdapter(val onClick: (ShippingDataWrapper) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until onAttachedToRecyclerView runs, and updateData posts nothing while it is null.
     */
    var recyclerView: RecyclerView? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = createInflater(parent, "parent").inflate(R.layout.shoppingcart_oversea_shipping_list_item, parent, false)
        return OverseaShippingViewHolder(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as OverseaShippingViewHolder
        // With three items only position 2 is last, so only that row hides its divider.
        val last = position == items.lastIndex
        bindTo(
                viewHolder, items[position], ShippingAreaClickForwarder(this)
        )

        if (last) {
            viewHolder.divider.visibility = View.GONE
        } else {
            viewHolder.divider.visibility = View.VISIBLE
        }
    }

    private fun bindTo(holder: OverseaShippingViewHolder, item: ShippingDataWrapper, onClick: (ShippingDataWrapper) -> Unit) {
        holder.radioButton.setText(item.displayName)
        holder.radioButton.isChecked = item.isSelected
        holder.radioButton.setOnClickListener(ClickDispatcher(onClick, item))
    }

    var items: List<ShippingDataWrapper> = listOf()

    fun updateData(newData: List<ShippingDataWrapper>) {
        val diff = DiffUtil.calculateDiff(DiffCallback(items, newData, 1))
        // The diff is computed against the old list first, and items must already hold the new
        // list before dispatchUpdatesTo because the rebinds it triggers read items.
        items = newData
        diff.dispatchUpdatesTo(this)
        items.indexOfFirst { it.isSelected }.takeIf { it >= 0 }
                ?.let { i ->
                    this.recyclerView?.post(UiActionRunnable(this, i))
                }
    }
}

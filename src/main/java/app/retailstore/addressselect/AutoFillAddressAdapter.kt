/*
 * Shows address suggestions in a RecyclerView, each row inflated from one layout and displaying an
 * AutoFillAddressItem's text. The item list view model's items are observed with the lifecycle
 * owner through a SwitchObserver given this adapter. Tapping a row passes the row's text to the
 * delivery view model's selectAddress.
 */
package app.retailstore.addressselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.R
import app.resources8.ViewIds
import app.viewmodel.SwitchObserver

class AutoFillAddressAdapter

    (
    lifecycleOwner: LifecycleOwner,
    addressSelectViewModel: ItemListViewModel,
    val deliveryRepoViewModel: RetailStoreDeliveryViewModel

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<ListItem<*>>

    init {
        // items is set before the observer is registered, so a list the owner delivers at once
        // finds it and is kept.
        items = ArrayList()

        addressSelectViewModel.items.observe(lifecycleOwner, SwitchObserver(this))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Every holder comes from onCreateViewHolder, which only builds AutoFillAddressViewHolder,
        // so this cast holds.
        val baseViewHolder = holder as BaseAddressViewHolder

        baseViewHolder.bind(items[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context)

            .inflate(R.layout.item_retial_store_auto_fill_address, parent, false)

        return AutoFillAddressViewHolder(view)
    }

    inner class AutoFillAddressViewHolder(view: View) : BaseAddressViewHolder(view) {

        private val addressView: TextView = itemView.findViewById(ViewIds.item_retail_store_auto_fill_address_address)

        init {
            // A tap on a suggestion selects its address as the delivery address.
            view.setOnClickListener { deliveryRepoViewModel.selectAddress(addressView.text.toString()) }
        }

        override fun bind(item: ListItem<*>) {

            // An item of any other ListItem type sets nothing, so the row keeps the text it last
            // showed.
            when (item) {

                is AutoFillAddressItem -> addressView.text = item.data

            }

        }
    }

    // The new list is the first argument and the old list the second, the reverse of the usual
    // old-then-new order.
    class AddressDiffCallback(private val mNew: List<ListItem<*>>, private val mOld: List<ListItem<*>>) : DiffUtil.Callback() {
        /**
         * Contents match only when both rows hold the very same data instance; equal but separate
         * strings count as changed.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = mOld[oldItemPosition].data ===
                mNew[newItemPosition].data

        /**
         * This uses identity, not AutoFillAddressItem.equals, so two distinct items with the same
         * address are different rows.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = mOld[oldItemPosition] === mNew[newItemPosition]

        override fun getNewListSize() = mNew.size

        override fun getOldListSize() = mOld.size
    }

}

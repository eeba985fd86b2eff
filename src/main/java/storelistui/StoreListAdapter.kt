package storelistui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.R
import com.torlanix.data.model.shoppingcart.v4.LocationList
import results.Result

/**
 * The pickup stores of the cart's store list, one row each with the store's name, address and
 * phone. A tap on a row tells [onStoreClick] the store's name and id, when it is set.
 */
class StoreListAdapter : RecyclerView.Adapter<StoreListAdapter.StoreViewHolder>() {

    /** Rows of LocationList results; other results are shown as empty rows. */
    var items: MutableList<Result<*>> = mutableListOf()

    var onStoreClick: ((String, Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder =
        StoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.shoppingcart_storelist_item, parent, false))

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val store = items[position].result as? LocationList
        holder.title.text = store?.name ?: ""
        holder.address.text = store?.address ?: ""
        holder.tel.text = store?.tel ?: ""
        holder.itemView.setOnClickListener {
            if (store != null) {
                onStoreClick?.invoke(store.name ?: "", store.id)
            }
        }
    }

    class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.o2o_store_list_item_title)
        val address: TextView = itemView.findViewById(R.id.o2o_store_list_item_addr)
        val tel: TextView = itemView.findViewById(R.id.o2o_store_list_item_tel)
    }
}

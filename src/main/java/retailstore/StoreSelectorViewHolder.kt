package retailstore

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.belsadex.RetailStoreViewModel
import app.cache.gc.DispatchClickListener

/**
 * The store-picker row of the retail store list; a click asks the screen to open the store list
 * again.
 */
class StoreSelectorViewHolder(itemView: View, val viewModel: RetailStoreViewModel) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.setOnClickListener(DispatchClickListener(this))
    }
}

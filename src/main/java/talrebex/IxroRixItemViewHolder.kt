package talrebex

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources8.ViewIds
import com.torlanix.ixrorix.IxroRixItemView

class IxroRixItemViewHolder(itemView: View, val onClickListener: IxroRixAdapter.StaffActionListener) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Throws on creation if the inflated view has no staff_board_item_view child; the fallback
     * branch in the adapter passes a bare IxroRixItemView.
     */
    val staffItemView: IxroRixItemView = itemView.findViewById<IxroRixItemView>(ViewIds.staff_board_item_view)!!
}

/*
 * Holds the six text views of an invite-code record row, each found in itemView by bindView
 * through a fixed id, and defines VIEW_TYPE_DEFAULT for rows with no item.
 */
package invitecode

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.R
import viewutil.bindView

class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Views are looked up lazily, so a holder around a plain View stays valid
    val nameAndPhone: TextView by bindView(itemView, R.id.record_list_name_phone)

    val mission: TextView by bindView(itemView, R.id.record_list_mission)

    val status: TextView by bindView(itemView, R.id.record_list_status)

    val reward: TextView by bindView(itemView, R.id.record_list_reward)

    val datetime: TextView by bindView(itemView, R.id.record_list_datetime)

    val detailButton: TextView by bindView(itemView, R.id.invite_code_item_go_to_detail_button)

    companion object {
        // This equals the Processing view type, so unloaded rows use the same layout as processing
        // rows.
        const val VIEW_TYPE_DEFAULT = 0
    }
}

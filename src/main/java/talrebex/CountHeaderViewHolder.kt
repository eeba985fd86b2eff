/*
 * Holds a header row's count TextView, found by tv_board_list_header, along with the row's
 * context; construction throws if that view is missing.
 */
package talrebex

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources8.ViewIds

class CountHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val countView: TextView = itemView.findViewById<TextView>(ViewIds.tv_board_list_header)!!
    val context: Context = itemView.context
}

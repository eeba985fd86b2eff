package app.belsadex

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Header row of [BelsaDexAdapter].
 */
class PickupHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

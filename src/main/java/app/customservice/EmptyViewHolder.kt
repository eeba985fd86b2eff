/*
 * Row holder whose whole item view is clickable through NavigateClickListener; VIEW_TYPE 0 is its
 * adapter view type.
 */
package app.customservice

import android.view.View
import app.invitecode.NavigateClickListener

class EmptyViewHolder(view: View) : BaseViewHolder(view) {
    init {
        itemView.setOnClickListener(NavigateClickListener(itemView, 1))
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}

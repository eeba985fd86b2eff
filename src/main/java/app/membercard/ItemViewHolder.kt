/*
 * Each bind casts the item to InviteCodeEntranceData, which throws for any other type. It also
 * sets a fresh click handler on the row.
 */
package app.membercard

import android.view.View
import app.adapter.BaseViewHolder
import memberzonemodel.InviteCodeEntranceData
import unnamed.ViewClickDispatcher

class ItemViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {
    override fun bind2(item: Any, position: Int) {
        val memberCardItem = item as InviteCodeEntranceData
        itemView.setOnClickListener(ViewClickDispatcher(this))
    }

    companion object {

        const val VIEW_TYPE = 0
    }
}

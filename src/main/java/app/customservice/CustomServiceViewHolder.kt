/*
 * Holds one customer-service row: the item view's context, which ContactClickListener uses for its
 * launches, and the icon and text views, each bound by id through a ViewFinder.bindView delegate.
 */
package app.customservice

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources8.ViewIds
import app.util2.ViewFinder

class CustomServiceViewHolder(view: View) : BaseViewHolder(view) {

    val context: Context = view.context

    val customerIcon by ViewFinder.bindView<ImageView>(view, ViewIds.customer_icon)
    val itemTitle by ViewFinder.bindView<TextView>(view, ViewIds.item_title)
    val itemTitleContent by ViewFinder.bindView<TextView>(view, ViewIds.item_title_content)
    val itemSubTitleContent by ViewFinder.bindView<TextView>(view, ViewIds.item_sub_title_content)
    val itemMessageContent by ViewFinder.bindView<TextView>(view, ViewIds.item_message_content)
    val itemDescription by ViewFinder.bindView<TextView>(view, ViewIds.item_description)
}

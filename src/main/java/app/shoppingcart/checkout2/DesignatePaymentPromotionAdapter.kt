/*
 * Binds DesignatePaymentPromotionItemWrapper rows into inflated item views through
 * DesignatePaymentPromotionViewHolder. Each bind fills the title and content text, rewrites
 * currency prefixes in the content, and styles the row background and selection icon from
 * isSelected. Each row's click is wired with its item and the caller's id listener, and
 * NoOpLongHandler.DEFAULT is used when no listener is set.
 */
package app.shoppingcart.checkout2

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.banner2.createInflater
import com.torlanix.R
import app.resources6.DrawableIds

import app.ui.dispatch.ClickDispatcher

class DesignatePaymentPromotionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<DesignatePaymentPromotionItemWrapper> = listOf()

    var onItemClickListener: ((Long) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so the cast holds; any other holder type
        // would throw ClassCastException.
        holder as DesignatePaymentPromotionViewHolder
        val item = items[position]

        holder.getLayout().setOnClickListener(ClickDispatcher(item, onItemClickListener ?: NoOpLongHandler.DEFAULT))
        (holder.titleView.value as TextView).text = item.title
        (holder.contentView.value as TextView).text = if (item.content.isNotEmpty()) {
            try {
                // Rewrites NT$, RM or HK$ amounts to a plain $ prefix and keeps group 2 with its
                // optional space, e.g. "RM 1,299.00 off" becomes "$ 1,299.00 off"; any exception
                // here leaves the content empty.
                Regex("(NT\\\$|RM|HK\\\$)( ?[\\d,.]*[\\d])").replace(item.content) {
                    "$${it.groupValues[2]}"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        } else {
            ""
        }
        if (item.isSelected) {
            holder.getLayout().setBackgroundResource(DrawableIds.bg_shoppingcart_designate_payment_promotion_selected)
            (holder.selectedIcon.value as TextView)
                    .setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.cms_color_regularBlue))
        } else {
            holder.getLayout().setBackgroundResource(DrawableIds.bg_shoppingcart_designate_payment_promotion)
            (holder.selectedIcon.value as TextView)
                    .setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.cms_color_black_865))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DesignatePaymentPromotionViewHolder(
                createInflater(parent, "parent")
                        .inflate(R.layout.shoppingcart_checkout_designate_payment_promotion_item_layout, parent, false)
        )
    }
}

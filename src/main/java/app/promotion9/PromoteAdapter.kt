/*
 * Adapter for a promotion list in which each item reports its own view type. The adapter maps that
 * type to a holder and binds each item by passing the item and its position to the holder's
 * generic bind. The listener is handed to holders only when they are created, so holders made
 * while it is null keep null.
 */
package app.promotion9

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner2.createInflater
import display.DisplayUtils
import com.torlanix.R
import app.sale.PromoteSalePageItem
import app.sale.ViewTypedItem
import app.sale.WrappedItem
import com.torlanix.data.model.promotion.v3.SalePage
import promote.PromoteSalePageView
import promote.adapter.BaseWrapperViewHolder
import promote.adapter.EmptyWrapperViewHolder
import promote.adapter.NoOpWrapperViewHolder
import promote.adapter.PromoteHeadCategoryViewHolder
import promote.adapter.PromoteSalePageViewHolder

class PromoteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the RecyclerView first asks for the count; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mList: List<ViewTypedItem<*>>
    var listener: PromoteListener? = null

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemViewType(position: Int): Int {
        return mList[position].getViewType()
    }

    /**
     * Treats every holder built below as a BaseWrapperViewHolder and passes the item through an
     * unchecked cast, so each holder type must accept the item its view type comes from.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseWrapperViewHolder<Any>).bind(mList[position], position)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = createInflater(group, "parent")
        // Types 1, 2 and 4 get dedicated holders; any other value falls back to a placeholder row
        // with an empty holder.
        when (viewType) {
            1 -> {
                val view = inflater.inflate(R.layout.promotedetail_sale_page_head_layout, group, false)
                return PromoteHeadCategoryViewHolder(view, listener)
            }
            2 -> {
                // The sale page view is constructed in code rather than inflated, so it gets no
                // layout params from the parent here.
                val view = PromoteSalePageView(group.context, null)
                return PromoteSalePageViewHolder(view, listener)
            }
            4 -> {
                val view = inflater.inflate(R.layout.currency_price_disclaimer_layout, group, false)
                // A 10 dp padding on every side, converted to pixels with the current display
                // metrics.
                val padding = DisplayUtils.dpToPx(10f, group.context.resources.displayMetrics)
                view.setPadding(padding, padding, padding, padding)
                return NoOpWrapperViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.unknown_promotion_discount_list_item, group, false)
                return EmptyWrapperViewHolder(view)
            }
        }
    }

    interface PromoteListener {
        fun onHeadClicked(item: WrappedItem)
        fun onPageItemClicked(item: PromoteSalePageItem, position: Int)
        fun onSalePageClicked(salePage: SalePage)
    }
}

/*
 * Shows the user's back-in-stock subscriptions in a RecyclerView, with an optional info header row
 * at the top. getItemViewType picks the header type 1 only for a first item whose salePageId is
 * -1; every other row becomes a swipeable card that wraps a BackInStockCardView. Binding a card
 * sets up its add-to-cart button, sold-out styling, price, sku name and subscription time, then
 * attaches click listeners that pass the row's BackInStockInfo to the fragment listener.
 */
package backinstock

import com.torlanix.R
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.addtocart.BackInStockAddCartListener
import app.common.PriceTextBinder
import app.util3.TorlanixDateFormatter
import app.resources8.DrawableIds
import app.resources8.StringResourceIds
import app.ui.widget.BackInStockCartAction
import viewutil.TextViewHelper
import com.torlanix.trace.backinstock.BackInStockFragment
import com.torlanix.trace.backinstock.view.BackInStockCardView
import com.torlanix.trace.backinstock.view.BaseSwipeItemView
import com.torlanix.trace.view.InfoHeaderView

class BackInStockAdapter(
    private val listener: BackInStockFragment.BackInStockListener,
    private val lifecycleOwner: LifecycleOwner,
    private val headerStrings: List<SpannableString>?
) : ListAdapter<BackInStockInfo, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows count as the same item only when page id, sku id and price all match, so a price
         * change shows as a removal plus an insertion. Contents are compared with the data class's
         * generated equality over every field.
         */
        val diffCallback = object : DiffUtil.ItemCallback<BackInStockInfo>() {
            override fun areItemsTheSame(oldItem: BackInStockInfo, newItem: BackInStockInfo): Boolean {
                return oldItem.salePageId == newItem.salePageId
                        && oldItem.saleProductSkuId == newItem.saleProductSkuId
                        && oldItem.saleProductPrice == newItem.saleProductPrice
            }

            override fun areContentsTheSame(oldItem: BackInStockInfo, newItem: BackInStockInfo): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Only position 0 can be the header; an item with salePageId -1 at any other position
            // is bound as a card.
            position == 0 && getItem(position).salePageId == -1 -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CardViewHolder -> {
                val productInfo = getItem(position)
                val view = holder.cardView
                with(view) {
                    addButton.apply {
                        setSalePageId(productInfo.salePageId)
                        setSkuId(productInfo.saleProductSkuId)
                        setMode(BackInStockCartAction())
                        setonAddShoppingCartListener(
                            BackInStockAddCartListener(this@BackInStockAdapter.listener, productInfo)
                        )
                        setLifecycleOwner(this@BackInStockAdapter.lifecycleOwner)
                    }
                    setImage(productInfo.saleProductImage)
                    val isSoldOut = productInfo.isSoldOut
                    val actionType = productInfo.soldOutActionType
                    // Each style set in the sold-out branch is undone in the else branch, because
                    // recycled card views keep whatever the previous row set.
                    if (isSoldOut) {
                        TextViewHelper.setSoldOutText(soldOutView, actionType)
                        soldOutView.visibility = View.VISIBLE
                        contentView.alpha = 0.5f
                        addButton.apply {
                            isEnabled = false
                            setBackgroundResource(DrawableIds.bg_basket_can_not_buy)
                            setTextColor(context.getColor(R.color.basket_can_not_buy))
                        }
                    } else {
                        soldOutView.visibility = View.GONE
                        contentView.alpha = 1f
                        addButton.isEnabled = true
                        // actionHelper restyles the button as enabled, replacing the grey
                        // background and text colour set by the sold-out branch.
                        actionHelper.applyEnabledStyle(addButton)
                    }
                    titleView.text = productInfo.saleProductTitle
                    PriceTextBinder(priceView, null).bindPrice(
                        productInfo.saleProductPrice,
                        productInfo.saleProductSuggestPrice
                    )
                    val skuName = productInfo.saleProductSkuName
                    val subscribedTime = productInfo.backInStockSubscribedTime
                    // A sku name of "-1" is not shown, and the recycled view's text is cleared
                    // instead.
                    if (skuName != "-1") {
                        skuNameView.text = skuName
                    } else {
                        skuNameView.text = ""
                    }
                    // A null subscription time exits only the with block, so the subscribed-time
                    // text is not written, but the click listeners below are still attached.
                    subscribedTime ?: return@with
                    // The text is the subscribe label string followed directly by the formatted
                    // date, with nothing between them.
                    val formattedDate = TorlanixDateFormatter(subscribedTime.millis).toString()
                    subscribedTimeView.text =
                        context.getString(StringResourceIds.back_in_stock_management_page_subscribe_string) +
                            formattedDate
                }
                // Click type 1 makes ItemClickListener call onDeleteClick, and type 0 on the whole
                // card calls onItemClick.
                view.deleteView.setOnClickListener(ItemClickListener(listener, productInfo, 1))
                view.setOnClickListener(ItemClickListener(listener, productInfo, 0))
            }
            is HeaderViewHolder -> {
                // With no header strings the header row stays empty.
                val strings = headerStrings ?: return
                holder.headerView.appendInfoStrings(strings)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 1 matches the header type returned by getItemViewType.
        return if (viewType == 1) {
            val view = InfoHeaderView(parent.context)
            HeaderViewHolder(view)
        } else {
            val cardView = BackInStockCardView(parent.context)
            // The card is wrapped in a swipe container that carries the delete label, so the
            // holder's itemView is the wrapper and not the card.
            val view = BaseSwipeItemView(
                parent.context.getString(StringResourceIds.trace_salepage_delete),
                cardView,
                parent.context
            )
            CardViewHolder(view, cardView)
        }
    }

    /**
     * The holder keeps both the swipe wrapper and the inner card, and onBindViewHolder binds the
     * card's child views.
     */
    class CardViewHolder(view: BaseSwipeItemView, swipeView: BackInStockCardView) : RecyclerView.ViewHolder(view) {
        val swipeItemView = view
        val cardView = swipeView
    }

    class HeaderViewHolder(view: InfoHeaderView) : RecyclerView.ViewHolder(view) {
        val headerView = view
    }
}

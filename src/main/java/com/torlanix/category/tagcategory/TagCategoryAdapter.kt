/*
 * Paged RecyclerView adapter that shows product card entities in one of three card layouts, chosen
 * for the whole list and not per item. setViewType stores the layout and getItemViewType reports
 * it for every position, so onCreateViewHolder builds the same kind of card for all rows. Each
 * holder keeps the click listener present when it was created, and binding fills the card and
 * routes taps through a ClickDispatcher holding the holder and the entity.
 */
package com.torlanix.category.tagcategory

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.widget.TagCategoryCartAction
import app.ui.dispatch.ClickDispatcher
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.category.ui.ListProductCardComponentView
import com.torlanix.category.ui.SmallProductCardComponentView
import app.ui.cart.ProductCardDiffCallback
import app.ui.cart.ProductCardEntity
import app.tagcategory.TagCategoryViewHolder
import unnamed.BigProductCardComponentView

/**
 * ProductCardDiffCallback decides which rows changed when a new paged list is submitted.
 */
class TagCategoryAdapter : PagedListAdapter<ProductCardEntity, RecyclerView.ViewHolder>(
    ProductCardDiffCallback()
) {

    enum class ViewType(val id: Int) {
        LARGE(0), GRID(1), LIST(2);

        companion object {
            /**
             * Any id outside 0 to 2 throws, so only ids produced by getItemViewType should reach
             * onCreateViewHolder.
             */
            fun fromId(id: Int): ViewType = when (id) {
                0 -> LARGE
                1 -> GRID
                2 -> LIST
                else -> throw IllegalArgumentException(
                    "Id $id cannot be converted to TagCategoryAdapterViewType"
                )
            }
        }
    }

    interface ItemActionListener {
        fun onItemAction(position: Int, label: String, type: Int)
    }

    /**
     * Starts as GRID, matching the two-column grid layout manager the fragment installs first.
     */
    private var viewType = ViewType.GRID
    var clickListener: ItemActionListener? = null

    /**
     * Changing the type does not redraw rows by itself; the caller must notify the adapter, as
     * applyLayoutType does.
     */
    fun setViewType(viewType: ViewType) {
        this.viewType = viewType
    }

    override fun getItemViewType(position: Int): Int {
        return viewType.id
    }

    /**
     * The listener is read here, so it must be set before the first holder is created or those
     * holders keep null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (ViewType.fromId(viewType)) {
            ViewType.GRID -> {
                return TagCategoryViewHolder(
                    SmallProductCardComponentView(parent.context, addToShoppingCardMode = TagCategoryCartAction()),
                    clickListener
                )
            }
            ViewType.LIST -> {
                return TagCategoryViewHolder(
                    ListProductCardComponentView(parent.context, null, TagCategoryCartAction()),
                    clickListener
                )
            }
            ViewType.LARGE -> {
                return TagCategoryViewHolder(
                    BigProductCardComponentView(parent.context, null, TagCategoryCartAction()),
                    clickListener
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TagCategoryViewHolder).let {
            // For positions not yet loaded while placeholders are enabled, getItem returns null
            // and the row is left unbound.
            getItem(position)?.run {
                (holder.itemView as? ProductCardComponentView)?.setup(this)
                // The listener is replaced on every bind so a recycled holder dispatches for the
                // entity it now shows.
                holder.itemView.setOnClickListener(ClickDispatcher(it, this))
            }
        }
    }
}

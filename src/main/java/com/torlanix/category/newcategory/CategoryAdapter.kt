/*
 * Feeds a RecyclerView with category rows: product cards in one of three layouts, an image header,
 * and a result-count row. items holds the data. getItemViewType turns each item's type into a
 * ViewType id, onCreateViewHolder builds a holder for that id, and onBindViewHolder fills it from
 * the item at the same position. Product layout follows displayMode, which setDisplayMode changes
 * without notifying the adapter. fromPage, pageType, cardActionListener and cardFormatter are read
 * when product holders are created, so they must be set before the first product card is laid out.
 */
package com.torlanix.category.newcategory

import com.torlanix.R
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.cache.gh.ProductCardTracking
import app.category.view.CategoryClickListener
import app.category.view.CategoryItem
import app.category.view.CategoryViewHolder
import app.category.view.CategoryViewHolder.ImageViewHolder
import app.category.view.CategoryViewHolder.ProductCardViewHolder
import app.category.view.CategoryViewHolder.SalePageCountViewHolder
import app.category.view.LayoutTemplateItem
import app.category.view.PlaceholderItem
import app.category.view.ProductItem
import app.resources8.AppContext
import app.resources8.StringResourceIds
import app.ui.cart.ProductCardEntity
import app.ui.widget.DisplayableItem
import app.ui.widget.SalePageCategoryCartAction
import app.util2.ImageLoader
import app.util2.LayoutInflaterHelper

import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.category.ui.ListProductCardComponentView
import com.torlanix.category.ui.SmallProductCardComponentView

import unnamed.BigProductCardComponentView

class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Chosen layout for product items; also the fallback view type for positions outside items.
     */
    private var displayMode: ViewType = ViewType.GRID

    /**
     * Public and mutable: addItems and clearItems notify the adapter after changing it, but direct
     * edits do not.
     */
    val items: MutableList<CategoryItem<*>> = ArrayList()

    /**
     * The JvmName avoids a JVM signature clash between the property's generated setter and the
     * explicit setFromPage(String) below.
     */
    @set:JvmName("fromPageValue")
    var fromPage: String? = null

    /**
     * Avoids the same clash with setPageType(String).
     */
    @set:JvmName("pageTypeValue")
    var pageType: String? = null

    var cardActionListener: CategoryClickListener? = null

    /**
     * Passed unchanged to every product card holder created.
     */
    var cardFormatter: DisplayableItem = SalePageCategoryCartAction()

    /**
     * Each entity is wrapped in a ProductItem and appended after existing items;
     * notifyDataSetChanged redraws the whole list rather than only the new range.
     */
    fun addItems(items: List<ProductCardEntity>) {
        this.items.addAll(items.map(::ProductItem))
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setFromPage(from: String) {
        this.fromPage = from
    }

    /**
     * Only affects view types computed afterwards; callers must refresh the list themselves for
     * visible items to switch layout.
     */
    fun setDisplayMode(viewType: ViewType) {
        this.displayMode = viewType
    }

    fun setPageType(pageType: String) {
        this.pageType = pageType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Item type numbers differ from ViewType ids. An item with type 1 yields HEADER, id 3, and
     * type 2 yields COUNT, id 4. Any other type, say 0, takes displayMode, for example GRID with
     * id 1. An out-of-range position also falls back to displayMode.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.isNotEmpty() && items.size > position) {
            // item type 1 is the header, 2 the result count; other items use the current display mode
            when (items[position].type) {
                1 -> ViewType.HEADER
                2 -> ViewType.COUNT
                else -> displayMode
            }
        }
        else {
            displayMode
        }.id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder built by onCreateViewHolder is a CategoryViewHolder, so this cast holds for
        // holders made by this adapter.
        val viewHolder = holder as CategoryViewHolder<*>
        val item = items[position]
        // The three product layouts share one branch, so a product holder is bound the same way
        // whichever card view it wraps.
        when (ViewType.fromId(getItemViewType(position))) {
            ViewType.LARGE,
            ViewType.GRID,
            ViewType.LIST -> {
                // Holders that are not product-card holders are left unbound in this branch.
                if (viewHolder is ProductCardViewHolder) {
                    val productItem = item as ProductItem
                    val title = productItem.data.title
                    viewHolder.item = productItem

                    // Records the adapter position on the card view for tracking.
                    ProductCardTracking.bindPosition(viewHolder.itemView, position)

                    val cardView = viewHolder.itemView
                    // Only card views of type ProductCardComponentView receive the product data
                    // through setup.
                    if (cardView is ProductCardComponentView) {
                        cardView.setup(productItem.data)
                    }
                }
            }
            ViewType.HEADER -> {
                val headerHolder = viewHolder as ImageViewHolder
                val headerItem = item as LayoutTemplateItem
                headerHolder.item = headerItem
                headerHolder.picture.visibility = View.VISIBLE
                // imageUrl is expected without a scheme; prefixing "https:" turns a value starting
                // with // into a full URL.
                ImageLoader.getInstance(headerHolder.itemView.context)
                    .loadImage("https:" + headerItem.imageUrl, headerHolder.picture)
            }
            ViewType.COUNT -> {
                val countHolder = viewHolder as SalePageCountViewHolder
                val countItem = item as PlaceholderItem
                if (countItem is PlaceholderItem) {
                    // The number shown comes from the placeholder's index field.
                    val count = countItem.index
                    val resources = AppContext.getResources()
                    val head = SpannableString(resources.getString(StringResourceIds.search_salepage_count_head))
                    val end = SpannableString(resources.getString(StringResourceIds.search_salepage_count_end))
                    val countText = SpannableString(count.toString())
                    // Head and end text share one color and the number gets another, each span
                    // covering its whole string. concat keeps the spans, so with a count of 57 the
                    // row reads head, then 57 highlighted, then end.
                    head.setSpan(
                        ForegroundColorSpan(Color.parseColor("#666666")),
                        0,
                        head.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    end.setSpan(
                        ForegroundColorSpan(Color.parseColor("#666666")),
                        0,
                        end.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    countText.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff5353")),
                        0,
                        countText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    countHolder.countTitle.text = TextUtils.concat(head, countText, end)
                }
            }
        }
    }

    /**
     * All three product layouts use the same holder class and arguments and differ only in the
     * card view.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: CategoryViewHolder<*>
        when (ViewType.fromId(viewType)) {
            ViewType.GRID -> {
                val context = parent.context
                val listener = cardActionListener
                val from = fromPage
                val page = pageType
                val formatter = cardFormatter
                // fromPage and pageType are unwrapped with !!, so a product holder created before
                // both are set throws NullPointerException.
                viewHolder = ProductCardViewHolder(
                    SmallProductCardComponentView(context, null),
                    listener,
                    from!!,
                    page!!,
                    formatter
                )
            }
            ViewType.LIST -> {
                val context = parent.context
                val listener = cardActionListener
                val from = fromPage
                val page = pageType
                val formatter = cardFormatter
                viewHolder = ProductCardViewHolder(
                    ListProductCardComponentView(context, null),
                    listener,
                    from!!,
                    page!!,
                    formatter
                )
            }
            ViewType.LARGE -> {
                val context = parent.context
                val listener = cardActionListener
                val from = fromPage
                val page = pageType
                val formatter = cardFormatter
                viewHolder = ProductCardViewHolder(
                    BigProductCardComponentView(context, null),
                    listener,
                    from!!,
                    page!!,
                    formatter
                )
            }
            ViewType.HEADER -> {
                val context = parent.context
                // Inflated with attachToRoot false because RecyclerView attaches the item view
                // itself.
                val view = LayoutInflaterHelper.get(context).inflate(
                    R.layout.salepage_list_header_item,
                    parent,
                    false
                )
                viewHolder = ImageViewHolder(view)
            }
            ViewType.COUNT -> {
                val context = parent.context
                val view = LayoutInflaterHelper.get(context).inflate(
                    R.layout.salepage_list_count_item,
                    parent,
                    false
                )
                viewHolder = SalePageCountViewHolder(view)
            }
        }
        return viewHolder
    }

    /**
     * These ids are what getItemViewType returns and what RecyclerView hands back to
     * onCreateViewHolder.
     */
    enum class ViewType(val id: Int) {
        LARGE(0),
        GRID(1),
        LIST(2),
        HEADER(3),
        COUNT(4);

        companion object {
            /**
             * Maps an id back to its constant; any id outside 0 to 4 throws
             * IllegalArgumentException.
             */
            fun fromId(id: Int): ViewType {
                return when (id) {
                    LARGE.id -> LARGE
                    GRID.id -> GRID
                    LIST.id -> LIST
                    HEADER.id -> HEADER
                    COUNT.id -> COUNT
                    else -> {
                        throw IllegalArgumentException("Id $id cannot be converted to SalePageCategoryAdapterViewType")
                    }
                }
            }
        }
    }
}

/*
 * Shows a paged sale page list of four row kinds: promotion banners, picture headers, product
 * cards and blank spacers. getItemViewType maps each item's subtype to a ViewType id,
 * onCreateViewHolder maps that id back and builds the view, and onBindViewHolder fills the view
 * and sets click handlers. The callbacks and displayMode are read at creation or bind time, so a
 * change reaches only rows built or bound afterwards.
 */
package evnenex

import com.torlanix.R
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.paging.PagedListAdapter
import app.salepage.TelreMexDiffCallback
import app.salepage.TelreMexItem
import app.ui.widget.SalePageCategoryCartAction
import app.clicks.ClickDispatcher
import app.cms.holder.ClickAction
import app.resources8.ViewIds
import app.util2.ImageLoader
import app.util2.LayoutInflaterHelper
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.category.ui.SmallListProductCardComponentView
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.px.telremex.PxTelreMexMainViewModel.LayoutMode
import com.torlanix.ui.SalePagePromoteBanner
import display.DisplayUtils
import kotlin.jvm.functions.Function3
import unnamed.GridListProductCardComponentView

/**
 * Paged adapter for the sale page list; TelreMexDiffCallback decides which rows are unchanged
 * between paged list updates.
 */
class TelreMexAdapter :
    PagedListAdapter<TelreMexItem<*>, SalePageViewHolder>(
        TelreMexDiffCallback(),
    ) {

    /**
     * Given to a ClickAction on each product bind; a null value is passed on as null.
     */
    var onProductClick: ((id: Int, title: String, position: Int) -> Unit)? = null
    var onHeaderClick: ((LayoutTemplateData) -> Unit)? = null
    var onProductSecondaryClick: ((id: Int, title: String, url: String) -> Unit)? = null
    /**
     * Picks the product card class in onCreateViewHolder.
     */
    var displayMode: LayoutMode = LayoutMode.Grid

    override fun getItemViewType(position: Int): Int {
        // There is no else branch, so every TelreMexItem subtype needs a case here; the !! throws
        // NullPointerException when the paged list has no item loaded at that position.
        return when (getItem(position)!!) {
            is TelreMexItem.PromotionItem -> ViewType.PROMOTION.id
            is TelreMexItem.LayoutItem -> ViewType.HEADER.id
            is TelreMexItem.ProductItem -> ViewType.PRODUCT.id
            is TelreMexItem.PlaceholderItem -> ViewType.EMPTY.id
        }
    }

    override fun onBindViewHolder(holder: SalePageViewHolder, position: Int) {
        when (val data = getItem(position)) {
            is TelreMexItem.LayoutItem -> {
                // Set on every bind, so a recycled holder drops the listener of its previous item.
                holder.itemView.setOnClickListener(ClickDispatcher(onHeaderClick, data.data))
                // Only "https:" is prepended, so picturePath.fullUrl is expected to start with
                // "//".
                holder.itemView.findViewById<ImageView>(ViewIds.pic).apply {
                    visibility = View.VISIBLE
                    ImageLoader.getInstance(holder.itemView.context)
                        .loadImage("https:" + data.data.picturePath.fullUrl, this)
                }
            }
            is TelreMexItem.ProductItem -> {
                // Setup is skipped when the row view is not a ProductCardComponentView, but the
                // click listener is still set.
                val v = onProductClick
                (holder.itemView as? ProductCardComponentView)?.setup(data.data)
                // The unchecked cast widens the (Int, String, Int) callback to the Function3 type
                // that ClickAction takes; null stays null.
                holder.itemView.setOnClickListener(ClickAction(v as Function3<Any?, Any?, Int, Unit>?, data.data, holder))
            }

            is TelreMexItem.PromotionItem -> {
                (holder.itemView as? SalePagePromoteBanner)?.bindPromotions(
                    data.data.promotionList,
                    data.data.categoryId,
                )
            }
            is TelreMexItem.PlaceholderItem -> {}
            null -> {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SalePageViewHolder {
        val displayMetrics = parent.context.resources.displayMetrics

        // An unknown id throws, e.g. viewType 4 gives "Id 4 cannot be converted to ViewType".
        val type = when (viewType) {
            ViewType.PROMOTION.id -> ViewType.PROMOTION
            ViewType.HEADER.id -> ViewType.HEADER
            ViewType.PRODUCT.id -> ViewType.PRODUCT
            ViewType.EMPTY.id -> ViewType.EMPTY
            else -> throw IllegalArgumentException(
                "Id $viewType cannot be converted to ${ViewType::class.java.simpleName}"
            )
        }
        return SalePageViewHolder(with(parent.context) {
            when (type) {
                ViewType.PROMOTION -> SalePagePromoteBanner(this)
                // Inflated with parent so it gets layout params, but not attached, because
                // RecyclerView attaches holder views itself.
                ViewType.HEADER -> LayoutInflaterHelper.getInflater(this)
                    .inflate(R.layout.salepage_list_header_item, parent, false)
                // The PRODUCT id is the same in both modes, so holders built before a displayMode
                // change keep their old card type.
                ViewType.PRODUCT -> when (displayMode) {
                    LayoutMode.Linear -> SmallListProductCardComponentView(
                        this, null,
                        addToShoppingCardMode = SalePageCategoryCartAction(),
                        nearByStocksClickListener = onProductSecondaryClick,
                    )
                    LayoutMode.Grid -> GridListProductCardComponentView(
                        this, null,
                        addToShoppingCardMode = SalePageCategoryCartAction(),
                        nearByStocksClickListener = onProductSecondaryClick,
                    )
                }
                // Blank spacer of 130dp at the end of the list
                ViewType.EMPTY -> View(this).apply {
                    // The height is 130dp converted to pixels with the parent's display metrics.
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(130f, displayMetrics))
                }
            }
        })
    }

    /**
     * Ids must be unique, and each must be matched in onCreateViewHolder, or creating that view
     * type throws.
     */
    enum class ViewType(val id: Int) {
        PROMOTION(0),
        HEADER(1),
        PRODUCT(2),
        EMPTY(3),
        ;

        companion object
    }
}

/*
 * Holds the three kinds of row holders a category list shows, sealed so a `when` over
 * CategoryViewHolder can cover every case. ProductItem reports type 0 and LayoutTemplateItem type
 * 1, matching the viewType constants of the product-card and image holders.
 */
package app.category.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.gh.ProductCardTracking
import app.resources8.ViewIds
import app.salepage2.SalePage
import app.ui.cart.ProductCardEntity
import app.ui.dispatch.ClickDispatcher
import app.ui.widget.DisplayableItem
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.layout.LayoutTemplateData

/**
 * Handle UI and user interactions on a single view.
 */
sealed class CategoryViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Sets up tracking, cart mode and the click handler once, at construction; `from` is accepted
     * but not read.
     */
    class ProductCardViewHolder(itemView: ProductCardComponentView,
                                var listener: CategoryClickListener?,
                                from: String, viewTypeForTraking: String,
                                addShoppingCartMode: DisplayableItem)
        : CategoryViewHolder<ProductCardEntity>(itemView) {

        companion object {
            const val viewType = 0
        }

        /**
         * Must be assigned when the holder is bound, because the click handler reads it; a click
         * before that throws UninitializedPropertyAccessException.
         */
        lateinit var item: CategoryItem<ProductCardEntity>

        init {
            // Passes the sale page id, the title and the adapter position, in that order, to the
            // listener; a null listener makes the click do nothing.
            itemView.setOnClickListener { listener?.onItemSelected(item.data.salePageId, item.data.title, adapterPosition) }
            itemView.setTracking(viewTypeForTraking)
            itemView.setAddShoppingCartMode(addShoppingCartMode)
        }
    }

    class ImageViewHolder(itemView: View) : CategoryViewHolder<LayoutTemplateData>(itemView) {

        companion object {
            /**
             * Differs from ProductCardViewHolder's view type, so a single adapter can tell them
             * apart by this constant.
             */
            const val viewType = 1
        }

        lateinit var item: CategoryItem<LayoutTemplateData>

        /**
         * Looked up once here, so binding code can reuse it without another findViewById.
         */
        val picture: ImageView = itemView.findViewById(ViewIds.pic)

        init {
            // Sets a shared flag on ProductCardTracking every time an image holder is created.
            ProductCardTracking.enabled = true
            itemView.setOnClickListener(ClickDispatcher(itemView, this))
        }
    }

    class SalePageCountViewHolder(itemView: View) : CategoryViewHolder<SalePage>(itemView) {

        /**
         * Count text view, looked up once at construction; binding it is up to the caller.
         */
        var countTitle: TextView = itemView.findViewById(ViewIds.salepage_list_count_title)
    }
}

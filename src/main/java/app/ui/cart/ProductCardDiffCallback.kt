/*
 * Tells RecyclerView's DiffUtil how to compare product cards: items match only when they are the
 * same instance, and their contents match when their salePageId values are equal.
 */
package app.ui.cart

import androidx.recyclerview.widget.DiffUtil

class ProductCardDiffCallback : DiffUtil.ItemCallback<ProductCardEntity>() {
    override fun areItemsTheSame(
        oldItem: ProductCardEntity,
        newItem: ProductCardEntity
    ): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(
        oldItem: ProductCardEntity,
        newItem: ProductCardEntity
    ): Boolean {
        return oldItem.salePageId == newItem.salePageId
    }
}

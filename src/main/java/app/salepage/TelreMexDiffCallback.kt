/*
 * Diffs paged items: two items are the same only when they are the same instance, and their
 * contents match only when both are product items with equal data.
 */
package app.salepage

import androidx.recyclerview.widget.DiffUtil

class TelreMexDiffCallback : DiffUtil.ItemCallback<TelreMexItem<*>>() {

    override fun areItemsTheSame(
        oldItem: TelreMexItem<*>,
        newItem: TelreMexItem<*>
    ): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(
        oldItem: TelreMexItem<*>,
        newItem: TelreMexItem<*>
    ): Boolean {
        // Non-product items never report equal contents, so matching instances of them are still
        // treated as changed.
        return oldItem is TelreMexItem.ProductItem
                && newItem is TelreMexItem.ProductItem
                && oldItem.data == newItem.data
    }
}

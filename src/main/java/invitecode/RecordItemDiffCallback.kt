/*
 * Tells DiffUtil how to match record rows: two rows are the same item only when they are the same
 * subclass with an equal id, and have the same contents when data-class equality holds.
 */
package invitecode

import androidx.recyclerview.widget.DiffUtil

class RecordItemDiffCallback : DiffUtil.ItemCallback<RecordItem>() {

    override fun areItemsTheSame(oldItem: RecordItem, newItem: RecordItem): Boolean {
        // A Processing row and a Complete row with one id count as different items, so a row that
        // changes state is removed and inserted rather than updated.
        return when {
            newItem is RecordItem.Processing && oldItem is RecordItem.Processing -> {
                newItem.id == oldItem.id
            }

            newItem is RecordItem.Complete && oldItem is RecordItem.Complete -> {
                newItem.id == oldItem.id
            }

            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: RecordItem, newItem: RecordItem): Boolean {
        return when {
            newItem is RecordItem.Processing && oldItem is RecordItem.Processing -> {
                newItem == oldItem
            }

            newItem is RecordItem.Complete && oldItem is RecordItem.Complete -> {
                newItem == oldItem
            }

            else -> false
        }
    }
}

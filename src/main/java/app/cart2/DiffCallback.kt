/*
 * Compares old and new item lists for RecyclerView's DiffUtil, with the rules picked by the kind
 * code: 2 filter tags, 4 products, 3 tag groups, 1 shipping data, 0 coupons mixed with other
 * items, and any other value category wrappers. areItemsTheSame decides whether two positions hold
 * the same entry, and areContentsTheSame whether that entry's shown state changed; DiffUtil asks
 * the second only for pairs the first accepted. Most branches cast items to their kind's type, so
 * a list of another type throws ClassCastException.
 */
package app.cart2

import androidx.recyclerview.widget.DiffUtil
import shipping.ShippingDataWrapper
import app.filter2.FilterTag
import productTag.TagGroupItem
import px.category.PxCategoryWrapper
import subcategory.ProductItem

/**
 * kind must match the element type of both lists; any value outside 0–4 falls through to the
 * category-wrapper branch.
 */
class DiffCallback(val oldList: List<Any>, val newList: List<Any>, val kind: Int) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = when (kind) {
        2 -> {
            val oldItem = oldList[oldItemPosition] as FilterTag
            val newItem = newList[newItemPosition] as FilterTag
            oldItem.tagId == newItem.tagId
        }

        4 -> {
            val oldItem = oldList[oldItemPosition] as ProductItem
            val newItem = newList[newItemPosition] as ProductItem
            oldItem.id == newItem.id
        }

        3 -> {
            val newItem = newList[newItemPosition] as TagGroupItem
            val oldItem = oldList[oldItemPosition] as TagGroupItem
            when {
                newItem is TagGroupItem.ProductTagGroup && oldItem is TagGroupItem.ProductTagGroup -> {
                    // Group ids are compared ignoring case, so "A1" and "a1" count as the same
                    // group.
                    newItem.groupId.equals(oldItem.groupId, ignoreCase = true)
                }

                newItem is TagGroupItem.OtherTagGroup && oldItem is TagGroupItem.OtherTagGroup -> {
                    newItem.title.equals(oldItem.title, ignoreCase = true)
                }

                else -> {
                    // Mixed or other subtypes count as the same item whenever their view types
                    // match.
                    newItem.viewType == oldItem.viewType
                }
            }
        }

        1 -> {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Identity only: an equal but newly created object counts as a different item, so it
            // is removed and reinserted.
            oldItem === newItem
        }

        0 -> {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            if (oldItem is Coupon && newItem is Coupon) {
                // Coupons use equals for identity here but only id() for contents, so two equal
                // coupons always count as unchanged.
                oldItem == newItem
            } else {
                oldItem === newItem
            }
        }

        else -> {
            val oldItem = oldList[oldItemPosition] as PxCategoryWrapper
            val newItem = newList[newItemPosition] as PxCategoryWrapper
            oldItem.categoryId == newItem.categoryId
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = when (kind) {
        2 -> {
            val oldItem = oldList[oldItemPosition] as FilterTag
            val newItem = newList[newItemPosition] as FilterTag
            // Only the selection state counts as content, so a renamed tag with the same selection
            // is not redrawn.
            oldItem.isSelected == newItem.isSelected
        }

        4 -> {
            val oldItem = oldList[oldItemPosition] as ProductItem
            val newItem = newList[newItemPosition] as ProductItem
            oldItem.id == newItem.id && oldItem.isSelected == newItem.isSelected
        }

        3 -> {
            val newItem = newList[newItemPosition] as TagGroupItem
            val oldItem = oldList[oldItemPosition] as TagGroupItem
            // A change in the hidden flag always counts as changed, whatever the subtype.
            if (newItem.hidden == oldItem.hidden) {
                when {
                    newItem is TagGroupItem.ProductTagGroup && oldItem is TagGroupItem.ProductTagGroup -> {
                        // Tags are compared by reference: a new list holding the same tags counts
                        // as changed, while a mutated list that is the same object counts as
                        // unchanged.
                        newItem.tags === oldItem.tags && newItem.isExpanded == oldItem.isExpanded
                    }

                    newItem is TagGroupItem.OtherTagGroup && oldItem is TagGroupItem.OtherTagGroup -> {
                        newItem.tags === oldItem.tags
                    }

                    else -> {
                        newItem == oldItem
                    }
                }
            } else {
                false
            }
        }

        1 -> {
            val oldItem = oldList[oldItemPosition] as ShippingDataWrapper
            val newItem = newList[newItemPosition] as ShippingDataWrapper
            oldItem == newItem
        }

        0 -> {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            if (oldItem is Coupon && newItem is Coupon) {
                oldItem.id() == newItem.id()
            } else {
                oldItem === newItem
            }
        }

        else -> {
            val oldItem = oldList[oldItemPosition] as PxCategoryWrapper
            val newItem = newList[newItemPosition] as PxCategoryWrapper
            oldItem.categoryId == newItem.categoryId && oldItem.isSelected == newItem.isSelected
        }
    }

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size
}

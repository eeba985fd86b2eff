/*
 * Acts as the DiffUtil ListUpdateCallback that keeps a ChipGroup's TextView chips in step with a
 * LiveData list of ProductItem. Inserts inflate chips, removals drop views, and moves or changes
 * rebind chips in place by index. The group can be swapped at any time, and setChipGroup rebuilds
 * one chip per current item.
 */
package subcategory

import com.torlanix.R
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.config2.AppConfig
import theme.ThemeManager
import com.google.android.material.chip.ChipGroup

class SubCategoryChipAdapter : ListUpdateCallback {

    /**
     * Chip lookups, clicks and rebinding all index into this list by the chip's child position.
     */
    var items = emptyList<ProductItem>()

    private var onChipSelected: ((Int) -> Unit)? = null

    private var colored = false

    private var chipGroup: ChipGroup? = null

    fun colored(value: Boolean) {
        colored = value
    }

    fun setOnChipSelected(action: (Int) -> Unit) {
        onChipSelected = action
    }

    /**
     * This is -1 when no item is selected or the list is empty.
     */
    val selectedIndex get() = items.indexOfFirst { it.selected }

    fun setChipGroup(group: ChipGroup) {
        chipGroup = group
        // Clearing the group and then inserting every item from position 0 rebuilds it from
        // scratch; for example, 4 items give 4 new chips at 0 to 3.
        chipGroup?.removeAllViews()
        onInserted(position = 0, count = items.size)
    }

    fun observeItems(wrappers: LiveData<List<ProductItem>>, lifecycleOwner: LifecycleOwner) {
        // items is replaced before the diff is dispatched; DiffUtil passes intermediate positions,
        // so every chip is rebound from the new list by index once the diff is dispatched.
        wrappers.observe(lifecycleOwner, Observer { newItems ->
            val oldItems = items
            items = newItems
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size

                override fun getNewListSize() = newItems.size

                // Items are matched by title, so two items with the same title count as the same
                // item. Contents are compared with ==.
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                    oldItems[oldPosition].title == newItems[newPosition].title

                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                    oldItems[oldPosition] == newItems[newPosition]
            }).dispatchUpdatesTo(this@SubCategoryChipAdapter)
            items.indices.forEach { refreshChipAt(it) }
        })
    }

    override fun onInserted(position: Int, count: Int) {
        if (count > 0) {
            repeat(count) { offset ->
                val item = items.getOrNull(position + offset)
                chipGroup?.also { parent ->
                    val countView = LayoutInflater.from(parent.context).inflate(
                        R.layout.salepage_category_chip,
                        parent,
                        false
                    ) as TextView
                    countView.styleChip(item?.selected == true)
                    countView.text = item?.title
                    // Theme text colour is skipped when the country code contains "px", ignoring
                    // case.
                    if (!AppConfig.instance.countryCode.contains("px", true)) {
                        countView.setTextColor(ThemeManager.getInstance().textColor)
                    }
                    countView.setOnClickListener {
                        // Reports the sub-category id of the item at this chip's index, which the
                        // list pages open.
                        onChipSelected?.invoke(items[parent.indexOfChild(it)].id)
                    }
                    // Adding at position+offset keeps the chips in the same order as the inserted
                    // items; for example, inserting 2 items at position 3 places views at 3 and 4.
                    parent.addView(countView, position+offset)
                }
            }
        }
    }

    override fun onRemoved(position: Int, count: Int) {
        repeat(count) {
            // Removes from the highest index downward so earlier removals don't shift the rest:
            // position 2 with count 3 removes children 4, 3 and then 2.
            chipGroup?.removeViewAt(position + count - 1 - it)
        }
    }

    /**
     * A move only restyles both slots; the views are not reordered, and their text is rebound once
     * the whole update is dispatched.
     */
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        refreshChipAt(fromPosition)
        refreshChipAt(toPosition)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        repeat(count) {
            refreshChipAt(position + it)
        }
    }

    /**
     * Rebinds the style and title of the chip at index from items. Does nothing if the index is
     * outside items or the group has no such child.
     */
    fun refreshChipAt(index: Int) {
        val item = items.getOrNull(index) ?: return
        chipGroup?.getChildAt(index)?.also { view ->
            (view as? TextView)?.styleChip(item.selected)
            (view as? TextView)?.text = item.title
        }
    }

    fun TextView.styleChip(selected: Boolean) {
        if (colored.not()) return

        if (selected) {
            background.setTint(resources.getColor(R.color.cms_color_black_20, null))
            setTextColor(context.getColor(R.color.cms_color_white))
        } else {
            background.setTint(Color.parseColor("#ECECEC"))
            setTextColor(context.getColor(R.color.cms_color_black_40))
        }
    }
}

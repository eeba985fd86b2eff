package app.filter2

import com.torlanix.R
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.cart2.DiffCallback
import com.google.android.material.chip.ChipGroup
import theme.ThemeManager

/**
 * Keeps one chip per tag in the group, in list order, so child index equals tag position.
 */
internal class ChipGroupTagAdapter(private val chipGroup: ChipGroup) : ListUpdateCallback {

    private var tags: List<FilterTag> = listOf()

    var onTagClick: ((FilterTag) -> Unit)? = null

    fun setTags(tags: List<FilterTag>) {
        // The diff must be computed against the old list before it is replaced, and dispatched
        // after; DiffUtil passes intermediate positions, so every chip is rebound from the new
        // list by index once the diff is dispatched.
        val result = DiffUtil.calculateDiff(DiffCallback(this.tags, tags, 2))
        this.tags = tags
        result.dispatchUpdatesTo(this)
        tags.indices.forEach { bindChipAt(it) }
    }

    /**
     * Views that are not TextView are left unbound.
     */
    private fun bindChip(chip: View, position: Int) {
        if (chip is TextView) {
            val tag = tags.getOrNull(position) ?: return
            if (tag.isSelected) {
                chip.background.setTint(ThemeManager.getInstance().getThemeColor())
                chip.setTextColor(ThemeManager.getInstance().getThemeTextColor())
            } else {
                // Clearing the tint list restores the background's own colours after a selected
                // tint.
                chip.background.setTintList(null)
                chip.setTextColor(chip.context.getColor(R.color.cms_color_black))
            }
            chip.text = tag.tagName
            // The listener captures this tag, so it is reset on every bind to avoid reporting a
            // stale tag.
            chip.setOnClickListener {
                onTagClick?.invoke(tag)
            }
        }
    }

    private fun bindChipAt(position: Int) {
        bindChip(
            chipGroup.getChildAt(position),
            position,
        )
    }

    override fun onChanged(pos: Int, count: Int, payload: Any?) {
        repeat(count) { index ->
            bindChipAt(index + pos)
        }
    }

    override fun onInserted(pos: Int, count: Int) {
        repeat(count) { index ->
            val chip = LayoutInflater.from(chipGroup.context).inflate(R.layout.product_tag_chip, chipGroup, false)
            // Each chip is added at its index before binding, so later inserts in the batch shift
            // correctly; for example pos 2, count 3 adds at 2, 3, 4.
            val currentPosition = index + pos
            chipGroup.addView(chip, currentPosition)
            bindChip(chip, currentPosition)
        }
    }

    /**
     * Moves the chip view itself, so the chips in between shift by one and keep their own tags.
     */
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        val chip = chipGroup.getChildAt(fromPosition)
        chipGroup.removeViewAt(fromPosition)
        chipGroup.addView(chip, toPosition)
    }

    /**
     * Removes from the highest index down so earlier removals do not shift the indices still to
     * remove; pos 1, count 3 removes 3, 2, 1.
     */
    override fun onRemoved(pos: Int, count: Int) {
        (pos + count - 1 downTo pos).forEach { index ->
            chipGroup.removeViewAt(index)
        }
    }
}

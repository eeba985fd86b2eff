/*
 * Shows one product tag group as a title and a set of chips, with a bar that switches between all
 * tags and only the first ten. The bar appears only when there are more than ten tags or the
 * item's areMoreTags is set. The expanded or collapsed state comes from the bound item's
 * isExpanded, and the collapsed height is stored on that item. A scroll listener keeps the item's
 * visible rectangle current, and collapse uses it to choose between a layout transition and a
 * posted action on the parent list. A chip click reports the tag with its selection flipped.
 */
package app.filter.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cache.gc.DispatchClickListener
import app.filter2.ChipGroupTagAdapter
import app.promotion.basket2.UiActionRunnable
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.util2.find
import com.google.android.material.chip.ChipGroup
import com.torlanix.base.views.custom.MaxHeightRecyclerView
import layout.LayoutChangeListener
import layout.findLayoutParent
import productfilter.ProductFilterAdapter
import productTag.TagGroupItem
import kotlin.math.min

/**
 * This holder shows a group of product tags, collapsed to the first ten.
 * Also, it includes the layout of showing the tags expand or collapse.
 */
internal class TagGroupExpandHolder(itemView: View, val tagClickListener: ProductFilterAdapter.FilterListener) : ProductFilterHolder(itemView) {
    private val titleView by find<TextView>(itemView, ViewIds.product_filter_tag_group_title)
    private val chipGroupView by find<ChipGroup>(itemView, ViewIds.product_filter_tag_chip_group)
    private val chipGroupAdapter = ChipGroupTagAdapter(chipGroupView)
    private val moreLayoutView by find<ConstraintLayout>(itemView, ViewIds.product_filter_tag_more_layout)
    private val moreIconView by find<TextView>(itemView, ViewIds.product_filter_tag_group_more_icon)
    private val moreTextView by find<TextView>(itemView, ViewIds.product_filter_tag_group_more_text)
    private val dividerView by find<View>(itemView, ViewIds.product_filter_tag_group_divider)

    /**
     * Remember current group state. This variable is replaced on each bind.
     */
    var state: TagGroupItem.ProductTagGroup = TagGroupItem.ProductTagGroup("", "", emptyList(), false)
    /**
     * Cache the current scrolling position so that we can tell if we need to scroll to top when the expand/collapse performed.
     */
    private val visibleRect = Rect()

    /**
     * Show all tags, or show the expand/collapse bar when there are more tags than fit.
     */
    override fun bind(wrapper: TagGroupItem) {
        if(wrapper !is TagGroupItem.ProductTagGroup) return
        dividerView.visibility = if(wrapper.hidden) View.INVISIBLE else View.VISIBLE
        state = wrapper

        titleView.text = wrapper.title

        // Example: 12 tags shows the bar; 10 tags with areMoreTags false shows all ten chips and
        // hides the bar.
        if (wrapper.tags.size > CHIP_GROUP_MAX_TABS || wrapper.areMoreTags) {
            // Show expand/collapse bar
            getMoreLayout().visibility = View.VISIBLE
            if (state.isExpanded) {
                moreTextView.text = itemView.context.getString(StringResourceIds.product_filter_show_less)
                // The sizes come from this view's latest measure pass, so collapseHeight is the
                // item's height without the bar.
                state.collapseHeight = itemView.measuredHeight - getMoreLayout().measuredHeight

                // When expanded, all tags are shown and the icon turns to 180 degrees with
                // animation; the collapsed path below changes nothing with animation.
                runWithTransition(true) {
                    chipGroupAdapter.setTags(state.tags)
                    rotateMoreIcon(true, 180f)
                }
            } else {
                collapse(false)
            }
            getMoreLayout().setOnClickListener(DispatchClickListener(this))
        } else {
            chipGroupAdapter.setTags(state.tags)
            getMoreLayout().visibility = View.GONE
        }
    }

    /**
     * Runs the action through the LayoutChangeListener found above the item when run is true and
     * one exists; otherwise runs it directly. The parent MaxHeightRecyclerView is passed only
     * while it sits at its max height. Example: maxHeight 600 and measured 600 passes it; measured
     * 400 passes null.
     */
    private fun runWithTransition(run: Boolean, action: () -> Unit) {
        val layoutChangeListener: LayoutChangeListener?
        = itemView.findLayoutParent()

        if(run && (layoutChangeListener != null)) {
            var recycler = findParentRecycler(itemView)
            recycler = if(recycler?.measuredHeight == recycler?.maxHeight) recycler else null
            layoutChangeListener.runWithLayout(action, (itemView as? ViewGroup), recycler)
        } else {
            action()
        }
    }

    /**
     * Example: with collapseHeight 300, a visible top of 0 takes the transition path, while a
     * visible top of 350 shows the ten tags at once and posts a UiActionRunnable for this item's
     * adapter position.
     */
    private fun collapse(moveAnimation: Boolean) {
        moreTextView.text = itemView.context.getString(StringResourceIds.product_filter_show_more)
        // Scroll up to top if current item is not visible
        if(visibleRect.top < state.collapseHeight) {
            runWithTransition(moveAnimation) {
                showCollapsedTags(moveAnimation)
            }
        } else {
            showCollapsedTags(moveAnimation)
            findParentRecycler(itemView)?.apply {
                post(UiActionRunnable(this, getChildAdapterPosition(itemView)))
            }
        }
    }

    /**
     * Takes the first min(10, size) tags, so 25 tags show 10 and 4 tags show all 4.
     */
    private fun showCollapsedTags(moveAnimation: Boolean) {
        val tags = state.tags.run {
            subList(0, min(CHIP_GROUP_DEFAULT_TABS, size))
        }
        chipGroupAdapter.setTags(tags)
        rotateMoreIcon(moveAnimation, 0f)
    }

    /**
     * Rotation is absolute, 0 when collapsed and 180 when expanded; a duration of 0 jumps straight
     * to the angle.
     */
    private fun rotateMoreIcon(animate: Boolean, rotate: Float) {
        val duration: Long = if(animate) 250
        else 0
        moreIconView.animate().rotation(rotate).setDuration(duration).start()
    }

    private fun getMoreLayout(): ConstraintLayout {
        return moreLayoutView
    }

    /**
     * Walks up the parent chain recursively and returns null once a parent is not a View.
     */
    private fun findParentRecycler(itemView: View): MaxHeightRecyclerView? {
        val parent = itemView.parent
        return when (parent) {
            is MaxHeightRecyclerView -> parent
            is View -> findParentRecycler(parent)
            else -> null
        }
    }

    init {
        // On every scroll anywhere in the tree, stores the part of this item that is visible, in
        // its own coordinates.
        @Suppress("DEPRECATION") itemView.viewTreeObserver.addOnScrollChangedListener {
            itemView.getLocalVisibleRect(visibleRect)
        }
        // Reads state when clicked, so the group id always comes from the latest bind; !isSelected
        // asks for the opposite of the chip's current selection.
        chipGroupAdapter.onTagClick = {
            tagClickListener.onTagSelected(
                state.groupId,
                it.tagId,
                it.tagName,
                !it.isSelected)
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
        private const val CHIP_GROUP_MAX_TABS = 10
        private const val CHIP_GROUP_DEFAULT_TABS = 10
    }
}

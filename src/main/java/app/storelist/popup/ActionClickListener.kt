/*
 * A single click listener class in which each constructor fixes an action code from 0 to 7 and
 * stores a target and an argument. onClick switches on that code and casts both values back to the
 * types that constructor took, so the casts hold only because the code and the types are set
 * together. The actions cover picking a store, exchanging a reward gift, opening search, running a
 * lambda, expanding or collapsing sidebar categories, sidebar navigation and a staff action. The
 * sidebar branch keeps the adapter's expandedPositions list and the static
 * SidebarAdapter.selectedPosition in step with the rows that get inserted or removed.
 */
package app.storelist.popup

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.reward.RewardPointGiftList
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.search.SearchPageFragment
import com.torlanix.settings.referee.VelvoTiaListFragment
import com.torlanix.sidebar.newsidebar.SidebarAdapter
import app.location.model.ArrangeableLocationWrapper
import app.resources8.StringResourceIds
import app.reward.RewardGiftAdapter
import app.router2.ActivityNavigator
import app.sidebar.SidebarClickListener
import sidebar.CategoryItem
import sidebar.SideBarItem
import talrebex.IxroRixItemViewHolder

/**
 * Shared click listener; [action] selects which click is handled.
 */
class ActionClickListener : View.OnClickListener {

    /**
     * Fixed by the constructor; onClick casts target and argument unchecked on the strength of
     * this code.
     */
    val action: Int
    /**
     * Nullable because the action 1 listener may be null; every other constructor takes a non-null
     * target.
     */
    val target: Any?
    val argument: Any?

    constructor(target: RewardGiftAdapter.OnExchangeClickListener?, argument: RewardPointGiftList) {
        // With a null listener, onClick's safe call skips onExchange and the click does nothing.
        action = 1
        this.target = target
        this.argument = argument
    }

    constructor(target: ArrangeableLocationWrapper, argument: RetailStoreListAdapter) {
        // Used by each row of RetailStoreListAdapter, which passes itself as the argument.
        action = 0
        this.target = target
        this.argument = argument
    }

    constructor(target: SearchPageFragment, argument: Toolbar) {
        action = 2
        this.target = target
        this.argument = argument
    }

    constructor(target: VelvoTiaListFragment, argument: () -> Unit) {
        action = 3
        this.target = target
        this.argument = argument
    }

    /**
     * The argument list is indexed by the holder's position, and its entry is cast to SideBarItem
     * to read the expend flag.
     */
    constructor(target: SidebarAdapter.SidebarCategoryListViewHolder, argument: List<*>) {
        action = 4
        this.target = target
        this.argument = argument
    }

    constructor(target: SidebarAdapter.SidebarItemViewHolder, argument: View) {
        action = 5
        this.target = target
        this.argument = argument
    }

    constructor(target: SidebarAdapter.SidebarSubItemViewHolder, argument: View) {
        action = 6
        this.target = target
        this.argument = argument
    }

    /**
     * Code 7 is handled by the else branch, which also catches any code outside 0 to 6.
     */
    constructor(target: IxroRixItemViewHolder, argument: CmsIxroRixItem) {
        action = 7
        this.target = target
        this.argument = argument
    }

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val item = target as ArrangeableLocationWrapper
                val adapter = argument as RetailStoreListAdapter

                // Only an unselected row reports, so tapping the store that is already selected
                // does nothing; the callback gets the location id, not the row index.
                if (!item.selected) {
                    adapter.onItemSelected?.invoke(item.locationId)
                }
            }

            1 -> {
                (target as RewardGiftAdapter.OnExchangeClickListener?)?.onExchange(argument  as RewardPointGiftList )
            }

            2 -> {
                val fragment = target as SearchPageFragment
                val toolbar = argument as Toolbar
                // The drawer activity has no drawer to close here; the search page opens for the
                // fragment's shipping type.
                ActivityNavigator.openSearch(toolbar.context, fragment.shippingType)
            }

            // Only the stored lambda runs and its result is dropped; the fragment target is not
            // read.
            3 -> {
                (argument as Function0<*>).invoke()
            }

            4 -> {
                val handler = target as SidebarAdapter.SidebarCategoryListViewHolder
                val sideBarItems = argument as List<*>
                val clicked = handler.items[handler.itemPosition]
                // Mode 1 goes to custom pages and category items and mode 2 to the rest; this runs
                // before the expand or collapse step, even for items with no children.
                SidebarClickListener(handler, if (handler.itemViewType == SidebarAdapter.TYPE_CUSTOM_PAGE || clicked is CategoryItem) 1 else 2, clicked is CategoryItem, view).onClick(view)
                // Expand or collapse happens only for items with a non-empty nextList.
                if (!handler.items[handler.itemPosition].nextList.isNullOrEmpty()) {
                    // The expend flag in the argument list, not the holder's items, decides
                    // between collapse and expand.
                    if ((sideBarItems[handler.itemPosition] as SideBarItem).expend) {
                        // Collapse: drop this item's expanded descendants and shift the later positions up
                        val position = handler.itemPosition
                        val childCount = handler.adapter.expandedChildCount(handler.itemPosition)
                        // Walking from the end lets removeAt drop entries without shifting the
                        // ones not yet visited. Example: with [2,5,9], collapsing 2 with
                        // childCount 4 turns 9 into 5 and removes 5 and 2, leaving [5].
                        var index = handler.adapter.expandedPositions.size
                        while (--index >= 0) {
                            if (handler.adapter.expandedPositions[index] >= position && handler.adapter.expandedPositions[index] <= position + childCount) {
                                handler.adapter.expandedPositions.removeAt(index)
                                continue
                            }
                            if (handler.adapter.expandedPositions[index] > position + childCount) {
                                handler.adapter.expandedPositions[index] = handler.adapter.expandedPositions[index] - childCount
                            }
                        }
                        // A selection past the collapsed range moves up by childCount, and one
                        // inside the hidden children moves to the parent. With position 2 and
                        // childCount 4, 8 becomes 4, 5 becomes 2 and 2 stays.
                        val selected = SidebarAdapter.selectedPosition
                        if (selected > position + childCount) {
                            SidebarAdapter.selectedPosition = selected - childCount
                        } else if (selected > position) {
                            SidebarAdapter.selectedPosition = position
                        }
                        // The listener is told after positions and selection are updated.
                        handler.adapter.expandListener?.collapse(handler.itemPosition, childCount, handler.itemViewType)
                    } else {
                        // If the position is already recorded, the bookkeeping is skipped but
                        // expand is still sent below.
                        if (!handler.adapter.expandedPositions.contains(handler.itemPosition)) {
                            // Expand: insert this position in order and shift the later positions down
                            val position = handler.itemPosition
                            // Counts only the direct children in nextList, whereas collapse uses
                            // expandedChildCount.
                            val newChildCount = handler.items[position].nextList.orEmpty().size
                            if (handler.adapter.expandedPositions.size != 0) {
                                var index = handler.adapter.expandedPositions.size
                                // Scans from the end, pushing each larger entry down by
                                // newChildCount until one is at or before position, then inserts
                                // after it to keep the list sorted. Example: [1,6], expanding 3
                                // with 2 children gives [1,3,8].
                                while (--index >= 0) {
                                    if (handler.adapter.expandedPositions[index] <= position) {
                                        index++
                                        handler.adapter.expandedPositions.add(index, position)
                                        break
                                    }
                                    handler.adapter.expandedPositions[index] = handler.adapter.expandedPositions[index] + newChildCount
                                }
                                // The index reaches -1 only when every entry was larger, so
                                // position goes first.
                                if (index < 0) {
                                    handler.adapter.expandedPositions.add(0, position)
                                }
                            } else {
                                handler.adapter.expandedPositions.add(position)
                            }
                            val selected = SidebarAdapter.selectedPosition
                            // Selections after the parent move down by the inserted rows; a
                            // selection on the parent itself stays.
                            if (selected > position) {
                                SidebarAdapter.selectedPosition = selected + newChildCount
                            }
                        }
                        val listener = handler.adapter.expandListener
                        val position = handler.itemPosition
                        listener?.expand(position, handler.items[position], handler.items[handler.itemPosition].nextList.orEmpty(), handler.itemViewType)
                    }
                    // Sent after either branch, once per toggle of an item that has children.
                    handler.adapter.expandListener?.onItemToggled(handler.itemPosition)
                }
            }

            5 -> {
                val handler = target as SidebarAdapter.SidebarItemViewHolder
                val itemView = argument as View
                // Logs the nav-menu label with the item's sideBarTitle, then navigates with its
                // navigateName, bundle and position.
                handler.navigationListener?.trackClick(itemView.context.getString(StringResourceIds.fa_side_bar_nav_menu), null, handler.items[handler.itemPosition].sideBarTitle,
                    null)
                handler.navigationListener?.navigate(handler.items[handler.itemPosition].navigateName, handler.items[handler.itemPosition].bundle, handler.itemPosition)
            }

            // Same tracking and navigation as action 5, read from the sub-item holder.
            6 -> {
                val handler = target as SidebarAdapter.SidebarSubItemViewHolder
                val itemView = argument as View
                handler.navigationListener?.trackClick(itemView.context.getString(StringResourceIds.fa_side_bar_nav_menu), null, handler.items[handler.itemPosition].sideBarTitle,
                    null)
                handler.navigationListener?.navigate(handler.items[handler.itemPosition].navigateName, handler.items[handler.itemPosition].bundle, handler.itemPosition)
            }

            else -> {
                val holder = target as IxroRixItemViewHolder
                val ixroRixItem = argument as CmsIxroRixItem
                // Hands the item's workId, primaryId and staffName to the holder's listener.
                holder.onClickListener.onStaffAction(ixroRixItem.workId, ixroRixItem.primaryId, ixroRixItem.staffName)
            }
        }
    }
}

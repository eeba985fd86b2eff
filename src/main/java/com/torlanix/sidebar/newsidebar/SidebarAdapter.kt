package com.torlanix.sidebar.newsidebar

import android.os.Bundle
import com.torlanix.data.model.sidebar.SideBarActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.sidebar.SidebarClickListener
import app.sidebar.SidebarTouchListener
import app.resources8.StringResourceIds
import com.torlanix.R
import sidebar.AddLineItem
import sidebar.CategoryItem
import sidebar.CategorySectionItem
import sidebar.CopiedSideBarItem
import sidebar.CustomSideBarItem
import sidebar.CustomSideBarLinkItem
import sidebar.CustomSideBarPageItem
import sidebar.ResTitleItem
import sidebar.ShareAppItem
import sidebar.SideBarItem
import sidebar.TitleItem
import sidebar.ToggleItem

/**
 * The sidebar list. Section titles, plain rows, the share and LINE rows, and the expandable
 * category and custom-link rows with the child rows the view model inserts below them. A click on
 * a row is tracked and then sent to [navigationListener]; a click on an expandable row also asks
 * [expandListener] to insert or remove its children in [items].
 */
class SidebarAdapter : SideBarAdapter<SideBarItem>() {

    /**
     * Receives the sidebar's navigation and tracking. [onNavigate] and [onTrack] are the same calls
     * under the names the click dispatchers use.
     */
    interface SidebarNavigationListener {
        fun navigate(navigateName: String?, bundle: Bundle?, position: Int)

        fun trackClick(category: String?, categoryId: String?, label: String?, customUrl: String?)

        fun onNavigate(navigateName: String?, bundle: Bundle?, position: Int) = navigate(navigateName, bundle, position)

        fun onTrack(category: String?, categoryId: String?, label: String?, customUrl: String?) =
            trackClick(category, categoryId, label, customUrl)
    }

    /**
     * Inserts the children of the row at position below it, or removes the childCount rows that
     * follow it. type is the row's view type.
     */
    interface ExpandListener {
        fun expand(position: Int, item: SideBarItem, children: List<SideBarItem>, type: Int)

        fun collapse(position: Int, childCount: Int, type: Int)

        fun onItemToggled(position: Int)
    }

    @JvmField
    var items: List<SideBarItem> = ArrayList()

    /**
     * Positions of the expanded rows, ascending.
     */
    var expandedPositions: MutableList<Int> = ArrayList()

    var navigationListener: SidebarNavigationListener? = null
    var expandListener: ExpandListener? = null

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is ToggleItem -> TYPE_TOGGLE
            is TitleItem, is ResTitleItem, is CategorySectionItem -> TYPE_TITLE
            // A category or the activity group: a row that expands into its children.
            is CategoryItem, is SideBarActivity -> TYPE_CATEGORY
            // A custom row whose children have children of their own expands into page rows;
            // otherwise its children are plain link rows.
            is CustomSideBarItem -> if (item.nextList.any { !it.nextList.isNullOrEmpty() }) TYPE_CUSTOM_PAGE else TYPE_CUSTOM
            is CustomSideBarPageItem -> if (item.nextList.isNullOrEmpty()) TYPE_SUB_ITEM else TYPE_CUSTOM
            is CopiedSideBarItem, is CustomSideBarLinkItem -> TYPE_SUB_ITEM
            is ShareAppItem -> TYPE_SHARE
            is AddLineItem -> TYPE_CRM
            else -> TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideBarViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TITLE -> SidebarTitleViewHolder(inflater.inflate(R.layout.sidebar_section_header, parent, false))
            TYPE_CATEGORY, TYPE_CUSTOM, TYPE_CUSTOM_PAGE ->
                SidebarCategoryListViewHolder(inflater.inflate(R.layout.sidebar_list_item, parent, false), this)
            TYPE_SUB_ITEM -> SidebarSubItemViewHolder(inflater.inflate(R.layout.sidebar_list_item, parent, false), this)
            TYPE_SHARE -> SidebarBadgeItemViewHolder(inflater.inflate(R.layout.sidebar_list_item, parent, false), this)
            TYPE_CRM -> SidebarCrmItemViewHolder(inflater.inflate(R.layout.sidebar_list_item, parent, false), this)
            TYPE_TOGGLE -> SidebarToggleViewHolder(inflater.inflate(R.layout.sidebar_list_item, parent, false), this)
            else -> SidebarItemViewHolder(inflater.inflate(R.layout.sidebar_list_item, parent, false), this)
        }
    }

    override fun onBindViewHolder(holder: SideBarViewHolder, position: Int) {
        when (holder) {
            is SidebarRowViewHolder -> holder.bind(position)
            is SidebarTitleViewHolder -> holder.bind(items[position])
        }
        holder.onItemSelected(selectedPosition)
    }

    /**
     * The number of rows below position that belong to it: its children, and the children of
     * those that are expanded in turn.
     */
    fun expandedChildCount(position: Int): Int {
        val item = items.getOrNull(position) ?: return 0
        if (!item.expend) return 0
        var count = 0
        var next = position + 1
        repeat(item.nextList?.size ?: 0) {
            val childCount = 1 + expandedChildCount(next)
            count += childCount
            next += childCount
        }
        return count
    }

    /**
     * Expands or collapses the row at position and keeps [expandedPositions] and
     * [selectedPosition] pointing at the same rows.
     */
    fun toggle(position: Int, viewType: Int) {
        val item = items[position]
        val children = item.nextList
        if (children.isNullOrEmpty()) return
        val listener = expandListener ?: return
        if (item.expend) {
            val childCount = expandedChildCount(position)
            expandedPositions = expandedPositions
                .filter { it < position || it > position + childCount }
                .map { if (it > position + childCount) it - childCount else it }
                .toMutableList()
            if (selectedPosition > position) {
                selectedPosition = if (selectedPosition <= position + childCount) -1 else selectedPosition - childCount
            }
            listener.collapse(position, childCount, viewType)
        } else {
            expandedPositions = expandedPositions
                .map { if (it > position) it + children.size else it }
                .plus(position)
                .sorted()
                .toMutableList()
            if (selectedPosition > position) {
                selectedPosition += children.size
            }
            listener.expand(position, item, children, viewType)
        }
        listener.onItemToggled(position)
    }

    /**
     * A row bound to an entry of [items]: title, icon, badge and the selection bar.
     */
    abstract class SidebarRowViewHolder(itemView: View, @JvmField val adapter: SidebarAdapter) : SideBarViewHolder(itemView) {
        @JvmField
        var items: List<SideBarItem> = adapter.items

        @JvmField
        var itemPosition: Int = 0

        @JvmField
        val title: TextView? = itemView.findViewById(R.id.sidebar_item_title)

        @JvmField
        val icon: ImageView? = itemView.findViewById(R.id.sidebar_item_icon)

        @JvmField
        val badge: TextView? = itemView.findViewById(R.id.sidebar_item_badge)

        @JvmField
        val arrow: TextView? = itemView.findViewById(R.id.sidebar_item_arrow)

        @JvmField
        val selectedBar: View? = itemView.findViewById(R.id.sidebar_item_selected_bar)

        @JvmField
        var navigationListener: SidebarNavigationListener? = null

        open fun bind(position: Int) {
            items = adapter.items
            navigationListener = adapter.navigationListener
            itemPosition = position
            val item = items[position]
            title?.text = item.sideBarTitle
            icon?.let {
                if (item.drawable != 0) {
                    it.setImageResource(item.drawable)
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
            badge?.let {
                it.text = item.badge
                it.visibility = if (item.badge.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

        /**
         * Tracks the click under the sidebar menu label, then navigates to the row's target.
         */
        fun trackAndNavigate(view: View) {
            val item = items[itemPosition]
            navigationListener?.onTrack(view.context.getString(StringResourceIds.fa_side_bar_nav_menu), null, item.sideBarTitle, null)
            navigationListener?.onNavigate(item.navigateName, item.bundle, itemPosition)
        }

        override fun onItemSelected(position: Int) {
            selectedBar?.visibility = if (position == itemPosition) View.VISIBLE else View.INVISIBLE
        }

        override fun setExpanded(expanded: Boolean) {
            itemView.isPressed = expanded
        }
    }

    /** A plain row. */
    class SidebarItemViewHolder(itemView: View, adapter: SidebarAdapter) : SidebarRowViewHolder(itemView, adapter) {
        override fun bind(position: Int) {
            super.bind(position)
            itemView.setOnClickListener { trackAndNavigate(it) }
            itemView.setOnTouchListener(SidebarTouchListener(adapter, position, this))
        }
    }

    /** A child row below an expanded row. */
    class SidebarSubItemViewHolder(itemView: View, adapter: SidebarAdapter) : SidebarRowViewHolder(itemView, adapter) {
        override fun bind(position: Int) {
            super.bind(position)
            itemView.setOnClickListener { trackAndNavigate(it) }
            itemView.setOnTouchListener(SidebarTouchListener(adapter, position, this))
        }
    }

    /** The add-LINE-friend row. */
    class SidebarCrmItemViewHolder(itemView: View, adapter: SidebarAdapter) : SidebarRowViewHolder(itemView, adapter) {
        override fun bind(position: Int) {
            super.bind(position)
            itemView.setOnClickListener {
                navigationListener?.onTrack(
                    it.context.getString(StringResourceIds.fa_side_bar_nav_menu),
                    null,
                    it.context.getString(StringResourceIds.ga_sidebar_label_add_to_line),
                    null
                )
                navigationListener?.onNavigate(items[itemPosition].navigateName, items[itemPosition].bundle, itemPosition)
            }
        }
    }

    /** The share-the-app row. */
    class SidebarBadgeItemViewHolder(itemView: View, adapter: SidebarAdapter) : SidebarRowViewHolder(itemView, adapter) {
        override fun bind(position: Int) {
            super.bind(position)
            itemView.setOnClickListener(SideBarItemClickListener(this, items[position], position))
        }
    }

    /**
     * A category or custom-link row. It navigates (or, with children, only tracks) through
     * [SidebarClickListener], and expands or collapses its children.
     */
    class SidebarCategoryListViewHolder(itemView: View, adapter: SidebarAdapter) : SidebarRowViewHolder(itemView, adapter) {
        override fun bind(position: Int) {
            super.bind(position)
            val item = items[position]
            val hasChildren = !item.nextList.isNullOrEmpty()
            arrow?.visibility = if (hasChildren) View.VISIBLE else View.GONE
            arrow?.rotation = if (item.expend) 90f else 0f
            val isCategory = item is CategoryItem
            val level = if (adapter.getItemViewType(position) == TYPE_CUSTOM_PAGE || isCategory) 1 else 2
            itemView.setOnClickListener { view ->
                SidebarClickListener(this, level, isCategory, view).onClick(view)
                if (hasChildren) {
                    adapter.toggle(itemPosition, itemViewType)
                }
            }
            itemView.setOnTouchListener(SidebarTouchListener(adapter, position, this))
        }
    }

    /** A section title. */
    class SidebarTitleViewHolder(itemView: View) : SideBarViewHolder(itemView) {
        private val title: TextView? = itemView.findViewById(R.id.sidebar_section_header_title)

        fun bind(item: SideBarItem) {
            title?.text = item.sideBarTitle
        }

        override fun onItemSelected(position: Int) {
        }

        override fun setExpanded(expanded: Boolean) {
        }
    }

    /**
     * The first-download coupon notice; shown only while its toggle item is visible, with the
     * badge while it is enabled.
     */
    class SidebarToggleViewHolder(itemView: View, adapter: SidebarAdapter) : SidebarRowViewHolder(itemView, adapter) {
        override fun bind(position: Int) {
            super.bind(position)
            val toggle = items[position] as ToggleItem
            itemView.visibility = if (toggle.isVisible()) View.VISIBLE else View.GONE
            itemView.layoutParams?.height = if (toggle.isVisible()) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            badge?.visibility = if (toggle.isEnabled()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_TITLE = 1
        const val TYPE_TOGGLE = 2
        const val TYPE_SHARE = 3
        const val TYPE_CRM = 4
        const val TYPE_SUB_ITEM = 5
        const val TYPE_CATEGORY = 10
        const val TYPE_CUSTOM = 18
        const val TYPE_CUSTOM_PAGE = 19

        /**
         * The adapter position of the selected row, or -1; shared by every sidebar list.
         */
        @JvmStatic
        var selectedPosition = -1

        @JvmStatic
        var lastSelectedPosition: Int
            get() = selectedPosition
            set(value) {
                selectedPosition = value
            }
    }
}

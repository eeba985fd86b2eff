package storetree

import android.view.View
import android.view.Window
import android.widget.ExpandableListView

/**
 * Forgets the open city when it collapses and resizes the picker to the groups alone.
 */
class StoreTreeGroupCollapseListener(
    private val dialog: StoreTreeDialog,
    private val listView: ExpandableListView,
    private val adapter: StoreTreeAdapter,
    private val contentView: View,
    private val window: Window,
) : ExpandableListView.OnGroupCollapseListener {
    override fun onGroupCollapse(groupPosition: Int) {
        if (adapter.expandedGroupPosition != groupPosition) return
        adapter.expandedGroupPosition = -1
        dialog.updateLayout(listView, adapter, contentView, window, -1)
    }
}

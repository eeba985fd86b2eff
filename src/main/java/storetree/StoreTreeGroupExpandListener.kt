package storetree

import android.view.View
import android.view.Window
import android.widget.ExpandableListView

/**
 * Keeps one city open: expanding a group collapses the one open before, then resizes the picker.
 */
class StoreTreeGroupExpandListener(
    private val dialog: StoreTreeDialog,
    private val listView: ExpandableListView,
    private val adapter: StoreTreeAdapter,
    private val contentView: View,
    private val window: Window,
) : ExpandableListView.OnGroupExpandListener {
    override fun onGroupExpand(groupPosition: Int) {
        val previous = adapter.expandedGroupPosition
        adapter.expandedGroupPosition = groupPosition
        if (previous != -1 && previous != groupPosition) {
            listView.collapseGroup(previous)
        }
        dialog.updateLayout(listView, adapter, contentView, window, groupPosition)
    }
}

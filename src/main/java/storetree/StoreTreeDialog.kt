package storetree

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.ExpandableListView
import cityarea.CityAreaRepository
import com.torlanix.data.model.newo2o.CityAreaListRoot

/**
 * The city/area picker's state: the tree, the selected city or area (id and type) and the callback
 * a pick runs. It sizes the picker's window to the rows shown.
 */
class StoreTreeDialog(
    val context: Context,
    val cityAreaListRoot: CityAreaListRoot,
    val selectedId: Int,
    val selectedType: Int,
    val onAreaClick: (Int, Int, String?) -> Unit,
) {
    init {
        // The repository keeps the tree in the order the picker's groups show it.
        CityAreaRepository.getInstance().cityAreaLists = cityAreaListRoot.cityAreaListData?.lists.orEmpty()
    }

    /**
     * Sizes the window to the list's rows (group rows plus the children of [expandedGroup], -1 for
     * none), at most two thirds of the screen height.
     */
    fun updateLayout(
        listView: ExpandableListView,
        adapter: StoreTreeAdapter,
        contentView: View,
        window: Window,
        expandedGroup: Int,
    ) {
        var rows = adapter.groupCount
        if (expandedGroup >= 0 && expandedGroup < adapter.groupCount) {
            rows += adapter.getChildrenCount(expandedGroup)
        }
        val density = context.resources.displayMetrics.density
        val rowHeight = (48 * density).toInt()
        val maxHeight = context.resources.displayMetrics.heightPixels * 2 / 3
        val height = minOf(rows * (rowHeight + listView.dividerHeight), maxHeight)
        val params = window.attributes
        params.height = height
        window.attributes = params
        contentView.requestLayout()
    }

    companion object {
        /** The picker now showing; a new picker replaces it. */
        @JvmStatic
        var dialog: AlertDialog? = null
    }
}

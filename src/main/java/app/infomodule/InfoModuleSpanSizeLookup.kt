package app.infomodule

import androidx.recyclerview.widget.GridLayoutManager
import com.torlanix.module.infomodule.ui.detail.InfoModuleDetailFragmentV2

class InfoModuleSpanSizeLookup(
    private val fragment: InfoModuleDetailFragmentV2
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * With a two-column grid, e.g. items [1, 5, 5] give spans 2, 1, 1. Missing data or a position
     * past the list falls back to a full row.
     */
    override fun getSpanSize(position: Int): Int {
        // Product cards (view type 5) take one column; every other item spans the whole row.
        return if (fragment.items == null || fragment.items!!.isEmpty() || fragment.items!!.size <= position) {
            2
        } else if (fragment.items!![position].viewType != 5) {
            2
        } else {
            1
        }
    }
}

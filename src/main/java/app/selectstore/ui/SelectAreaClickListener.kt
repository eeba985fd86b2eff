/*
 * Click handler that switches a SelectAreaFragment between city and area view modes, picked by the
 * integer type given at construction.
 */
package app.selectstore.ui

import android.view.View
import com.torlanix.px.selectstore.selectarea.SelectAreaAdapter
import com.torlanix.px.selectstore.selectarea.SelectAreaFragment

class SelectAreaClickListener(
    private val fragment: SelectAreaFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Type 0 selects City; every other value, negative ones included, selects Area.
        when (type) {
            0 -> fragment.setViewMode(SelectAreaAdapter.ViewMode.City)
            else -> fragment.setViewMode(SelectAreaAdapter.ViewMode.Area)
        }
    }
}

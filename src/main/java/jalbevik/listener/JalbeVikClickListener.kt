/*
 * Handles a click on a toolbox by an integer type fixed at construction. Type 0 tracks and opens
 * the presenter's selected item, 1 asks the presenter to show its items, and any other value
 * dismisses the toolbox dialog.
 */
package jalbevik.listener

import android.view.View
import com.torlanix.jalbevik.view.JalbeVik

internal class JalbeVikClickListener(private val toolbox: JalbeVik,private val clickingType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(clickingType) {
            // pinned item clicked
            0 -> {
                // Tracking happens only when a selection exists, but openSelected below is called
                // either way.
                toolbox.presenter.getSelected()?.let {
                    toolbox.trackClick(
                        toolboxItemType = it.type.value,
                        toolboxItemName = toolbox.getItemName(it.type, it.customName),
                        url = it.linkUrl
                    )
                }
                toolbox.presenter.openSelected()
            }
            // box button clicked
            1 -> toolbox.presenter.showItems()
            // any other type closes the toolbox dialog
            else -> {
                toolbox.toolboxDialog.dismiss()
            }
        }
    }
}

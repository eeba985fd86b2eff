package jalbevik.listener

import android.view.View
import android.widget.TextView
import com.torlanix.jalbevik.view.JalbeVik
import toolbox.model.ToolboxItem

/**
 * index is the position passed to the presenter, and the tracked name is the text on screen,
 * not the item's own name.
 */
internal class ConfirmTextClickListener(
    private val toolbox: JalbeVik,
    private val clickedItem: ToolboxItem,
    private val textView: TextView,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        toolbox.trackClick(
            toolboxItemType = clickedItem.type.value,
            toolboxItemName = textView.text.toString(),
            url = clickedItem.linkUrl
        )
        // The selection reaches the presenter before the dialog closes, so the dismiss listener
        // runs after it.
        toolbox.presenter.selectItem(index)
        toolbox.toolboxDialog.dismiss()
    }

}

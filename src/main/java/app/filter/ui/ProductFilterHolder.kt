package app.filter.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import productTag.TagGroupItem

/**
 * Base ViewHolder of the product filter page.
 */
open class ProductFilterHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Bind the view in the holder with the wrapper item.
     */
    open fun bind(wrapper: TagGroupItem) {
    }
}

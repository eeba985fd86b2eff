/*
 * Holds an item view together with the optional listener it is given, and exposes view type 0 as a
 * constant.
 */
package app.tagcategory

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.category.tagcategory.TagCategoryAdapter

internal class TagCategoryViewHolder(
    itemView: View,
    val salePageListener: TagCategoryAdapter.ItemActionListener?
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val VIEW_TYPE = 0
    }

}

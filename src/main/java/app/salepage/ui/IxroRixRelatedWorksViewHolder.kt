package app.salepage.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import app.adapter.BaseViewHolder
import com.torlanix.R
import productmodel.RelatedWorksItem
import sytelio.IxroRixRelatedWorkItemView

/**
 * The staff board works that show this sale page, in one scrolling row; a tap on a work opens it
 * through the item's callback.
 */
class IxroRixRelatedWorksViewHolder(itemView: View) : BaseViewHolder<RelatedWorksItem>(itemView) {

    private val container: LinearLayout = itemView.findViewById(R.id.viewholder_product_board_module_container)

    init {
        ViewCompat.setElevation(itemView, 1f)
    }

    override fun bind2(item: RelatedWorksItem, position: Int) {
        container.removeAllViews()
        for (work in item.relatedWorks) {
            val workView = IxroRixRelatedWorkItemView(itemView.context)
            workView.bindStaffInfo(work.staffName, work.brandName, work.modelHeight)
            workView.setImage(work.imageUrl)
            workView.setOnClickListener { item.itemClickListener.onItemClick(work) }
            container.addView(workView, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}

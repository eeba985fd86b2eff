package activitydialog

import android.view.View
import app.salepage.ui.ProductApplicableActivityViewHolder
import applicable.ProductApplicableActivityItem
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel

/**
 * A row of the activity list dialog: shown like the first screen's activity row.
 */
class ApplicableActivityViewHolder(itemView: View) : ProductApplicableActivityViewHolder(itemView) {
    override fun bind2(item: Any?, position: Int) {
        super.bind2(ProductApplicableActivityItem(item as ProductApplicableActivityDetailModel), position)
    }
}

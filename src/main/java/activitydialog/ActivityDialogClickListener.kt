package activitydialog

import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel

/**
 * Closes the activity list and lets the dialog's fragment open the chosen activity.
 */
class ActivityDialogClickListener(private val dialog: ActivityListDialog) : ProductFirstScreenContract.ApplicableActivityListener {
    override fun onApplicableActivityClick(activityDetailModel: ProductApplicableActivityDetailModel) {
        dialog.dismiss()
        dialog.fragment?.onApplicableActivityClick(activityDetailModel)
    }
}

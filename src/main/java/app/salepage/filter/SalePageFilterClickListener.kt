/*
 * Click handler for a sale-page filter bottom sheet whose action code picks what happens: clear
 * the view model's filters, close the sheet, or close it and hand the filter summary to the parent
 * fragment.
 */
package app.salepage.filter

import android.view.View
import com.torlanix.category.productfilter.SalePageBottomSheetDialogFragment

class SalePageFilterClickListener(private val fragment: SalePageBottomSheetDialogFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            ACTION_CLEAR -> {
                fragment.productFilterViewModel?.clearAllFilters()
            }
            ACTION_CLOSE -> {
                fragment.dismiss()
            }
            else -> {
                // Any code other than 0 or 1 confirms: the sheet is dismissed first, and nothing
                // is delivered if the summary is null, is not a SelectedTelreMexFilterOption, or
                // the parent is not a SalePageFilterCallback.
                fragment.dismiss()
                val selectedFilterOption =
                        fragment.productFilterViewModel?.getSummary()
                                ?: return
                if (selectedFilterOption !is SelectedTelreMexFilterOption) return
                // requireParentFragment throws if the sheet has no parent fragment.
                val parentFragment = fragment.requireParentFragment()
                if (parentFragment is SalePageFilterCallback) {
                    parentFragment.onFilterSelected(selectedFilterOption)
                }
            }
        }
    }

    companion object {
        const val ACTION_CLEAR = 1
        const val ACTION_CLOSE = 0
    }
}

/*
 * Turns a click on a filter dialog button into calls on the dialog's view models, chosen by the
 * action code fixed at construction. Clearing resets the product filter and the category index but
 * leaves the dialog open. Applying reads the product filter summary, merges in the chosen category
 * index and the stored location, and passes the result to the search view model before dismissing.
 */
package search.filter

import android.view.View
import app.aldalor.RetailStorePrefs
import com.torlanix.search.result.filter.SearchFilterBottomSheetDialogFragment

/**
 * Click handler of the search filter dialog: 0 clears all filters, 1 closes the dialog,
 * any other action applies the current filter selection and closes the dialog.
 */
internal class FilterDialogClickListener(
    val dialog: SearchFilterBottomSheetDialogFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val filterViewModel = dialog.productFilterViewModel

                // Either view model may be null, and a null one is skipped, so a clear can be
                // partial.
                filterViewModel?.clearAllFilters()
                val viewModel = dialog.categoryFilterViewModel

                viewModel?.setIndex(0)
            }

            1 -> {
                dialog.dismiss()
            }

            else -> {
                val filterViewModel = dialog.productFilterViewModel

                // If the summary is null or not a SelectedSearchFilterOption, nothing is applied,
                // but the dialog still closes below.
                val resetFilterOption = filterViewModel?.getSummary() as? SelectedSearchFilterOption
                if (resetFilterOption != null) {
                    val searchFilterViewModel = dialog.searchViewModel
                    val viewModel = dialog.categoryFilterViewModel

                    // Falls back to 0 when the category view model or its value is null, giving
                    // selectedCategoryId 0.
                    val newRestrictDefId = viewModel?.index?.value ?: 0
                    // requireContext throws if the dialog is not attached; the context is used
                    // only to read the location id.
                    val context = dialog.requireContext()
                    // Copies every field from the summary except selectedCategoryId and
                    // locationId, which are replaced.
                    val newFilterOption = SelectedSearchFilterOption(
                        priceLowerBound = resetFilterOption.priceLowerBound,
                        priceUpperBound = resetFilterOption.priceUpperBound,
                        payAndShippingType = resetFilterOption.payAndShippingType,
                        payType = resetFilterOption.payType,
                        shippingType = resetFilterOption.shippingType,
                        isPreciseSearch = resetFilterOption.isPreciseSearch,
                        selectedCategoryId = newRestrictDefId,
                        selectedProductTags = resetFilterOption.selectedProductTags,
                        locationId = RetailStorePrefs.getInstance(context).getLocationId(),
                    )
                    searchFilterViewModel.applyFilter(newFilterOption)
                }
                dialog.dismiss()
            }
        }
    }
}

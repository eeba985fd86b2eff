/*
 * Turns filter UI events into view model calls. Selecting or deselecting a tag toggles the item
 * unless 20 are already counted, and a tag that ends up selected is logged to analytics. Show more
 * fetches in the view model's scope, and price changes apply a toggle.
 */
package app.productfilter

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker as AnalyticUtils
import app.resources8.StringResourceIds
import app.salepage.filter.TelreMexFilterRepository
import com.torlanix.productfilter.ProductFilterFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import productfilter.ProductFilterAdapter
import search.filter.SearchFilterRepository

internal class ProductFilterTagListener(
    private val view: View,
    private val fragment: ProductFilterFragment,
) : ProductFilterAdapter.FilterListener {

    private val exceedSelectedTagToast = lazy {
        Toast.makeText(
            view.context,
            view.context.getString(StringResourceIds.product_filter_reach_tag_limit),
            Toast.LENGTH_SHORT
        )
    }

    @SuppressLint("ShowToast")
    override fun onTagSelected(groupId: String, tagId: String, tagName: String, selected: Boolean) {
        val vm = fragment.viewModel
        // Selecting beyond the limit only shows the toast; otherwise the tag is toggled
        var isSelected = false
        // Only a select is checked against the limit, so deselecting always goes through. Example:
        // with a count of 20, selecting a 21st tag only shows the toast.
        if (selected && vm.getSummary().count() >= 20) {
            exceedSelectedTagToast.value.show()
        } else {
            val selectedRef = Ref.BooleanRef()
            vm.applyFilters(EntryToggleRefLambda(groupId, tagId, selectedRef))
            // This is read back after applyFilters, and the analytics below runs only when the
            // toggle left it true.
            isSelected = selectedRef.element
        }

        // GA
        if (isSelected) {
            val context = view.context
            // The screen name follows the repository type, and any other repository logs an empty
            // name.
            val screenName = when (fragment.getRepository()) {
                is SearchFilterRepository -> context.getString(StringResourceIds.fa_search)
                is TelreMexFilterRepository -> context.getString(StringResourceIds.fa_sale_page_category)
                else -> ""
            }
            AnalyticUtils.getInstance()
                .logSelectContent(context.getString(StringResourceIds.fa_tag_group), null, tagName, screenName, null, null)
        }
    }

    override fun onShowMore(tagGroupId: String?) {
        val vm = fragment.viewModel
        // Loading is set before launching, and fetchMoreProducts clears it when done.
        vm.mutableLoading.postValue(true)
        vm.viewModelScope.launch {
            vm.fetchMoreProducts(
                shouldReportError = true,
                tagGroupId = tagGroupId
            )
        }
    }

    override fun onPriceChanged(optionType: String, tagId: String) {
        val vm = fragment.viewModel
        vm.applyFilters(EntryToggleLambda(optionType, tagId))
    }
}

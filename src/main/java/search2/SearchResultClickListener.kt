/*
 * Dispatches a click on the search result screen using the action code fixed at construction. Both
 * bottom sheets are shown through the fragment's child fragment manager, so they belong to that
 * fragment.
 */
package search2

import android.view.View
import android.widget.TextView
import app.cache.gh.NavigationHelper
import com.torlanix.search.result.SearchResultFragment
import com.torlanix.search.result.filter.SearchFilterBottomSheetDialogFragment
import com.torlanix.search.result.orderv2.OrderBottomSheetDialogFragment

internal class SearchResultClickListener(private val fragment:SearchResultFragment, private val action: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            // Search again with the tapped keyword
            0 -> {
                // Action 0 requires the clicked view to be a TextView; any other view, or null,
                // makes this cast throw.
                val keyword = (view as TextView).text.toString()
                NavigationHelper.openSearchResults(fragment.context,
                    keyword, null, null)}


            // Open the tag filter sheet
            1 -> {
                val filterFragment = SearchFilterBottomSheetDialogFragment()

                filterFragment.show(
                    fragment.childFragmentManager,
                    "TagFilter",
                )
            }
            // Open the sort order sheet
            else -> {
                // Every action other than 0 or 1 reaches this branch, so unknown codes open the
                // sort sheet.
                val orderFragment = OrderBottomSheetDialogFragment(1, false)
                orderFragment.setListener(fragment.pagingListener)
                orderFragment.show(fragment.childFragmentManager, "TagOrder")
                // The current order type is set after show(); if no order is selected, an empty
                // string is passed.
                orderFragment.setType(fragment.selectedOrderType?.orderType ?: "")
            }
        }
    }
}

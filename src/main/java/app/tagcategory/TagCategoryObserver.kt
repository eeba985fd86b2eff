/*
 * Applies view model updates to the tag category fragment's views, with the type code given at
 * construction deciding how each value is read. Codes 0 and 4 toggle the progress bar from a
 * Boolean. Code 1 maps a ListMode to a layout, 2 shows tags, 3 shares a short link, 5 applies a
 * new sort and reloads, and 6 switches between the empty view and the list. Any other code submits
 * a paged product list to the adapter. The emitted value must match the cast for its code.
 */
package app.tagcategory

import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.route.ListMode
import app.ui.cart.ProductCardEntity
import com.torlanix.category.ListLayoutMode
import com.torlanix.category.SalePageOrderType
import com.torlanix.category.tagcategory.TagCategoryFragment
import com.torlanix.graphql.api.Android_nununiDataQuery
import share.FilterEvent

internal class TagCategoryObserver(
    val fragment: TagCategoryFragment,
    val type: Int
) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> if (it as Boolean) {
                // During a pull-to-refresh the swipe indicator already shows progress, so the bar
                // stays hidden; a false value clears both indicators.
                if (!fragment.isRefreshing) {
                    fragment.progressBar.visibility = View.VISIBLE
                }
            } else {
                fragment.progressBar.visibility = View.GONE
                fragment.swipeRefreshLayout?.isRefreshing = false
            }

            1 -> when (it as ListMode?) {
                ListMode.b -> fragment.applyLayoutType(ListLayoutMode.LARGE)
                ListMode.s -> fragment.applyLayoutType(ListLayoutMode.GRID)
                ListMode.l -> fragment.applyLayoutType(ListLayoutMode.LIST)
                else -> {}
            }

            2 -> if (!fragment.isRefreshing) fragment.awooTagView.showTags(
                it as List<Android_nununiDataQuery.Tag>?,
                true
            )

            3 -> {
                val shortLink = it as String?
                if (shortLink != null) {
                    val builder = FilterEvent.Builder()
                    builder.link = shortLink
                    builder.title = fragment.shareable.title
                    builder.build().share(fragment.activity)
                }
            }

            4 -> if (it as Boolean) {
                fragment.progressBar.visibility = View.VISIBLE
            } else {
                fragment.progressBar.visibility = View.GONE
            }

            5 -> {
                val sortType = it as SalePageOrderType
                fragment.layout = sortType
                fragment.orderByButton.text = sortType.orderTypeString
                // isRefreshing is cleared before refresh, so the load that follows shows the
                // progress bar and the tag view accepts new tags.
                fragment.isRefreshing = false
                fragment.viewModel.refresh()
            }

            6 -> if (it as Boolean) {
                fragment.emptyView.visibility = View.VISIBLE
                fragment.recyclerView.visibility = View.GONE
            } else {
                fragment.emptyView.visibility = View.GONE
                fragment.recyclerView.visibility = View.VISIBLE
            }

            else -> fragment.adapter.submitList(it as PagedList<ProductCardEntity>?)
        }
    }
}

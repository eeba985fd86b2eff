/*
 * Turns choices on the tag category screen into view model updates. A chosen sort order is logged
 * and posted to sortType, and a chosen layout mode is mapped to a ListMode and stored through
 * setLayoutType.
 */
package app.tagcategory

import analytics.AnalyticsTracker
import app.resources8.StringResourceIds
import app.route.ListMode
import app.route.OrderTypeProvider
import com.torlanix.category.ListLayoutMode
import com.torlanix.category.SalePageOrderType
import com.torlanix.category.newcategory.RadioBannerV2
import com.torlanix.category.tagcategory.TagCategoryFragment
import salepage.list.AddToCartListener

internal class TagCategoryClickListener(fragment: TagCategoryFragment, value: Int) :
    RadioBannerV2.OnModeChangeListener, AddToCartListener {

    val fragment: TagCategoryFragment

    override fun onAddToCart(value: OrderTypeProvider) {
        AnalyticsTracker.getInstance().logSortOrderSelected(
            value.orderType,
            fragment.context?.getString(StringResourceIds.fa_tag_category)
        )
        // The value passed in must be a SalePageOrderType for this cast. postValue delivers the
        // change to observers on the main thread, even when it is called from another thread.
        fragment.viewModel.sortType.postValue(value as SalePageOrderType)
    }

    override fun onModeSelected(mode: ListLayoutMode) {
        when (mode) {
            ListLayoutMode.LARGE -> fragment.viewModel.setLayoutType(ListMode.b)
            ListLayoutMode.GRID -> fragment.viewModel.setLayoutType(ListMode.s)
            ListLayoutMode.LIST -> fragment.viewModel.setLayoutType(ListMode.l)
            else -> {}
        }
    }

    init {
        this.fragment = fragment
    }
}

/*
 * Logs a select-content analytics event for a tapped sale page, using its id and title. It then
 * opens the product page for that id from the fragment's activity.
 */
package app.tagcategory

import analytics.AnalyticsTracker
import app.resources8.StringResourceIds
import app.route.args.CouponRouteFactory
import com.torlanix.category.tagcategory.TagCategoryAdapter
import com.torlanix.category.tagcategory.TagCategoryFragment
import router2.openProductPage

internal class SalePageClickListener(fragment: TagCategoryFragment) : TagCategoryAdapter.ItemActionListener {
    val fragment: TagCategoryFragment
    override fun onItemAction(salePageId: Int, salePageTitle: String, position: Int) {
        // Both label strings are read through the fragment's context, so they are null while the
        // fragment has no context.
        AnalyticsTracker.getInstance().logSelectContent(
            fragment.context?.getString(StringResourceIds.fa_product),
            salePageId.toString(), salePageTitle,
            fragment.context?.getString(StringResourceIds.fa_tag_category), null, null
        )
        // A detached fragment (no activity) opens nothing.
        CouponRouteFactory.instance.openProductPage(
            salePageId
        ).navigate(fragment.activity ?: return, null)
    }

    init {
        this.fragment = fragment
    }
}

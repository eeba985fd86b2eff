package salepage.list

import android.view.View
import app.category.view.CategoryClickListener
import app.route.args.CouponRouteFactory
import router2.openProductPage

/**
 * Opens the product page of a tapped sale page card (its id and title, and its place in the list),
 * from the given list view's context.
 */
class TelreMexCategoryListener(private val view: View) : CategoryClickListener {

    override fun onItemSelected(categoryId: Int, categoryTitle: String, childCategoryCount: Int) {
        CouponRouteFactory.instance.openProductPage(categoryId).navigate(view.context, null)
    }
}

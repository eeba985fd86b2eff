/*
 * Supplier that finds the navbar's root LinearLayout by id inside the view's content view, anew on
 * each invoke.
 */
package app.category

import android.widget.LinearLayout
import com.torlanix.R
import com.torlanix.category.navbar.CategoryNavBarView

class NavBarRootViewFinder(private val view: CategoryNavBarView) : () -> LinearLayout {
    override fun invoke(): LinearLayout {
        return view.contentView.findViewById(R.id.category_nav_bar_root_view)
    }
}

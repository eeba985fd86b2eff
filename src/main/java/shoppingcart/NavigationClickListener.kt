package shoppingcart

import android.app.Activity
import android.view.View

/**
 * The cart toolbar's back icon: goes back from the cart's current page.
 */
class NavigationClickListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}

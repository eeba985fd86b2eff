package navigation

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The toolbar's close icon of a settings page: goes back from the page.
 */
class NavigationClickListener(val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}

/*
 * Handles navigation page clicks: type 0 scrolls the sidebar list back to the top and hides the
 * go-to-top button, and any other type triggers the activity's back press.
 */
package app.velvotia

import android.view.View
import com.torlanix.navigationpage.NavigationPageFragment

class NavigationClickListener(val fragment: NavigationPageFragment, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.binding.recyclerView.smoothScrollToPosition(0)
                fragment.binding.goToTop.imageAlpha = 0
                fragment.binding.goToTop.visibility = View.GONE
                // Blocks the scroll listener's fade-in until a scroll event reaches its other
                // branch, which clears this flag.
                fragment.isGoToTopClicked = true
            }
            else -> {
                fragment.activity?.onBackPressed()
            }
        }
    }
}

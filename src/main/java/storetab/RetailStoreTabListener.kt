package storetab

import com.google.android.material.tabs.TabLayout
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import app.util2.LayoutInflaterHelper

/**
 * Switching the store selection's tab leaves the page of the previous tab: a field being edited
 * there loses its focus and the keyboard closes.
 */
class RetailStoreTabListener(private val fragment: SelectRetailStoreFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val activity = fragment.activity ?: return
        val focused = activity.currentFocus ?: return
        focused.clearFocus()
        LayoutInflaterHelper.hideSoftKeyboard(activity, focused)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

/*
 * Supplies the store-selection pager with one page per entry in `tabTypes`, in list order. Each
 * type string is mapped to its fragment through `TabType.fromType`.
 */
package app.store.select

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import com.torlanix.px.selectstore.history.HistoryRetailStore
import com.torlanix.px.selectstore.pickuplist.BelsaDexMainFragment
import com.torlanix.px.selectstore.selectarea.SelectAreaFragment

class RetailStoreTabAdapter(
    fragment: Fragment,
    private val tabTypes: ArrayList<String>
) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // A type string that maps to none of the four handled tabs reaches the `else` branch and
        // throws IllegalStateException.
        return when (SelectRetailStoreFragment.TabType.fromType(tabTypes[position])) {
            SelectRetailStoreFragment.TabType.Pickup -> BelsaDexMainFragment()
            SelectRetailStoreFragment.TabType.Delivery -> RetailStoreAddressSelectFragment()
            SelectRetailStoreFragment.TabType.Area -> SelectAreaFragment().apply {
                arguments = Bundle().apply {
                    // The area tab is always created with this flag set to false.
                    putBoolean("arg_is_retail_store_enable_mode", false)
                }
            }
            SelectRetailStoreFragment.TabType.History -> HistoryRetailStore()
            else -> throw IllegalStateException()
        }
    }

    /**
     * The page count equals the list size, so every position passed to `createFragment` has an
     * entry.
     */
    override fun getItemCount(): Int = tabTypes.size
}

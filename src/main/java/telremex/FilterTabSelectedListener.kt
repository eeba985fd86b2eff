/*
 * Collapses the sub-category filter when any tab becomes selected, and only if it is expanded;
 * unselect and reselect events do nothing.
 */
package telremex

import com.google.android.material.tabs.TabLayout
import subcategory.SubCategoryController

class FilterTabSelectedListener(private val filter: SubCategoryController) :
        TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (filter.expanded) filter.collapse()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}

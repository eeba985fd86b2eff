/*
 * On tab selection, the service page at the tab's index becomes the current service for the
 * fragment and the navigation center, the title is updated, and categories are fetched without the
 * no-match message.
 */
package telremex

import com.google.android.material.tabs.TabLayout
import com.torlanix.px.telremex.PxTelreMexMainFragment
import navcenter.ShopMainNavigationCenter
import pageradapter.ServicePageAdapter

class ServiceTabSelectedListener(
    private val adapter: ServicePageAdapter,
    private val fragment: PxTelreMexMainFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        // Tab order must match adapter.services; an index past the list end throws.
        val wrapper = adapter.services[position]
        val type = wrapper.type
        fragment.serviceType = type
        ShopMainNavigationCenter.setType(type)

        fragment.updateTitle(wrapper)

        fragment.viewModel.fetchCategoryList(fragment.currentCategoryId, fragment.serviceType, showMessageWhenNoMatch = false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}

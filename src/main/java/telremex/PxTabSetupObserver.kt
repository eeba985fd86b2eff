/*
 * When the list of service pages arrives, builds a themed action-bar view, gives the pages to the
 * pager adapter and hides the tab layout. Tab setup is then posted to the pager's message queue,
 * so it runs later on the main thread. The same pages are bound to the service drop-down, where a
 * choice moves the pager and reloads categories. The navigation center's service type is then
 * observed for the view's lifetime.
 */
package telremex

import com.torlanix.R
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.aldalor.RetailStorePrefs
import app.invitecode.FragmentObserver
import navcenter.ShopMainNavigationCenter
import app.salepage2.ServiceType
import com.google.android.material.tabs.TabLayout
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.px.telremex.data.ServicePageWrapper
import pageradapter.ServicePageAdapter
import tasks.TabSetupRunnable
import theme.ThemeManager
import pelsato.binding.ServiceTypeActionBarBinding
import colors.ThemeProvider

class PxTabSetupObserver(
    private val fragment: PxTelreMexMainFragment,
    private val viewPager: ViewPager2,
    private val tabLayout: TabLayout,
    private val adapter: ServicePageAdapter,
    private val view: View
) : Observer<Any> {
    override fun onChanged(t: Any) {
        val wrappers = t as List<ServicePageWrapper>

        // A new action-bar binding is inflated on every emission; the logo is hidden, and the
        // title and arrow get the current theme's sub-theme color.
        val serviceTypeActionBarBinding =
            ServiceTypeActionBarBinding.inflate(LayoutInflater.from(fragment.context))
        serviceTypeActionBarBinding.apply {
            logo.visibility = View.GONE
            val actionBarTextColor = ThemeManager
                .getInstance()
                .getColor(ThemeProvider.getCurrentTheme(), R.color.default_sub_theme_color)
            title.setTextColor(actionBarTextColor)
            triangleDown.setTextColor(actionBarTextColor)
        }
        fragment.setActionBarView(serviceTypeActionBarBinding.root)

        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        tabLayout.visibility = View.GONE
        adapter.services = wrappers
        adapter.notifyDataSetChanged()

        // toMutableList copies the list, so changes the runnable makes to its list do not reach
        // the wrappers used by the drop-down listener.
        val runnable = TabSetupRunnable(viewPager, wrappers.toMutableList(), tabLayout, fragment, adapter)
        viewPager.post(runnable)

        fragment.binding.serviceDropDown.bindServices(wrappers, fragment.serviceType, serviceTypeActionBarBinding)
        fragment.binding.serviceDropDown.setListener {
            fragment.updateTitle(it)
            // The pager jumps without animation to the first page whose type matches the chosen
            // service.
            val position = wrappers.indexOfFirst { wrapper ->
                it.type == wrapper.type
            }
            viewPager.setCurrentItem(position, false)

            // 如果是我的門市 需要判斷是否啟用我的門市，否則一律打開類別
            val isStore: Boolean =
                if (it.type == ServiceType.RetailStore) {
                    RetailStorePrefs.getInstance(view.context).isLocationStoreEnable()
                } else {
                    true
                }

            // Categories are fetched for the current category and the chosen type. The no-match
            // message is suppressed only for the retail store with location store disabled.
            fragment.viewModel.fetchCategoryList(fragment.currentCategoryId, it.type, showMessageWhenNoMatch = isStore)
        }

        // The observer is tied to viewLifecycleOwner, so it stops when the fragment's view is
        // destroyed; every list emission registers one more.
        ShopMainNavigationCenter.getTypeLiveData().observe(fragment.viewLifecycleOwner, FragmentObserver(
            fragment, viewPager, wrappers
        ))

    }
}

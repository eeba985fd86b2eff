/*
 * Hosts the shop's channel pages in a pager that cannot be swiped, with a strip of rounded custom
 * tabs, and keeps the selected tab in step with the shared ShopMainNavigationCenter service type.
 * Channels come from RetailStorePrefs with UnKnown types filtered out, and a channel's position in
 * that list is both its tab index and its page index. Selecting a tab writes the type to the
 * navigation centre. Its LiveData observer, onResume and the end of onViewCreated read the type
 * back and move the pager through setCurrentTab. Taps on tabs are intercepted so that retail-store
 * pages open a store selection flow, and the firstResume and storeSelectPending flags decide how
 * onResume reacts when the user comes back.
 */
package com.torlanix.px.main

import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.config2.AppConfig
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanix.px.PxRetailStoreHelper
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import pelsato.binding.TabPagerBinding
import navigationactions.ContentFragmentNavigationAction
import navcenter.ShopMainNavigationCenter
import app.router2.ActivityNavigator
import app.cache.gh.NavigationHelper
import com.torlanix.R
import app.salepage2.ServiceType
import shopmain.ClickTouchListener
import pageradapter.ServicePageAdapter
import app.welcome.model.RetailStoreChannelWrapper
import app.aldalor.RetailStorePrefs

class PxShopMainFragment : Fragment() {

    lateinit var binding: TabPagerBinding
    /**
     * Stays true until the first onResume; until then the type observer ignores emissions and
     * onViewCreated falls back to the home tab.
     */
    var firstResume = true
    var homeSelected = false
    /**
     * Set by showStoreSelector so that the next onResume handles the return from the store page
     * apart from the general RetailStore case.
     */
    private var storeSelectPending = false

    lateinit var adapter: ServicePageAdapter

    /**
     * 回傳 首頁 tab 的 index，找不到時 fallback 到 DEFAULT_POSITION。
     */
    private fun getHomeTabIndex(): Int {
        // Example: visible typeDefs [A, Home, B] give 1, and a list without Home gives
        // DEFAULT_POSITION, which is 0.
        val index = getVisibleChannels().indexOfFirst {
            it.typeDef == PxRetailStoreHelper.PageType2.Home.value
        }
        return if (index >= 0) index else DEFAULT_POSITION
    }

    /**
     * 過濾掉 UnKnown typeDef 的無效 channel。
     */
    private fun getVisibleChannels(): List<RetailStoreChannelWrapper> {
        // Read fresh from the prefs on each call, so its indices match adapter positions only
        // while the stored list equals what onViewCreated gave the adapter; binding must already
        // be inflated.
        return RetailStorePrefs.getInstance(binding.root.context).getStoreChannels()
            .filter { PxRetailStoreHelper.PageType2.fromValue(it.typeDef) != PxRetailStoreHelper.PageType2.UnKnown }
    }

    /**
     * 回傳指定 ServiceType 在 tab list 中的 index，找不到時 fallback 到首頁 tab。
     */
    fun getTabIndex(serviceType: ServiceType): Int {
        val index = getVisibleChannels().indexOfFirst {
            it.typeDef == serviceType.value
        }
        // An unmatched type, such as one whose channel was filtered out as UnKnown, lands on the
        // home tab, or on 0 if Home is missing too.
        return if (index >= 0) index else getHomeTabIndex()
    }

    /**
     * 開啟零售店頻道的自訂頁面，返回後由 onResume 處理 tab 切換。
     */
    private fun showStoreSelector() {
        // Set before launching so that onResume, on return, takes the storeSelectPending branch
        // and does not reopen the selector for the RetailStore type set just below.
        storeSelectPending = true
        ShopMainNavigationCenter.setType(ServiceType.RetailStore)
        // The channel is looked up through the helper's cache manager rather than the filtered
        // prefs list, and it is null if no RetailStore channel is cached.
        val channel = PxRetailStoreHelper(requireContext()).getCacheManager().getStoreChannels()
            .find { PxRetailStoreHelper.PageType2.fromValue(it.typeDef) == PxRetailStoreHelper.PageType2.RetailStore }
        val action = NavigationHelper.createCustomPage(channel?.pageCode ?: "")
        (action as ContentFragmentNavigationAction).launch(activity)
    }

    fun setCurrentTab(position: Int) {
        // Posted so the switch runs after pending layout work, such as the adapter and mediator
        // set up in onViewCreated; false jumps to the page without a smooth scroll.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(position, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * 由零售店頻道頁面返回時，依目前的 ServiceType 切換 tab。
     */
    override fun onResume() {
        super.onResume()
        // Branch order matters: the first resume only clears the flag, and a return from the
        // selector is handled before the generic RetailStore case could open the selector again.
        when {
            firstResume -> {
                firstResume = false
            }

            storeSelectPending -> {
                storeSelectPending = false
                // 選店返回後 currentType 不是 RetailStore 時，切回對應的 tab
                if (ShopMainNavigationCenter.getType() != ServiceType.RetailStore) {
                    // If the store page changed the type to another service, that tab is shown; if
                    // the type is still RetailStore, the current tab stays.
                    setCurrentTab(getTabIndex(ShopMainNavigationCenter.getType()))
                }
            }

            // Reached on later resumes while the type is RetailStore: the selector opens only when
            // location stores are enabled, and the pager moves to home in either case.
            AppConfig.instance.isRetailStoreEnabled && ShopMainNavigationCenter.getType() == ServiceType.RetailStore -> {
                if (RetailStorePrefs.getInstance(binding.root.context).isLocationStoreEnable()) {
                    showStoreSelector()
                }
                setCurrentTab(getHomeTabIndex())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Swiping is off, so pages change only through setCurrentTab.
        binding.viewPager.isUserInputEnabled = false

        adapter = ServicePageAdapter(this, 0)
        adapter.setItems(getVisibleChannels())
        // ViewPager2 rejects an offscreen limit of 0, so the limit, which keeps every page alive,
        // is set only for a non-empty list.
        if (adapter.itemCount > 0) {
            binding.viewPager.offscreenPageLimit = adapter.itemCount
        }

        binding.viewPager.adapter = adapter
        TabLayoutMediator(
            binding.tabs,
            binding.viewPager,
        ) { tab, position ->
            // Each tab is a rounded label in the channel's colours; onTabSelected recolours it.
            tab.customView = TextView(view.context).apply {
                text = adapter.items[position].displayText
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                background = GradientDrawable().apply {
                    cornerRadius = resources.displayMetrics.density * 16
                    setColor(Color.WHITE)
                }
            }
        }.attach()
        binding.tabs.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                (tab.customView as? TextView)?.apply {
                    setTextColor(Color.WHITE)
                    (background as? GradientDrawable)?.run {
                        // The selected label turns white on the adapter's colour for this
                        // position; onTabUnselected restores black on white.
                        setColor(adapter.getTabColor(tab.position))
                    }
                }
                val pageType = adapter.getPageType(tab.position)
                if (pageType == PxRetailStoreHelper.PageType2.Home) {
                    homeSelected = true
                }

                // After the first resume, publishing the type also triggers the observer below.
                // Because Home is published as RetailStore, with location stores enabled the
                // observer moves to the RetailStore channel's tab if one is visible, and otherwise
                // to home.
                ShopMainNavigationCenter.setType(
                    type = when (pageType) {
                        PxRetailStoreHelper.PageType2.Home -> ServiceType.RetailStore // 首頁先在 NavigationCenter 映射回 RetailStore
                        else -> ServiceType.fromValue(pageType.value)
                    },
                )

                logTabEvent(this@PxShopMainFragment, view.context, tab.position)
            }

            override fun onTabUnselected(tab: Tab) {
                (tab.customView as? TextView)?.apply {
                    // Unselected labels get a fixed 15dp size; onTabSelected sets no size.
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
                    setTextColor(Color.BLACK)
                    (background as? GradientDrawable)?.setColor(Color.WHITE)
                }
            }

            override fun onTabReselected(tab: Tab) {}
        })

        // 以 touch listener 攔截 tab 點擊，零售店頁改走選店流程
        val helper = PxRetailStoreHelper(view.context)
        // Tab i, the touchable view at index i and adapter.items[i] are taken to be the same
        // channel.
        for (i in 0..<binding.tabs.tabCount) {
            val pageCode = adapter.items[i].pageCode
            binding.tabs.touchables[i].setOnTouchListener(
                ClickTouchListener(onClick = {
                    logTabEvent(this@PxShopMainFragment, view.context, i)

                    if (helper.isRetailStorePage(pageCode)) {
                        val context = view.context
                        val retailStoreHelper = PxRetailStoreHelper(context)
                        // Retail-store tabs never switch pages directly: they either open the
                        // select-retail-store screen with the default tab types and this page's
                        // action, or run showStoreSelector and show home.
                        if (retailStoreHelper.shouldRedirectToStore(pageCode)) {
                            ActivityNavigator.createSelectRetailStore(
                                SelectRetailStoreFragment.TabType.getDefaultSelectRetailStorePageTabTypes(),
                                0,
                                retailStoreHelper.getPageAction(pageCode)
                            ).launch(activity)
                        } else {
                            showStoreSelector()
                            setCurrentTab(getHomeTabIndex())
                        }
                    } else {
                        // Other tabs just switch pages, and the tab listener then publishes their
                        // type.
                        setCurrentTab(i)
                    }
                })
            )
        }

        // Monitor when to redirect to homepage
        ShopMainNavigationCenter.getTypeLiveData().observe(viewLifecycleOwner, Observer { serviceType ->
            if (firstResume.not()) {
                // Emissions before the first onResume are skipped, including the current value
                // LiveData delivers on observe; on first creation the initial tab is set at the
                // end of this method instead.
                when (serviceType) {
                    ServiceType.RetailStore -> {
                        if (RetailStorePrefs.getInstance(binding.root.context).isLocationStoreEnable()) {
                            setCurrentTab(getTabIndex(serviceType))
                        } else {
                            setCurrentTab(getHomeTabIndex())
                        }
                    }

                    else -> setCurrentTab(getTabIndex(serviceType))
                }
            }
        })

        // On a recreated view, where firstResume is already false, the stored type picks the tab
        // if it is not RetailStore, or if it is RetailStore with location stores enabled; all
        // other cases show home.
        if (!firstResume) {
            if (ShopMainNavigationCenter.getType() != ServiceType.RetailStore) {
                setCurrentTab(getTabIndex(ShopMainNavigationCenter.getType()))
                return
            }
            if (RetailStorePrefs.getInstance(binding.root.context).isLocationStoreEnable()) {
                setCurrentTab(getTabIndex(ShopMainNavigationCenter.getType()))
                return
            }
        }
        setCurrentTab(getHomeTabIndex())
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Reads adapter, so it works only after onViewCreated; it logs the page type value, page
         * code and label, together with the fa_home string.
         */
        private fun logTabEvent(fragment: PxShopMainFragment, context: Context, position: Int) {
            AnalyticsTracker.getInstance().logSelectContent(
                fragment.adapter.getPageType(position).value,
                fragment.adapter.items[position].pageCode,
                fragment.adapter.items[position].displayText,
                context.getString(R.string.fa_home),
                null,
                null,
            )
        }
    }
}

/*
 * Runs the shop's main screen: a header, a tab strip and a pager whose pages are rebuilt from the
 * configured variant keys once the shop introduction is present. onCreateView inflates the layout,
 * wraps a ShopPagerAdapter in ShopDisplayNames, hands it to the pager and registers with EventBus;
 * onActivityCreated then puts a top bar into the activity's toolbar. onResume starts brand,
 * introduction and retail setup work in lifecycleScope and re-runs the page-selection logic.
 * applyShopIntroduction rebuilds the pages, saves the shop name and CRM code to shared preferences
 * and binds the tabs. The page change listener maps the selected page type to an analytics screen
 * name and reloads a Reloadable page.
 */
package com.torlanix.shopapp

import actionbar.ActionBarLevel
import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import banner.BannerView
import com.google.android.material.appbar.AppBarLayout
import com.torlanix.activity.NyBaseActionBarActivity
import com.torlanix.activity.StoreMode
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.base.views.toolbartab.SlidingTabLayout
import com.torlanix.data.model.brand.CustomizeBrandData
import com.torlanix.data.model.shopinfo.ShopIntroduction
import com.torlanix.ui.ShopBrandView
import com.torlanix.ui.home.HomeViewPager
import app.config2.AppConfig
import app.config2.ZoneType
import app.resources8.AppContext
import app.resources8.BottomNavVisibility
import com.torlanix.R
import customui.CustomUITopBarView
import customui.RetailStoreActionBar
import de.greenrobot.event.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.ReplaySubject
import app.itemlist.Reloadable
import app.itemlist.ResultConsumer
import kotlinx.coroutines.launch
import app.shop.O2oBrandFetchJob
import app.shop.O2oBrandOuterPointJob
import app.shop.PreDrawAnimator
import shop.ShopMainEvent
import app.shop.ShopMainRepo
import app.shop.ShopPagerAdapter
import app.util2.ViewFinder

class ShopMainFragmentV2 : ActionBarFragment() {

    /**
     * Each lookup's lambda reads the lateinit rootView, so these views can only be used after
     * onCreateView has assigned it.
     */
    val slidingTabLayout: SlidingTabLayout by ViewFinder.find(R.id.shop_home_slidingtab) { rootView }
    val headerView: View by ViewFinder.find(R.id.shop_main_header) { rootView }
    val homeViewPager: HomeViewPager by ViewFinder.find(R.id.shop_main_pager) { rootView }
    private val brandView: ShopBrandView by ViewFinder.find(R.id.shop_brand_layout) { rootView }
    internal val toolboxView: View by ViewFinder.find(R.id.shop_main_floating_toolbox) { rootView }
    /**
     * Created on first use and kept for the fragment's lifetime.
     */
    internal val repo: ShopMainRepo by lazy { ShopMainRepo() }

    @JvmField
    var bannerView: BannerView? = null

    @JvmField
    var currentScreenName: String = AnalyticsTracker.instance.homepageCategory

    @JvmField
    var destroyed: Boolean = false

    @JvmField
    var introLoaded: Boolean = false

    @JvmField
    var shopIntroduction: ShopIntroduction? = null

    lateinit var rootView: View
    lateinit var mPagerAdapter: ShopPagerAdapter

    /**
     * Cleared in onDestroyView, after which the listener and applyShopIntroduction see null and
     * skip their page work.
     */
    @JvmField
    var shopAdapter: ShopDisplayNames? = null

    @JvmField
    var customizeBrandId: String? = null

    @JvmField
    var customizeBrandData: CustomizeBrandData? = null

    /**
     * Also called directly from applyShopIntroduction and onResume, so analytics and reload run
     * even without a swipe or when no listener is attached.
     */
    @JvmField
    val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {
            // With no adapter or zero pages nothing is logged or reloaded.
            if ((this@ShopMainFragmentV2.shopAdapter?.adapter?.count ?: 0) != 0) {
                // pageTypes can be shorter than the pager position, for example position 3 with
                // two types; the get then throws, the result is null and the else branch runs.
                val pageType: ShopDisplayNames.ShopPageType? = try {
                    shopAdapter?.adapter?.pageTypes?.get(position)
                } catch (e: IndexOutOfBoundsException) {
                    null
                }
                when (pageType) {
                    ShopDisplayNames.ShopPageType.Home -> {
                        currentScreenName = getAnalytics().homepageCategory
                        getAnalytics().logView(
                            getString(R.string.fa_home),
                            null,
                            null,
                            false,
                        )
                    }
                    ShopDisplayNames.ShopPageType.Location -> {
                        currentScreenName = getString(R.string.ga_screen_name_shop_main_tab_location)
                        getAnalytics().logView(
                            getString(R.string.fa_store_list),
                            null,
                            null,
                            false,
                        )
                    }
                    // This page only updates the screen name and logs no separate view.
                    ShopDisplayNames.ShopPageType.TelreMex -> {
                        currentScreenName = getString(R.string.ga_screen_name_shop_main_tab_salepage_list)
                    }
                    ShopDisplayNames.ShopPageType.HotSaleRanking -> {
                        currentScreenName = getString(R.string.ga_screen_name_shop_main_tab_hot_slae_ranking)
                        getAnalytics().logView(
                            getString(R.string.fa_hot_sale_ranking),
                            null,
                            null,
                            false,
                        )
                    }
                    ShopDisplayNames.ShopPageType.FacebookPage -> {
                        currentScreenName = getString(R.string.ga_screen_name_shop_main_tab_fb_page)
                        getAnalytics().logView(
                            getString(R.string.fa_fan_page),
                            null,
                            null,
                            false,
                        )
                    }
                    // The screen name is left as it was, so logScreenView below repeats the
                    // previously selected page's name.
                    ShopDisplayNames.ShopPageType.PromotionList -> {
                        getAnalytics().logView(
                            getString(R.string.fa_promotion_list),
                            null,
                            null,
                            false,
                        )
                    }
                    ShopDisplayNames.ShopPageType.InfoModule -> {
                        currentScreenName = getString(R.string.ga_screen_name_shop_main_tab_infomodule)
                        getAnalytics().logView(
                            getString(R.string.fa_info_module),
                            null,
                            null,
                            false,
                        )
                    }
                    else -> {}
                }
                // Sent for every selection, including unmatched page types, with whatever name is
                // current.
                getAnalytics().logScreenView(currentScreenName)
                // Same guard as for pageTypes; a missing or non-Reloadable fragment is simply not
                // reloaded.
                val fragment: Fragment? = try {
                    shopAdapter?.adapter?.fragments?.get(position)
                } catch (e: IndexOutOfBoundsException) {
                    null
                }
                (fragment as? Reloadable)?.reload()
            }
        }
    }

    internal fun getAnalytics(): AnalyticsTracker {
        return AnalyticsTracker.instance
    }

    /**
     * Rebuilds the pager pages from the loaded introduction, then stores shop data, labels the
     * tabs and binds the strip to the pager.
     */
    internal fun applyShopIntroduction() {
        val intro = shopIntroduction
        if (intro?.ShopIntroduceEntity != null && introLoaded) {
            // With the retail store feature on the tab strip is hidden and the adapter holds exactly one page.
            if (AppConfig.isRetailStoreEnabled) {
                slidingTabLayout.visibility = View.GONE
                val displayNames = shopAdapter
                if (displayNames != null && intro.ShopIntroduceEntity != null) {
                    val adapter = displayNames.adapter
                    // All three lists are cleared together so that pageKeys, pageTypes and
                    // fragments stay aligned by index, which onPageSelected relies on.
                    adapter.pageKeys.clear()
                    adapter.pageTypes.clear()
                    adapter.fragments.clear()
                    adapter.shopIntroduction = intro
                    adapter.addPage("PXHome", ShopDisplayNames.ShopPageType.PXMainPage)
                    adapter.notifyDataSetChanged()
                }
            } else {
                val displayNames = shopAdapter
                if (displayNames != null && intro.ShopIntroduceEntity != null) {
                    val adapter = displayNames.adapter
                    adapter.pageKeys.clear()
                    adapter.pageTypes.clear()
                    adapter.fragments.clear()
                    adapter.shopIntroduction = intro
                    // Page order follows the iteration order of the variant keys; keys that map to
                    // no page type, or map to PXMainPage, are skipped.
                    for (key in AppConfig.variants.keys) {
                        val pageType = ShopDisplayNames.ShopPageType.fromName(key)
                        if (pageType != null && pageType != ShopDisplayNames.ShopPageType.PXMainPage) {
                            when (pageType) {
                                ShopDisplayNames.ShopPageType.CmsCustomPage1,
                                ShopDisplayNames.ShopPageType.CmsCustomPage2 -> {
                                    // A custom CMS page is only added when it has a page id configured.
                                    val settings = AppConfig.variants[key] as Map<String, String>?
                                    val pageId = settings?.get("CmsCustomPageId")
                                    // A blank id such as spaces counts as missing, so the page is
                                    // left out.
                                    if (!pageId.isNullOrBlank()) {
                                        adapter.addPage(key, pageType)
                                    }
                                }
                                else -> adapter.addPage(key, pageType)
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            // Re-runs selection for the current position so the rebuilt page is logged and
            // reloaded.
            pageChangeListener.onPageSelected(homeViewPager.currentItem)
            val context: Context? = activity
            if (context != null) {
                // The shop name is written only when present; an earlier stored name otherwise
                // stays.
                val sharedPreferences = context.getSharedPreferences("com.torlanix.ShopInfo", Context.MODE_PRIVATE)
                val shopName = shopIntroduction?.ShopIntroduceEntity?.ShopName
                if (shopName != null) {
                    sharedPreferences.edit().putString("com.torlanix.shopinfo.key", shopName).apply()
                }
            }
            // putString with a null CRM code removes the key, so a missing code clears any earlier
            // value.
            activity?.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)?.edit()?.let { editor ->
                editor.putString("com.torlanix.shop.onlineCRMCode", shopIntroduction?.ShopIntroduceEntity?.OnlineCRMCode)
                editor.apply()
            }
            val displayNames = shopAdapter
            if (displayNames != null) {
                val count = displayNames.adapter.count
                val tab = slidingTabLayout
                // Each tab gets an accessibility description ending in its index.
                for (index in 0 until count) {
                    // For three pages the descriptions end in 0, 1 and 2.
                    tab.contentDescriptions.put(index, AppContext.context.getString(R.string.content_des_main_tab) + index)
                }
            }
            // Bound only after the adapter has its pages and descriptions, so the strip builds
            // tabs for the final page set.
            slidingTabLayout.setViewPager(homeViewPager)
            // Posted as a plain string event to EventBus subscribers.
            EventBus.getDefault().post("onOnlineCRMCodeAvailable")
        }
    }

    /**
     * The main shop screen uses the base action bar level.
     */
    override fun getActionBarLevel(): ActionBarLevel {
        return ActionBarLevel.LevelZero
    }

    /**
     * The activity's toolbar, which holds the shop's own top bar.
     */
    val containerView: ViewGroup?
        get() = (activity as? NyBaseActionBarActivity)?.actionBarToolbar

    /**
     * Puts the bar into the container, as wide as its content so that the title keeps its room, in place
     * of a bar of the same kind added before.
     */
    fun addView(view: View, container: ViewGroup?) {
        // Without a toolbar container nothing is added.
        if (container == null) return
        // Walking backwards keeps the indices still to be checked valid after a removal; with
        // children at 0 and 2 matching, index 2 goes first and 0 stays in place.
        for (index in container.childCount - 1 downTo 0) {
            // Only an exact class match is replaced; a subclass or superclass instance stays.
            if (container.getChildAt(index).javaClass == view.javaClass) container.removeViewAt(index)
        }
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * The top bar is built even if the fragment is not added, but only attached when it is.
     */
    fun addBannerView() {
        val topBar = CustomUITopBarView(requireContext())
        if (isAdded) {
            addView(topBar, containerView)
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // The store mode string is matched to a StoreMode value ignoring case; an unknown value
        // falls back to None, which adds the regular top bar, while known modes other than None
        // and PxRetailStore add no bar.
        if (AppConfig.isRetailStoreFeatureEnabled) {
            val storeModeValue = AppConfig.storeMode
            when (StoreMode.values().find { it.value.equals(storeModeValue, ignoreCase = true) } ?: StoreMode.None) {
                StoreMode.None -> {
                    addBannerView()
                    return
                }
                StoreMode.PxRetailStore -> {
                    val actionBar = RetailStoreActionBar(requireContext())
                    if (isAdded) {
                        addView(actionBar, containerView)
                    }
                    return
                }
                else -> return
            }
        }
        // Reached only when the retail store feature is off.
        addBannerView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.shop_main_layout_v2, container, false)
        // Clearing the scroll flags keeps the header from collapsing when content scrolls.
        if (AppConfig.networkClient.isBrandIdentityFixed) {
            (headerView.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags = 0
        }
        // Family and PX zones each use their own banner; any other zone leaves bannerView null and
        // gives the brand view the activity instead.
        when (AppConfig.zoneType) {
            ZoneType.FAMILY -> {
                bannerView = rootView.findViewById<View>(R.id.shop_o2o_banner_family) as BannerView?
            }
            ZoneType.PX -> {
                bannerView = rootView.findViewById<View>(R.id.shop_o2o_banner_px) as BannerView?
            }
            else -> {
                brandView.navigatorActivity = activity
            }
        }
        // Tabs are shown and the listener attached only when more than one variant key exists;
        // otherwise the strip is hidden and selection runs only through the direct calls.
        if (AppConfig.variants.keys.size > 1) {
            slidingTabLayout.setOnPageChangeListener(pageChangeListener)
        } else {
            slidingTabLayout.visibility = View.GONE
        }
        // Events the adapter emits are delivered on the main thread to a ResultConsumer for this
        // fragment; a ReplaySubject also delivers events emitted before subscribing.
        val pageSubject = ReplaySubject.create<ShopMainEvent>()
        pageSubject.observeOn(AndroidSchedulers.mainThread()).doOnNext(ResultConsumer(this)).subscribe()
        val newPagerAdapter = ShopPagerAdapter(childFragmentManager, requireContext())
        newPagerAdapter.pageSubject = pageSubject
        mPagerAdapter = newPagerAdapter
        shopAdapter = ShopDisplayNames(mPagerAdapter)
        val pager = homeViewPager
        // Keeps two pages on each side of the current one alive.
        pager.offscreenPageLimit = 2
        pager.adapter = mPagerAdapter
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        ActionBarLevel.elevate(slidingTabLayout, ActionBarLevel.LevelOne)
        ActionBarLevel.elevate(headerView, ActionBarLevel.LevelOne)
        return rootView
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        destroyed = true
        shopAdapter = null
        // Done after unregistering, so no later event handler sees the old adapter.
        super.onDestroyView()
    }

    fun onEventMainThread(str: String?) {
        if (str != null) {
            tag
        }
    }

    override fun onResume() {
        super.onResume()
        BottomNavVisibility.applyHomeItemState(activity)
        // With no zone, guest mode shows the brand view, and the header gets the pre-draw animator
        // until the introduction has loaded.
        if (AppConfig.zoneType === ZoneType.NONE) {
            if (AppConfig.isGuestMode) {
                brandView.visibility = View.VISIBLE
            }
            if (!introLoaded) {
                headerView.viewTreeObserver.addOnPreDrawListener(PreDrawAnimator(this))
            }
        } else if (customizeBrandData == null) {
            lifecycleScope.launch { O2oBrandFetchJob(this@ShopMainFragmentV2, true).run() }
        } else {
            val brandId = customizeBrandId
            if (!brandId.isNullOrEmpty()) {
                lifecycleScope.launch { O2oBrandOuterPointJob(this@ShopMainFragmentV2, true, brandId).run() }
            }
        }
        bannerView?.onResume()
        // The introduction is requested on every resume until its entity is present.
        if (shopIntroduction?.ShopIntroduceEntity == null) {
            lifecycleScope.launch(
                block = LoadShopIntroductionCoroutine(true, this),
            )
        }
        // Logs the current page again each time the screen comes back.
        pageChangeListener.onPageSelected(homeViewPager.currentItem)
        if (AppConfig.isRetailStoreEnabled) {
            lifecycleScope.launch(
                block = PxSetupCoroutine(false, this),
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Sends the last known screen name, which is the homepage category until a page has been
        // selected.
        sendGaScreenName(currentScreenName)
    }
}

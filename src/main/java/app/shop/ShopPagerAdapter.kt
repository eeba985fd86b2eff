/*
 * Supplies the shop main screen's pager with one fragment per page registered through addPage,
 * choosing the fragment class by page type. pageKeys and pageTypes are parallel lists filled in
 * the same call, so one index names the same page in both, and getCount follows pageTypes. Set
 * shopId, shopIntroduction and pageSubject before the pager asks for items, because getItem and
 * instantiateItem read them only at that moment. Titles come from per-key variant maps in
 * AppConfig, and each instantiated fragment is recorded by its position in fragments.
 */
package app.shop

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.config2.AppConfig
import app.config3.ModuleType
import app.lifecycle.ModuleRegistry
import app.resources8.AppContext
import app.resources8.StringResourceIds
import com.torlanix.base.router.args.O2OLocationListFragmentArgs
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.utils.SalePageCategoryType
import com.torlanix.category.TelreMexFragment
import com.torlanix.cms.CustomPageFragment
import com.torlanix.data.model.shopinfo.ShopIntroduction
import com.torlanix.fanpage.FanPageFragment
import com.torlanix.pelsato.newlocation.O2OLocationListFragment
import com.torlanix.px.main.PxShopMainFragment
import com.torlanix.shopapp.ShopDisplayNames.ShopPageType
import com.torlanix.shopapp.theme.ShopHomePageFragmentV3
import com.torlanix.web.FanPageWebFragment
import io.reactivex.subjects.ReplaySubject
import shop.ShopMainEvent
import currency.CurrencySettings

class ShopPagerAdapter(
    fm: FragmentManager,
    val context: Context
) : FragmentPagerAdapter(fm) {
    /**
     * Same manager that is passed to the superclass, kept here for its FragmentFactory.
     */
    val fragmentManager: FragmentManager = fm
    val pageKeys: MutableList<String> = ArrayList()
    val pageTypes: MutableList<ShopPageType> = ArrayList()
    /**
     * Grows only through instantiateItem, so its size can be smaller than getCount.
     */
    val fragments: MutableList<Fragment?> = ArrayList()
    /**
     * Passed to the home page fragment, and stays 0 unless setShopId is called first.
     */
    private var shopId = 0

    /**
     * Height of the shop main page's header, measured before it slides in.
     */
    var headerHeight = 0
    /**
     * Read when the TelreMex and Location pages are built; when null, TelreMex gets category 0 and
     * Location gets a null parcelable.
     */
    var shopIntroduction: ShopIntroduction? = null
    /**
     * Handed to fragments that implement IconsAnimationView when they are instantiated, and may be
     * null.
     */
    var pageSubject: ReplaySubject<ShopMainEvent>? = null

    fun setShopId(shopId: Int) {
        this.shopId = shopId
    }

    /**
     * Appends to both lists together so their indices stay aligned; a duplicate key becomes a
     * separate page.
     */
    fun addPage(pageKey: String, type: ShopPageType) {
        pageKeys.add(pageKey)
        pageTypes.add(type)
    }

    override fun getCount(): Int {
        return pageTypes.size
    }

    /**
     * Builds a new fragment for the page at position; the when has no else branch, so it must
     * cover every ShopPageType.
     */
    override fun getItem(position: Int): Fragment {
        val pageType = pageTypes[position]
        val pageKey = pageKeys[position]
        return when (pageType) {
            // The home fragment is passed through appComponent.transform when a component exists,
            // and is otherwise returned as built.
            ShopPageType.Home -> if (AppContext.instance.appComponent != null) {
                AppContext.instance.appComponent!!.transform(getShopMainHomeFragment(shopId))
            } else {
                getShopMainHomeFragment(shopId)
            }
            ShopPageType.TelreMex -> {
                // Falls back to category 0 when either the introduction or its entity is missing.
                val categoryId =
                    if (null == shopIntroduction || null == shopIntroduction!!.ShopIntroduceEntity)
                        0
                    else
                        shopIntroduction!!.ShopIntroduceEntity.CategoryId
                TelreMexFragment().apply {
                    arguments = TelreMexFragmentArgs(
                        false,
                        categoryId,
                        SalePageCategoryType.Shop,
                        null,
                        null,
                        AppConfig.getInstance().maxRetryCount,
                        true
                    ).toBundle()
                }
            }
            // For these pages the fragment class name comes from ModuleRegistry at call time and
            // is created through the manager's FragmentFactory.
            ShopPageType.HotSaleRanking -> fragmentManager.fragmentFactory.instantiate(
                context.classLoader,
                ModuleRegistry.contextAware.getLabel()
            )
            ShopPageType.InfoModule -> fragmentManager.fragmentFactory.instantiate(
                context.classLoader,
                ModuleRegistry.filterContract.getTabKey()
            )
            // The config flag picks the web fan page; otherwise the native FanPageFragment is
            // used.
            ShopPageType.FacebookPage -> if (AppConfig.getInstance().fanPageWebViewPrefs.isFBFanPageWebView) {
                val soldOutType =
                    AppConfig.getInstance().modules[ModuleType.FacebookPage.name]
                // The path after the fixed prefix is the displayName of the FacebookPage module
                // entry in AppConfig.
                val url = "https://www.facebook.com/" + soldOutType?.displayName
                FanPageWebFragment().apply {
                    arguments = Bundle().apply {
                        putString("com.torlanix.extra.url", url)
                    }
                    // Runs after the bundle is assigned, so the flag lands in the same arguments
                    // bundle as the URL.
                    arguments?.putBoolean("com.torlanix.extra.ismodifytitle", false)
                }
            } else {
                FanPageFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("bundle.ismodifytitle", false)
                    }
                }
            }
            ShopPageType.Location -> {
                val args =
                    O2OLocationListFragmentArgs(AppConfig.getInstance().maxRetryCount)
                val bundle = args.toBundle()
                // The introduction is stored under the ShopIntroduction class name, next to the
                // fields written by the generated args.
                bundle.putParcelable(
                    ShopIntroduction::class.java.name,
                    shopIntroduction
                )
                fragmentManager.fragmentFactory.instantiate(
                    context.classLoader,
                    O2OLocationListFragment::class.java.name
                ).apply {
                    // Arguments are attached to the created fragment before it is returned.
                    this.arguments = bundle
                }
            }
            ShopPageType.PromotionList -> fragmentManager.fragmentFactory.instantiate(
                context.classLoader,
                ModuleRegistry.promotionInfo.getPromotionListFragmentClassName()
            )
            ShopPageType.PXMainPage -> PxShopMainFragment()
            ShopPageType.CmsCustomPage1, ShopPageType.CmsCustomPage2 -> {
                // CmsCustomPage tabs read their page id from the variant map for this page's key;
                // without a map the id is null.
                val tabVariants = AppConfig.getInstance().variants[pageKey]
                val customPageId =
                    if (tabVariants != null) (tabVariants as Map<String, String>)["CmsCustomPageId"] else null
                CustomPageFragment.newInstance(customPageId, false, false)
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The Home check parses the page key by name instead of reading pageTypes, and Home always
        // gets the fixed string resource.
        if (ShopPageType.Home == ShopPageType.fromName(pageKeys[position])) {
            return context.getString(StringResourceIds.main_tab_home_whats_news)
        }
        // The language code picks which entry of the variant map supplies the title.
        val currencyName = CurrencySettings(context).languageCode
        val pageKey = pageKeys[position]
        val tabVariants = AppConfig.getInstance().variants[pageKey]
        var result: CharSequence? = null
        if (tabVariants != null) {
            // a blank entry for the current key falls back to the default display name
            val currentCurrency = (tabVariants as Map<String, String>)[currencyName]
            result = if (!currentCurrency.isNullOrBlank()) {
                tabVariants[currencyName]
            } else {
                tabVariants["defaultDisplayName"]
            }
        }
        // With no variant map, or with neither a usable language entry nor a default name, the
        // title is an empty string instead of null.
        return result ?: ""
    }

    /**
     * Lets the superclass find or create the fragment, then starts its icon animation and records
     * it.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        val fragment = item as? Fragment
        if (fragment != null) {
            // Only fragments implementing IconsAnimationView receive pageSubject.
            if (fragment is IconsAnimationView) {
                fragment.animateIconsOnVisibility(pageSubject)
            }
            // Records the fragment at its position, replacing any earlier entry; earlier positions
            // not yet instantiated hold null until their own pages are instantiated.
            while (fragments.size <= position) {
                fragments.add(null)
            }
            // For example, instantiating position 2 first on an empty list pads it to [null, null,
            // fragment].
            fragments[position] = fragment
        }
        return item
    }

    companion object {
        /**
         * Builds the home page fragment with shopId stored in its arguments under a fixed key.
         */
        private fun getShopMainHomeFragment(shopId: Int): Fragment {
            return ShopHomePageFragmentV3().apply {
                arguments = Bundle().apply {
                    putInt("com.shop.main.fragment.v3", shopId)
                }
            }
        }
    }
}

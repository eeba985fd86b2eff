package pageradapter

import android.graphics.Color
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.welcome.model.RetailStoreChannelWrapper
import com.torlanix.cms.CustomPageFragment
import com.torlanix.px.PxRetailStoreHelper
import com.torlanix.px.telremex.PxTelreMexFragment
import com.torlanix.px.telremex.data.ServicePageWrapper
import com.torlanix.trace.pager.TraceListTabFragment
import search.filter.FragmentProvider

/**
 * Pages of a ViewPager2; [mode], fixed by the constructor, picks what the pages are:
 * 0 the shop's channels (a custom page each), 1 one sale page list for each service,
 * 2 the search filter pages, 3 ready-made fragments with their titles.
 */
class ServicePageAdapter : FragmentStateAdapter {

    val mode: Int

    /** Mode 0: the channels shown as tabs. */
    @set:JvmName("itemsValue")
    var items: List<RetailStoreChannelWrapper> = emptyList()

    /** Mode 1: the services shown as tabs. */
    var services: List<ServicePageWrapper> = emptyList()

    /** Mode 2: the filter pages. */
    private var providers: List<FragmentProvider> = emptyList()

    /** Mode 3: the fragments. */
    private var tabs: List<TraceListTabFragment.FragmentWrapper> = emptyList()

    constructor(fragment: Fragment, mode: Int) : super(fragment) {
        this.mode = mode
    }

    constructor(activity: FragmentActivity, tabs: List<TraceListTabFragment.FragmentWrapper>) : super(activity) {
        this.mode = 3
        this.tabs = tabs
    }

    fun setItems(items: List<RetailStoreChannelWrapper>) {
        this.items = items
        notifyDataSetChanged()
    }

    internal fun setProviders(providers: List<FragmentProvider>) {
        this.providers = providers
        notifyDataSetChanged()
    }

    fun getPageTitle(position: Int): String = when (mode) {
        0 -> items[position].displayText
        1 -> services[position].name
        2 -> providers[position].name
        else -> tabs[position].title
    }

    /**
     * The channel's colour for a selected tab; a missing or malformed colour gives black.
     */
    fun getTabColor(position: Int): Int = try {
        Color.parseColor(items[position].selectedColor)
    } catch (e: IllegalArgumentException) {
        Color.BLACK
    } catch (e: StringIndexOutOfBoundsException) {
        Color.BLACK
    }

    fun getPageType(position: Int): PxRetailStoreHelper.PageType2 =
        PxRetailStoreHelper.PageType2.fromValue(items[position].typeDef)

    override fun getItemCount(): Int = when (mode) {
        0 -> items.size
        1 -> services.size
        2 -> providers.size
        else -> tabs.size
    }

    override fun createFragment(position: Int): Fragment = when (mode) {
        0 -> CustomPageFragment().apply {
            arguments = bundleOf("CustomPageHashCode" to items[position].pageCode)
        }
        1 -> PxTelreMexFragment.newInstance(services[position])
        2 -> providers[position].provider()
        else -> tabs[position].fragment
    }
}

/*
 * Shows store-selection pages in a ViewPager2 paired with a TabLayout, one page for each tab type
 * string received from SelectRetailStoreActivity, with each tab labelled by that string. Swiping
 * is disabled, so pages change only through the tabs or setCurrentItem. Activity results are
 * passed to a child RetailStoreAddressSelectFragment. The Flagged answer is taken from whichever
 * page is current. TabType lists the known type names and the default Delivery and Pickup pair.
 */
package com.torlanix.px.selectstore

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.torlanix.R
import app.resources8.ViewIds
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import app.store.select.RetailStoreTabAdapter
import storetab.RetailStoreTabListener
import app.util2.Flagged

class SelectRetailStoreFragment : ActionBarFragment(), Flagged {

    private lateinit var tabTypes: ArrayList<String>

    private var tabPosition = DEFAULT_POSITION

    private lateinit var viewPager: ViewPager2

    private lateinit var tabLayout: TabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabTypes = arguments?.getStringArrayList("arg_select_retail_store_tab_types")
            ?: arrayListOf()
        // getInt never yields null while arguments exist (a missing key gives 0), so the fallback
        // applies only when arguments are null.
        tabPosition = arguments?.getInt("arg_select_retail_store_tab_postion")
            ?: DEFAULT_POSITION
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val context = context
        // The menu changes apply only when hosted by SelectRetailStoreActivity; inside any other
        // activity they are skipped.
        if (context is SelectRetailStoreActivity) {
            context.setMenuBackVisible(true)
            context.toolbar?.navigationIcon = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.select_retail_store_fragment, container, false)
        viewPager = view.findViewById(ViewIds.custom_view_galdatec_select_store_view_viewpager)
        // Users cannot swipe between pages, so tab taps and setCurrentItem are the only ways to
        // change page.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = RetailStoreTabAdapter(this, tabTypes)
        tabLayout = view.findViewById(ViewIds.custom_view_galdatec_select_store_view_tablayout)
        // Jumps straight to the requested page without animating, before the mediator is attached.
        viewPager.setCurrentItem(tabPosition,false)
        tabLayout.addOnTabSelectedListener(RetailStoreTabListener(this))
        // Each tab shows the raw type string at its position, for example "Pickup".
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTypes[position]
        }.attach()
        // With zero or one tab type the tab strip is hidden, since there is nothing to switch
        // between.
        if (tabTypes.size <= 1) {
            tabLayout.visibility = View.GONE
        }
        // Needed for onCreateOptionsMenu above to be called for this fragment.
        setHasOptionsMenu(true)
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.firstOrNull { it is RetailStoreAddressSelectFragment }
            ?.onActivityResult(requestCode, resultCode, data)
    }

    // ViewPager2 tags its page fragments as "f" + position
    override fun isEnabled(): Boolean {
        val currentFragment = childFragmentManager.findFragmentByTag("f" + (viewPager.currentItem) )
        // A page that is missing or is not Flagged reports false.
        return (currentFragment as? Flagged)?.isEnabled() ?: false
    }

    companion object {

        private const val DEFAULT_POSITION = 0
    }

    /**
     * The type strings compared here are the ones used as tab labels and passed in arguments.
     */
    enum class TabType(val type: String) {
        Delivery("Delivery"),
        Pickup("Pickup"),
        Area("Area"),
        History("History");

        companion object {

            /**
             * Matches ignoring case, so "pickup" gives Pickup; an unknown string gives null.
             */
            fun fromType(type: String) = values().find { it.type.equals(type, true) }

            /**
             * Delivery comes first, so it is tab 0 when these defaults are used.
             */
            @JvmStatic
            fun getDefaultSelectRetailStorePageTabTypes() = arrayListOf(
                Delivery.type,
                Pickup.type
            )
        }
    }
}

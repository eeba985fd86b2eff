/*
 * Walks the user from a city grid to an area grid and then to a store list, with a breadcrumb row
 * of title, city, area and two arrows above it. View-model `LiveData` drives each step: selected
 * names fill the breadcrumbs, an area id loads the store list, and other events open the main
 * screen or the pickup map. In `onStop`, whether the store list is showing and the breadcrumb
 * texts are written into the arguments bundle. `onStart` then either restores that state or
 * fetches the city list afresh. `onCreate` must build the view model and adapters before
 * `onViewCreated` attaches them.
 */
package com.torlanix.px.selectstore.selectarea

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.Flagged
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.selectstore.pickupmap.BelsaDexMap
import coupon.selector.CouponItemDecoration
import display.DisplayUtils
import launcher.FragmentLauncher
import app.cache.gh.NavigationHelper
import com.torlanix.R

import app.resources8.StringResourceIds
import app.resources8.ViewIds
import px.category.PxCategoryAdapter
import app.selectstore.ui.SelectAreaClickListener
import app.selectstore.ui.SelectAreaViewModel

class SelectAreaFragment : ActionBarFragment(), Flagged {
    companion object {
        @JvmField
        val tabTitleResId = StringResourceIds.select_retail_store_tab_area_search

        /**
         * `onCreate` reads the enable-mode key, and the pickup map is given it too. The other
         * three keys are written in `onStop` and read in `onStart`.
         */
        private const val Intent_Key_IsRetailStoreEnableMode = "arg_is_retail_store_enable_mode"
        private const val Intent_Key_IsRetailStoreListVisible = "arg_is_retail_store_list_visible"

        private const val Intent_Key_LastSelectedCity = "arg_last_selected_city"
        private const val Intent_Key_LastSelectedArea = "arg_last_selected_area"
    }

    // Steps back from area to city and from city to the top level; returns true when handled
    override fun isEnabled(): Boolean {
        return when {
            // The area crumb is checked first, so each call strips one level. With city and area
            // both shown, the first call hides the area, the second hides the city, and the third
            // returns false.
            selectedArea.visibility == View.VISIBLE -> {
                setViewMode(SelectAreaAdapter.ViewMode.Area)
                true
            }
            selectedCity.visibility == View.VISIBLE -> {
                setViewMode(SelectAreaAdapter.ViewMode.City)
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Whatever the mode, the area grid is shown, the store list is hidden, and the adapter is
     * switched and fully redrawn.
     */
    fun setViewMode(viewModeType: SelectAreaAdapter.ViewMode) {
        when (viewModeType) {
            SelectAreaAdapter.ViewMode.City -> {
                // When the fragment has no context, a literal color is used as the fallback.
                context?.let { selectCityAreaTitle.setTextColor(ContextCompat.getColor(it, R.color.cms_color_black)) }
                    ?: selectCityAreaTitle.setTextColor(Color.parseColor("#333333"))
                selectedCity.visibility = View.GONE
                arrow1.visibility = View.GONE
                arrow2.visibility = View.GONE
                selectedArea.visibility = View.GONE
            }
            SelectAreaAdapter.ViewMode.Area -> {
                // In Area mode the city crumb and `arrow1` stay visible. Only the area level is
                // removed, and the city text goes back to black.
                arrow2.visibility = View.GONE
                selectedArea.visibility = View.GONE
                context?.let { selectedCity.setTextColor(ContextCompat.getColor(it, R.color.cms_color_black)) }
                    ?: selectedCity.setTextColor(Color.parseColor("#333333"))
            }
        }
        areaRecyclerView.visibility = View.VISIBLE
        retailStoreListRecyclerView.visibility = View.GONE
        areaAdapter.mode = viewModeType
        areaAdapter.notifyDataSetChanged()
    }

    fun showSelectedArea(area: String) {
        // This uses the same color that `showSelectedCity` gives the title. The title and the city
        // crumb both get click listeners in `onViewCreated`.
        selectedCity.setTextColor(Color.parseColor("#428bca"))
        selectedArea.visibility = View.VISIBLE
        arrow2.visibility = View.VISIBLE
        selectedArea.text = area
    }

    fun showSelectedCity(city: String) {
        selectCityAreaTitle.setTextColor(Color.parseColor("#428bca"))
        selectedCity.visibility = View.VISIBLE
        arrow1.visibility = View.VISIBLE
        selectedCity.text = city
    }

    /**
     * Only the two lists are swapped here; the breadcrumbs are left as they are.
     */
    fun showRetailStoreList() {
        areaRecyclerView.visibility = View.GONE
        retailStoreListRecyclerView.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model survives view recreation while the
        // fragment lives.
        viewModel = ViewModelProvider(this).get(SelectAreaViewModel::class.java)
        arguments?.let {
            // A missing key or missing arguments leave the mode false.
            isRetailStoreEnableMode = it.getBoolean(Intent_Key_IsRetailStoreEnableMode, false)
        }
        // The adapters are created once per fragment and reused across views. `areaAdapter`
        // observes with the fragment's lifecycle, not `viewLifecycleOwner`.
        areaAdapter = SelectAreaAdapter(this, viewModel)
        retailStoreListAdapter = PxCategoryAdapter(this, viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The title falls back to an empty string when there is no context.
        val title = if (isRetailStoreEnableMode) {
            context?.getString(StringResourceIds.actionbar_title_select_retail_store_hour_delivery) ?: ""
        } else {
            context?.getString(StringResourceIds.actionbar_title_select_history_retail_store) ?: ""
        }
        if (isAdded) {
            setActionBarTitle(title)
        }

        (context as? SelectRetailStoreActivity)?.let {
            it.navigateToRetailStoreList()
            it.setMenuBackVisible(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.retail_store_select_area_list_fragment, container, false)
        areaRecyclerView = rootView.findViewById(ViewIds.retail_store_select_area_recycler_view)
        retailStoreListRecyclerView = rootView.findViewById(ViewIds.retail_store_select_area_retail_store_list_recycler_view)
        selectCityAreaTitle = rootView.findViewById(ViewIds.retail_store_select_area_title)
        selectedCity = rootView.findViewById(ViewIds.retail_store_select_area_title_city)
        selectedArea = rootView.findViewById(ViewIds.retail_store_select_area_title_area)
        arrow1 = rootView.findViewById(ViewIds.retail_store_select_area_title_arrow_1)
        arrow2 = rootView.findViewById(ViewIds.retail_store_select_area_title_arrow_2)
        // Without this call, `onCreateOptionsMenu` would not be invoked for this fragment.
        setHasOptionsMenu(true)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // The restore path skips any fetch. For example, if the store list was showing at stop,
        // the next start shows it again and refills both crumbs from the saved texts, using an
        // empty string when a text is absent.
        if (arguments?.getBoolean(Intent_Key_IsRetailStoreListVisible, false) == true) {
            showRetailStoreList()
            showSelectedCity(arguments?.getString(Intent_Key_LastSelectedCity) ?: "")
            showSelectedArea(arguments?.getString(Intent_Key_LastSelectedArea) ?: "")
        } else {
            // The filter passed is `true` in enable mode and `null` otherwise, never `false`.
            viewModel.fetchCityAreaList(if (isRetailStoreEnableMode) true else null)
        }
    }

    override fun onStop() {
        super.onStop()
        // The values are written into the existing arguments bundle; when there are no arguments,
        // nothing is saved.
        arguments?.run {
            putBoolean(Intent_Key_IsRetailStoreListVisible, retailStoreListRecyclerView.visibility == View.VISIBLE)
            // The texts are saved even when a crumb is hidden, so an old name can be restored
            // later.
            putString(Intent_Key_LastSelectedCity, selectedCity.text.toString())
            putString(Intent_Key_LastSelectedArea, selectedArea.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        areaRecyclerView.let {
            // The grid has three columns. The decoration gets the same column count plus two dp
            // values converted to pixels.
            it.layoutManager = GridLayoutManager(context, 3)
            it.adapter = areaAdapter
            it.addItemDecoration(CouponItemDecoration(3, DisplayUtils.dpToPx(10f, resources.displayMetrics), DisplayUtils.dpToPx(16f, resources.displayMetrics)))
        }
        retailStoreListRecyclerView.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = retailStoreListAdapter
        }

        // Each observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed and registered again with the next view.
        viewModel.areaIdSelectedLazy.value.observe(viewLifecycleOwner) { d ->
            showRetailStoreList()
            // An areaIdSelected emission switches to the store list and loads stores for the
            // emitted area id, using the same true-or-null filter as onStart.
            viewModel.fetchRetailStoreListByArea(d.areaId, if (isRetailStoreEnableMode) true else null)
        }
        viewModel.cityNameSelectedLazy.value.observe(viewLifecycleOwner) { d ->
            showSelectedCity(d.city)
        }
        viewModel.areaNameSelectedLazy.value.observe(viewLifecycleOwner) { d ->
            showSelectedArea(d.area)
        }
        // The emitted value is ignored; any emission opens the main activity.
        viewModel.selectedAreaLazy.value.observe(viewLifecycleOwner) { _ ->
            NavigationHelper.openMainActivity(requireContext())
        }
        // A goToRetailStoreMap emission opens the pickup map on top of the back stack and passes
        // the enable mode plus a copied list of pickup stores.
        viewModel.goToRetailStoreMapLazy.value.observe(viewLifecycleOwner) { d ->
            BelsaDexMap().apply {
                arguments = Bundle().apply {
                    putBoolean(Intent_Key_IsRetailStoreEnableMode, this@SelectAreaFragment.isRetailStoreEnableMode)
                    // `putParcelableArrayList` needs an `ArrayList`, so the store list is copied
                    // into one. This key is a literal rather than a companion constant.
                    putParcelableArrayList("arg_retail_store_list", ArrayList(d.belsaDexList))
                }
            }.let { pickupMap ->
                FragmentLauncher().apply {
                    // The map goes into the `content_frame` container using the `AddStack`
                    // back-stack mode.
                    containerId = ViewIds.content_frame
                    backStackMode = FragmentLauncher.BackStackMode.AddStack
                    fragment = pickupMap
                }.launch(this@SelectAreaFragment.context)
            }
        }

        // The integers 0 and 1 tell the shared listener type whether the title or the city crumb
        // was clicked.
        selectCityAreaTitle.setOnClickListener(SelectAreaClickListener(this, 0))
        selectedCity.setOnClickListener(SelectAreaClickListener(this, 1))
    }

    /**
     * These fields are assigned in `onCreate` and `onCreateView`. Touching them earlier, for
     * example calling `isEnabled` before the view exists, throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var viewModel: SelectAreaViewModel
    lateinit var areaRecyclerView: RecyclerView
    lateinit var retailStoreListRecyclerView: RecyclerView
    lateinit var selectCityAreaTitle: TextView
    lateinit var selectedCity: TextView
    lateinit var selectedArea: TextView
    lateinit var arrow1: IconTextView
    lateinit var arrow2: IconTextView
    lateinit var areaAdapter: SelectAreaAdapter
    lateinit var retailStoreListAdapter: PxCategoryAdapter
    /**
     * Set from the arguments in `onCreate`, this flag chooses the action-bar title, the fetch
     * filter and the flag passed to the map.
     */
    var isRetailStoreEnableMode: Boolean = false
}

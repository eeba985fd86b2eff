/*
 * Shows a searchable list of pickup stores, backed by two view models scoped to the host activity.
 * onCreate builds the adapter, onCreateView inflates the layout and finds the views, and
 * onViewCreated wires the search box, the list and the observers. onStart fetches the list only
 * while the view model holds none. Search text goes through a debounced watcher into
 * searchRetailStoreList, and the view model answers through LiveData that toggles the empty view
 * and the list or opens BelsaDexMap with the stores. The views are lateinit, so isEnabled must not
 * run before onCreateView.
 */
package com.torlanix.px.selectstore.pickuplist

import app.retailstore.addressselect.RetailStoreFocusListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.base.views.appcompat.ClearableEditText
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.selectstore.pickupmap.BelsaDexMap
import app.common.GeoLocation
import kotlin.jvm.internal.Ref
import launcher.FragmentLauncher
import com.torlanix.R
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.belsadex.GoToRetailStoreMapEvent
import app.belsadex.BelsaDexAdapter
import app.belsadex.BelsaDexKeyListener
import app.belsadex.RetailStoreViewModel
import app.belsadex.ShowEmptyView
import app.event.EventWrapper
import app.belsadex.ShowPickupList
import app.store.select.RetailStoreLocationViewModel
import util.DebounceTextWatcher
import app.util2.Flagged

class BelsaDexListFragment : ActionBarFragment(), Flagged {

    private lateinit var rootView: View

    private lateinit var retailStoreSearch: ClearableEditText

    private lateinit var recyclerView: RecyclerView

    private lateinit var emptyViewGroup: Group

    lateinit var addressSelectBlur: View

    private val storeViewModel by activityViewModels<RetailStoreViewModel>()

    private val areaViewModel by activityViewModels<RetailStoreLocationViewModel>()

    private lateinit var adapter: BelsaDexAdapter

    /**
     * Starts false, and isEnabled reports it unchanged.
     */
    var enabled: Boolean = false

    /**
     * Returns enabled but, as a side effect of every call, also clears focus from the search box,
     * so merely asking for the state ends any active search focus.
     */
    override fun isEnabled(): Boolean {
        val result = enabled
        retailStoreSearch.clearFocus()
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance rather than per view, so the same adapter is reused
        // when the view is recreated; it receives this fragment and the activity-scoped view
        // model.
        adapter = BelsaDexAdapter(this@BelsaDexListFragment, storeViewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setActionBarTitle(getString(StringResourceIds.actionbar_title_select_retail_store_hour_delivery))

        (context as? SelectRetailStoreActivity)?.apply {
            setMenuBackVisible(true)
            navigateToRetailStoreList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.retail_store_pickup_list_fragment, container, false)

        // With setAnimateParentHierarchy(false), the root's layout transition animates only its
        // own children and not the parent views above it.
        if (rootView is ViewGroup) {
            (rootView as ViewGroup).layoutTransition.setAnimateParentHierarchy(false)
        }

        with(rootView) {
            retailStoreSearch = findViewById(ViewIds.retail_store_pickup_list_search)
            emptyViewGroup = findViewById(ViewIds.retail_store_pickup_list_empty_view)
            recyclerView = findViewById(ViewIds.retail_store_pickup_list_recycler_view)
            addressSelectBlur = findViewById(ViewIds.retail_store_address_select_fragment_blur)
        }
        // Without this flag, onCreateOptionsMenu is never called and the title and back button are
        // not set.
        setHasOptionsMenu(true)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Fetching only when the list is empty means a restart keeps an already loaded or filtered
        // list instead of reloading it.
        if (storeViewModel.isStoreListEmpty()) {
            storeViewModel.fetchBelsaDexList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds the last text seen by the debounced watcher
        val lastText = Ref.ObjectRef<String>()
        lastText.element = ""
        // Each text change goes to the watcher along with the shared lastText and a 250L delay
        // argument; the keyword the watcher emits is passed to searchRetailStoreList.
        retailStoreSearch.addTextChangedListener(DebounceTextWatcher(lastText, this, 250L) { keyword: String ->
            storeViewModel.searchRetailStoreList(keyword)
        })

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // Tied to viewLifecycleOwner, so it stops with the view. Each event opens BelsaDexMap in
        // content_frame on the back stack, passing the enable-mode flag and the event's stores
        // copied into a new ArrayList, whose elements must be Parcelable for
        // putParcelableArrayList.
        storeViewModel.goToRetailStoreMapEvent.observe(viewLifecycleOwner, Observer<GoToRetailStoreMapEvent> { event ->
            FragmentLauncher().apply {
                containerId = ViewIds.content_frame
                backStackMode = FragmentLauncher.BackStackMode.AddStack
                fragment = BelsaDexMap().apply {
                    arguments = Bundle().apply {
                        putBoolean("arg_is_retail_store_enable_mode", true)
                        putParcelableArrayList("arg_retail_store_list", ArrayList(event.belsaDexList))
                    }
                }
            }.launch(context)
        })

        // The empty view follows showEmptyView and the list follows showPickupList; the two are toggled
        // independently, so both can be visible or hidden at once.
        storeViewModel.showEmptyView.value.observe(this, Observer<EventWrapper<ShowEmptyView>> { wrapper ->
            val event = wrapper.peekContent()
            // The visibility comes from shouldShow of the wrapped event, read with peekContent.
            emptyViewGroup.visibility = if (event.shouldShow) View.VISIBLE else View.GONE
        })
        storeViewModel.showPickupList.observe(this, Observer<ShowPickupList> { event ->
            recyclerView.visibility = if (event.shouldShow) View.VISIBLE else View.GONE
        })

        // The focus listener gets this fragment, and the key listener gets both this fragment and
        // the root view, so they can act on the search box from outside this class.
        retailStoreSearch.onFocusChangeListener = RetailStoreFocusListener(this@BelsaDexListFragment)

        retailStoreSearch.setOnKeyListener(BelsaDexKeyListener(this, view))

        // The location result is observed without being handled here
        areaViewModel.locationResultLive.observe(this, Observer<GeoLocation?> { })
    }

    companion object {
        @JvmField
        val instance: BelsaDexListFragment? = null

        @JvmField
        val titleRes: Int = StringResourceIds.select_retail_store_tab_text_pickup
    }
}

/*
 * Shows a bottom sheet listing the retail stores that can deliver to the saved address, and
 * switches the delivery store when one is tapped. createContentView inflates and sizes the sheet
 * and stores the binding, which onViewCreated then uses, so that order is required. onViewCreated
 * reads the address and saved location id from RetailStorePrefs and asks the activity-scoped view
 * model to load the list. It then routes five view model events to RetailStoreListObserver
 * instances that differ only by an integer code.
 */
package com.torlanix.px.selectstore.storelistpopup

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.aldalor.RetailStorePrefs
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import pelsato.binding.ProgressListBinding
import app.cache.gc.DispatchClickListener
import app.resources8.DrawableIds
import com.torlanix.R
import app.retailstore.addressselect.RetailStoreDeliveryViewModel
import app.retailstore.addressselect.ViewModelFactory
import app.storelist.popup.RetailStoreListAdapter
import app.storelist.popup.RetailStoreListObserver

class RetailStoreListPopup : NyBottomSheetDialogFragment() {
    companion object { const val initialPosition = 0 }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.retail_store_list_bottom_sheet_dialog, container, false)

        val b = ProgressListBinding.bind(view)
        // Assigned here because onViewCreated reads the lateinit binding and runs after this
        // method.
        binding = b

        // The sheet takes 66% of the screen height
        val root = b.root
        val screenSize = inflater.context.resources.displayMetrics.heightPixels
        // Height is truncated toward zero, e.g. a 2000 px tall display gives 1320 px.
        val height = screenSize.times(0.66).toInt()
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

        return root
    }

    lateinit var binding: ProgressListBinding

    /**
     * activityViewModels shares one instance with the host activity, so other screens of that
     * activity see the same state; the factory runs lazily on first access, once the fragment is
     * attached.
     */
    private val viewModel: RetailStoreDeliveryViewModel by activityViewModels {
        ViewModelFactory(context?.applicationContext as Application, 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomSheetDialog?.setContainerBackground(DrawableIds.select_retail_store_list_popup_bg)

        val context = view.context

        val retailStorePrefs = RetailStorePrefs.getInstance(context)
        val address = retailStorePrefs.getFullAddress()

        // With an empty address the title keeps whatever text the layout gives it.
        if (address.isNotEmpty()) binding.titleText.text = address

        binding.iconText.setOnClickListener(DispatchClickListener(this))

        val storeList = binding.recyclerView
        storeList.layoutManager = LinearLayoutManager(view.context)

        val listAdapter = RetailStoreListAdapter(retailStorePrefs)
        adapter = listAdapter
        storeList.adapter = listAdapter

        // The list is copied, but its elements are the same objects, so selected is changed in
        // place. Tapping B among A, B and C leaves only B selected. The adapter gets the list
        // before the view model is asked to switch.
        listAdapter.onItemSelected = { locationId ->
            listAdapter.items.toMutableList().map {
                it.selected = it.locationId == locationId
                it
            }.let { listAdapter.setItems(it) }
            viewModel.switchDeliveryStore(address, locationId)
        }

        val savedLocationId = retailStorePrefs.getLocationId()
        // The saved id is passed with the address so the view model knows which store is current
        // when it builds the list.
        viewModel.loadDeliveryList(address, savedLocationId)

        // These observers are tied to viewLifecycleOwner, so they stop when the sheet's view is
        // destroyed; codes 0 to 4 tell them which event they handle.
        viewModel.noDeliveryStoreEvent.observe(viewLifecycleOwner, RetailStoreListObserver(this, 0))
        viewModel.storeListEvent.observe(viewLifecycleOwner, RetailStoreListObserver(this, 1))
        viewModel.storeListWithoutCurrentEvent.observe(viewLifecycleOwner, RetailStoreListObserver(this, 2))
        viewModel.storeSwitchedEvent.observe(viewLifecycleOwner, RetailStoreListObserver(this, 3))
        viewModel.popupLoadingEvent.observe(viewLifecycleOwner, RetailStoreListObserver(this, 4))
    }

    lateinit var adapter: RetailStoreListAdapter
}

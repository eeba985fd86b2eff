package com.torlanix.pelsato.newlocation

import android.app.AlertDialog
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.clicks.ClickDispatcher
import app.common.GeoLocation
import app.common.ResultCallback
import app.location.LocationListAdapter
import app.location.LocationObserver
import app.location.LocationPermissionCallback
import app.location.O2OLocationListViewModel
import com.google.android.material.snackbar.Snackbar
import com.torlanix.base.helper.NyLocationManagerV2
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.base.router.args.O2OLocationListFragmentArgs
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.databinding.O2oNewlocationListBinding
import com.torlanix.pelsato.dotNet.O2OStoreDetailFragment
import common.LocationData
import navigationactions.ContentFragmentNavigationAction
import permission.FragmentPermissionHost

/**
 * The shop's stores, nearest first when the device's position is known, or by city, area or
 * overseas as picked. Pull to refresh reloads the list from the current position.
 */
class O2OLocationListFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener,
    LocationListAdapter.ListItemListener {

    lateinit var binding: O2oNewlocationListBinding
    lateinit var adapter: LocationListAdapter
    val onScrollListener = LoadMoreScrollListener()
    internal lateinit var locationManagerV2: NyLocationManagerV2
    private lateinit var permissionChecker: RxPermissionChecker

    var snackbar: Snackbar? = null
    var requestAgainDialog: AlertDialog? = null

    /**
     * The position the list was last loaded from, or null before the first fix.
     */
    var currentLocation: GeoLocation? = null

    @get:JvmName("viewModelLazy")
    private val viewModel: O2OLocationListViewModel by lazy {
        ViewModelProvider(this).get(O2OLocationListViewModel::class.java)
    }

    fun getViewModel(): O2OLocationListViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shop whose stores are listed; the repository is made for it on first load.
        viewModel.cityId = O2OLocationListFragmentArgs.fromBundle(arguments ?: Bundle()).shopId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = O2oNewlocationListBinding.inflate(inflater, container, false)
        permissionChecker = RxPermissionChecker(FragmentPermissionHost(this))
        // The first fix loads the list, and then updates stop so the list does not reload while
        // the user scrolls it.
        locationManagerV2 = NyLocationManagerV2(permissionChecker, object : ResultCallback {
            override fun handle(location: GeoLocation) {
                locationManagerV2.stopLocationUpdates()
                loadLocationList(location)
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = LocationListAdapter(requireContext(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(onScrollListener)
        binding.refreshLayout.setOnRefreshListener(this)
        // The title names the stores listed; a tap picks a city or area in the store tree.
        binding.titleText.setOnClickListener(ClickDispatcher(this, LocationData()))

        viewModel.listLiveData.observe(viewLifecycleOwner, LocationObserver(this, 0))
        viewModel.locationLiveData.observe(viewLifecycleOwner, LocationObserver(this, 1))
        viewModel.fetchShowerData()

        if (isLocationEnabled()) {
            requestCurrentLocation()
        } else {
            loadLocationList(null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::locationManagerV2.isInitialized) {
            locationManagerV2.stopLocationUpdates()
        }
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onRefresh() {
        onScrollListener.reset()
        currentLocation = null
        if (isLocationEnabled()) {
            requestCurrentLocation()
        } else {
            loadLocationList(null)
        }
    }

    /**
     * Opens the store's detail page.
     */
    override fun onItemClick(item: LocationListDataList) {
        val bundle = Bundle()
        bundle.putParcelable("o2oStore", item)
        val action = ContentFragmentNavigationAction.create(O2OStoreDetailFragment::class.java)
        action.extras = bundle
        action.launch(context)
    }

    /**
     * Loads the list around [location]; without one, around the last known position (or the
     * default position when none was ever known).
     */
    fun loadLocationList(location: GeoLocation?) {
        val target = location ?: if (::locationManagerV2.isInitialized) locationManagerV2.getLocation() else GeoLocation()
        currentLocation = target
        viewModel.loadByLocation(true, target)
    }

    /**
     * Asks for the location permission when it is missing; with it, starts location updates.
     */
    fun requestCurrentLocation() {
        if (locationManagerV2.hasLocationPermission()) {
            fetchLocation()
        } else {
            permissionChecker.requestPermissionsWithRationale(
                requireActivity(),
                LocationPermissionCallback(this),
                *RxPermissionChecker.LOCATION_PERMISSIONS
            )
        }
    }

    /**
     * Starts location updates; the first fix loads the list. Without location service the list is
     * loaded from the last known position at once.
     */
    fun fetchLocation() {
        if (isLocationServiceEnabled()) {
            locationManagerV2.startLocationUpdates()
        } else {
            loadLocationList(null)
        }
    }

    /**
     * True when the app may read the position and the device's location service is on.
     */
    fun isLocationEnabled(): Boolean =
        ::locationManagerV2.isInitialized && locationManagerV2.hasLocationPermission() && isLocationServiceEnabled()

    /**
     * True when the GPS or network location provider of the device is on.
     */
    fun isLocationServiceEnabled(): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * The view a snackbar attaches to, or null when the view is gone.
     */
    fun getSnackbarParentView(): View? = view

    /**
     * Base for this page's snackbar callbacks; by itself it does nothing.
     */
    open class SnackbarCallback : Snackbar.Callback() {
        override fun onShown(snackbar: Snackbar) {
            super.onShown(snackbar)
        }
    }

    /**
     * Loads the next page of a city, area or overseas list when the last row comes into view.
     * The list of every store around a position comes in one page, so it never loads more.
     */
    inner class LoadMoreScrollListener : RecyclerView.OnScrollListener() {

        private var isLoading = false

        fun reset() {
            isLoading = false
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy <= 0 || isLoading) return
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (layoutManager.findLastVisibleItemPosition() < adapter.itemCount - 1) return
            val offset = adapter.itemCount
            when (viewModel.listMode) {
                2 -> viewModel.loadShopList(offset = offset)
                1 -> viewModel.loadAreaShopList(offset = offset)
                else -> return
            }
            isLoading = true
        }
    }
}

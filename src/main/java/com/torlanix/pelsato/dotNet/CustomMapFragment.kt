/*
 * Shows store locations on a Google map together with the user's position, and opens navigation or
 * store details. onCreate wires an RxPermissionChecker into NyLocationManagerV2 and reads shopType
 * and shopList from the arguments. The location callback stops updates after a fix, redraws the
 * position marker, and on the first fix for the list type moves the camera. onStart, and a result
 * for request 999, request the map through MapReadyCallback. onResume starts location updates and
 * pops the fragment when Play services are unavailable, and onPause stops the updates.
 * markerEntries links a marker id to its MarkerData for markerClickHandler.
 */
package com.torlanix.pelsato.dotNet

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.torlanix.base.helper.NyLocationManagerV2
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.pelsato.ActionBarMapFragment
import app.common.GeoLocation
import app.common.ResultCallback
import navigationactions.ContentFragmentNavigationAction
import permission.FragmentPermissionHost
import app.resources8.DrawableIds
import app.resources8.StringResourceIds
import pelsato.storedetail.MapReadyCallback
import pelsato.storedetail.MarkerData

/**
 * Map screen for physical stores; its arguments must hold "shopType" and
 * "com.torlanix.pelsato.shopList", or onCreate throws.
 */
open class CustomMapFragment : ActionBarMapFragment() {
    @JvmField
    var imageView: ImageView? = null

    @JvmField
    var coordinatorLayout: CoordinatorLayout? = null

    @JvmField
    var snackbar: Snackbar? = null

    /**
     * Makes the first-fix camera move happen once. The location callback sets it to true, and
     * onCreate resets it to false.
     */
    @JvmField
    var initialized = false

    @JvmField
    var googleMap: GoogleMap? = null

    @JvmField
    var currentMarker: Marker? = null

    @JvmField
    var viewContainer: ViewGroup? = null

    @JvmField
    var shopType: ShopType? = null

    @JvmField
    var selectedStore: LocationListDataList? = null

    /**
     * When non-null, moveCameraToTarget animates to this entry and opens its info window instead
     * of centering on the current location.
     */
    @JvmField
    var selectedEntry: MarkerData? = null

    @JvmField
    var infoWindowShown = false

    @JvmField
    var shopList = ArrayList<LocationListDataList>()

    /**
     * Keyed by Marker.id. markerClickHandler uses !! on the lookup, so a marker that is not in
     * this map throws.
     */
    @JvmField
    var markerEntries: MutableMap<String, MarkerData> = HashMap()

    /**
     * Assigned in onCreate. onPause, onResume and currentLocation all depend on it.
     */
    internal lateinit var locationManager: NyLocationManagerV2

    lateinit var permissionChecker: RxPermissionChecker

    @JvmField
    val directionsClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            if (selectedStore != null) {
                // With nothing selected it falls back to the first shop; with an empty shopList
                // nothing opens.
                startActivity(createNavigationIntent(selectedStore!!))
            } else if (shopList.isNotEmpty()) {
                startActivity(createNavigationIntent(shopList[0]))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionChecker = RxPermissionChecker(
            FragmentPermissionHost(this)
        )
        // Each fix stops updates, so one position is taken per startLocationUpdates call, which is
        // issued in every onResume.
        locationManager =
            NyLocationManagerV2(permissionChecker, ResultCallback { location: GeoLocation? ->
                locationManager.stopLocationUpdates()
                placeMarker(location, googleMap)
                if (!initialized) {
                    // Only SHOP_TYPE_LIST recenters on the first fix. For SHOP_TYPE_DETAIL the
                    // camera stays put.
                    if (shopType == ShopType.SHOP_TYPE_LIST) {
                        moveCameraToTarget(googleMap!!)
                    }
                    initialized = true
                }
            }, null)
        val bundle = arguments
        // valueOf needs the exact constant name, such as "SHOP_TYPE_LIST". Any other string throws
        // IllegalArgumentException, and a missing key fails on !!.
        shopType = ShopType.valueOf(bundle!!.getString("shopType")!!)
        // Appends every parcelable store to shopList. A missing list key fails on !!.
        for (store in bundle.getParcelableArrayList<LocationListDataList>("com.torlanix.pelsato.shopList")!!) {
            shopList.add(store)
        }
        setHasOptionsMenu(true)
        setActionBarTitle(StringResourceIds.actionbar_title_physicalstore_info)
        initialized = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Stored so that onDestroyView can detach coordinatorLayout from this container.
        viewContainer = container
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewContainer?.removeView(coordinatorLayout)
        snackbar?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result for request 999 requests the map again through a fresh MapReadyCallback.
        if (requestCode == 999) {
            getMapAsync(MapReadyCallback(this))
        }
    }

    override fun onPause() {
        super.onPause()
        locationManager.stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        locationManager.startLocationUpdates()
        val googleApi = GoogleApiAvailability.getInstance()
        val statusCode = googleApi.isGooglePlayServicesAvailable(requireActivity())
        // Any status other than SUCCESS pops the back stack. fragmentManager!! requires the
        // fragment to still be attached.
        if (statusCode != ConnectionResult.SUCCESS) {
            fragmentManager!!.popBackStack()
        }
    }

    override fun onStart() {
        super.onStart()
        getMapAsync(MapReadyCallback(this))
    }

    /**
     * Builds a geo URI from the coordinates and the encoded address. For example, latitude 25.0,
     * longitude 121.5 and address "A B" give "geo:25.0,121.5?q=A%20B".
     */
    fun createNavigationIntent(data: LocationListDataList): Intent {
        val uri =
            Uri.parse("geo:" + data.latitude + "," + data.longitude + "?q=" + Uri.encode(data.address))
        return Intent(Intent.ACTION_VIEW, uri)
    }

    /**
     * Uses zoom 15 in both branches. The selected entry is animated to, while the current location
     * is jumped to without animation.
     */
    fun moveCameraToTarget(map: GoogleMap) {
        if (selectedEntry != null) {
            infoWindowShown = true
            moveCameraTo(
                map = map,
                newLatitude = selectedEntry!!.latLng.latitude,
                newLongitude = selectedEntry!!.latLng.longitude,
                isAnimate = true,
                newZoom = 15
            )
            selectedEntry!!.marker.showInfoWindow()
        } else {
            moveCameraTo(map, currentLocation.latitude, currentLocation.longitude, false, 15)
        }
    }

    // Opens the store detail page for the marker carried by the message.
    @SuppressLint("HandlerLeak")
    @JvmField
    val markerClickHandler: Handler = object : Handler() {
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            // message.obj must be a Marker that is registered in markerEntries. The entry's
            // location is passed as "o2oStore" to O2OStoreDetailFragment.
            val location = markerEntries[(message.obj as Marker).id]!!.location
            val bundle = Bundle()
            bundle.putParcelable("o2oStore", location)
            val action = ContentFragmentNavigationAction.create(O2OStoreDetailFragment::class.java)
            action.extras = bundle
            action.launch(context)
        }
    }

    val currentLocation: GeoLocation
        get() = locationManager.getLocation()

    /**
     * Keeps the map's current tilt and bearing and replaces only the target and the zoom. The Int
     * zoom becomes a Float, so 15 becomes 15.0f.
     */
    fun moveCameraTo(map: GoogleMap, newLatitude: Double, newLongitude: Double, isAnimate: Boolean, newZoom: Int) {
        val newLatLng = LatLng(newLatitude, newLongitude)
        val newZoomFloat = newZoom.toFloat()
        val newCameraPosition = CameraPosition(
            newLatLng,
            newZoomFloat,
            map.cameraPosition.tilt,
            map.cameraPosition.bearing
        )
        if (isAnimate) {
            map.animateCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition))
        } else {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition))
        }
    }

    open fun placeMarker(location: GeoLocation?, map: GoogleMap?) {
        // The old marker is removed before the null check, so a null location clears the position
        // marker and adds none.
        if (currentMarker != null) currentMarker!!.remove()
        if (location == null) return
        // A non-null location requires a non-null map here, because of the !!.
        currentMarker = map!!.addMarker(
            MarkerOptions().position(
                LatLng(
                    location.latitude,
                    location.longitude
                )
            )
        )
        currentMarker!!.isVisible = true

        currentMarker!!.setIcon(BitmapDescriptorFactory.fromResource(DrawableIds.icon_cart_badge_small))
    }

    /**
     * Each constant's type string equals its name. So toString returns a value that
     * ShopType.valueOf in onCreate accepts.
     */
    enum class ShopType constructor(private val type: String?) {
        SHOP_TYPE_LIST("SHOP_TYPE_LIST"),
        SHOP_TYPE_DETAIL("SHOP_TYPE_DETAIL");

        val description: String?
            get() = type

        override fun toString(): String {
            return this.description!!
        }
    }
}

/*
 * Shows pickup stores on a Google map inside a fragment, lets the user pick one by tapping its
 * marker, and animates the search bar and store panels in and out as the selection and camera
 * change. onCreate feeds the store list from the arguments into PickupMapViewModel. onCreateView
 * binds the views and starts loading the map. onViewCreated wires click listeners and LiveData
 * observers, and onMapReady keeps the map, centres it on the selected store and only then observes
 * storeList and selectedStore. Marker taps and camera gestures update the view model's selection
 * and swap marker icons between large and normal size.
 */
package com.torlanix.px.selectstore.pickupmap

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.selectstore.model.RetailStoreWrapper

import com.torlanix.R

import app.storepickup.PickupMapClickListener
import app.storepickup.PickupMapObserver
import app.storepickup.PickupMapViewModel

import theme.ThemeColorKey
import theme.ThemeManager

import parsing.MarkerTagParser

/**
 * This Fragment showed the window that allows users to choose store map view.
 */
internal class BelsaDexMap : ActionBarFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {

    private lateinit var rootView: View
    private lateinit var mapView: MapView
    /**
     * Bound in onCreateView; reading any of these before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storeNameText: TextView
    lateinit var storeAddressText: TextView
    lateinit var pickUpTimeText: TextView
    lateinit var weekdayOpenTimeText: TextView
    lateinit var weekendOpenTimeText: TextView
    lateinit var retailStoreDetail: CardView
    lateinit var retailStoreConfirmView: ConstraintLayout
    lateinit var searchLayout: ConstraintLayout
    lateinit var progressBar: ProgressBar
    /**
     * Assigned only in onMapReady, so animateCameraTo and the map callbacks must not run before
     * the map has loaded.
     */
    lateinit var googleMap: GoogleMap

    /**
     * Read from the fragment arguments in onCreate and used to choose the action bar title.
     */
    var isRetailStoreEnableMode: Boolean = false
    /**
     * True only between a gesture-started camera move and the next idle callback; onCameraIdle
     * uses it to bring the search bar back.
     */
    private var userCameraMoved = false

    lateinit var viewModel: PickupMapViewModel

    /**
     * MapView does not follow the fragment lifecycle by itself, so each lifecycle callback here
     * forwards the event to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onCreateView(
        inflate: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflate.inflate(R.layout.retail_store_map, container, false)

        storeNameText = rootView.findViewById(R.id.retail_store_map_store_name)
        storeAddressText = rootView.findViewById(R.id.retail_store_map_store_address)
        pickUpTimeText = rootView.findViewById(R.id.retail_store_map_pick_up_time)
        weekdayOpenTimeText = rootView.findViewById(R.id.retail_store_map_store_weekday_open_time)
        weekendOpenTimeText = rootView.findViewById(R.id.retail_store_map_store_weekend_open_time)
        retailStoreDetail = rootView.findViewById(R.id.retail_store_map_store_detail_view)
        retailStoreConfirmView = rootView.findViewById(R.id.retail_store_map_confirm_btn_view)
        mapView = rootView.findViewById(R.id.retail_store_map_view)
        searchLayout = rootView.findViewById(R.id.retail_store_map_search)
        progressBar = rootView.findViewById(R.id.retail_store_map_progressbar)

        // Falls back to default_sub_theme_color when the theme defines no sub theme color; the
        // search icon and label share it.
        val subThemeColor = ThemeManager.getInstance().getThemeColor(ThemeColorKey.subThemeColor.name, R.color.default_sub_theme_color)
        rootView.findViewById<IconTextView>(R.id.retail_store_map_search_icon).setTextColor(subThemeColor)
        rootView.findViewById<TextView>(R.id.retail_store_map_search_text).setTextColor(subThemeColor)

        // MapView.onCreate has to run before getMapAsync, and the saved state lets it restore its
        // own state.
        mapView.onCreate(savedInstanceState)
        // onMapReady is called back later, so googleMap is unset until then.
        mapView.getMapAsync(this)
        // Without this, onCreateOptionsMenu is never called and the action bar title is not set.
        setHasOptionsMenu(true)
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the store list and selection survive configuration changes.
        viewModel = ViewModelProvider(this).get(PickupMapViewModel::class.java)

        arguments?.let {
            isRetailStoreEnableMode = it.getBoolean("arg_is_retail_store_enable_mode", false)
            // A missing list becomes an empty one, so setStores always gets a non-null list, but
            // only when arguments exist at all.
            val stores: ArrayList<RetailStoreWrapper> = it.getParcelableArrayList("arg_retail_store_list") ?: arrayListOf()
            viewModel.setStores(stores)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setActionBarTitle(
            if (isRetailStoreEnableMode) {
                getString(R.string.actionbar_title_select_retail_store_map)
            } else {
                getString(R.string.actionbar_title_select_history_retail_store)
            }
        )

        // The back-menu and navigation calls run only when the host is SelectRetailStoreActivity;
        // any other host skips them.
        val parentActivity = context as? SelectRetailStoreActivity
        parentActivity?.apply {
            setMenuBackVisible(false)
            navigateToRetailStoreList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The integer tells the shared listener class which view was tapped: 0 for the confirm
        // view and 1 for the search bar.
        retailStoreConfirmView.setOnClickListener(PickupMapClickListener(this, 0))
        searchLayout.setOnClickListener(PickupMapClickListener(this, 1))
        // Tied to viewLifecycleOwner so the observers stop when the view is destroyed, even if the
        // fragment lives on.
        viewModel.confirmedStore.observe(viewLifecycleOwner, PickupMapObserver(this, 0))
        viewModel.progressBarEvent.observe(viewLifecycleOwner, PickupMapObserver(this, 1))
        viewModel.moveCameraEvent.observe(viewLifecycleOwner, PickupMapObserver(this, 2))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Zoom limits and the marker and camera listeners are set only when a store is already
        // selected; with no selection, taps and camera moves go unhandled here.
        val findSelectedStore = viewModel.findSelectedStore()
        findSelectedStore?.let {
            this.googleMap.setMinZoomPreference(11f)
            this.googleMap.setMaxZoomPreference(15f)
            // The camera jumps to the store first and then animates to zoom 15, which is also the
            // maximum allowed.
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(findSelectedStore.latitude, findSelectedStore.longitude)))
            this.googleMap.animateCamera(CameraUpdateFactory.zoomTo(15f))
            this.googleMap.setOnMarkerClickListener(this)
            this.googleMap.setOnCameraMoveStartedListener(this)
            this.googleMap.setOnCameraIdleListener(this)
        }

        // Hides the map toolbar the map would otherwise show when a marker is tapped.
        this.googleMap.uiSettings.isMapToolbarEnabled = false

        // Registered here rather than in onViewCreated, so the observers that draw on the map run
        // only after googleMap is set.
        viewModel.storeList.observe(viewLifecycleOwner, PickupMapObserver(this, 3))
        viewModel.selectedStore.observe(viewLifecycleOwner, PickupMapObserver(this, 4))
    }

    /**
     * Chooses one of four drawables by size and full-order state; for example (true, false) gives
     * px_marker_large and (false, true) gives px_marker_full_order_normal. Returns null when the
     * drawable cannot be loaded.
     */
    fun createMarkerIcon(isBigNormalIcon: Boolean, isFullOrder: Boolean): BitmapDescriptor? {
        val drawableRes = if (isBigNormalIcon) {
            if (isFullOrder) {
                R.drawable.px_marker_full_order_large
            } else {
                R.drawable.px_marker_large
            }
        } else {
            if (isFullOrder) {
                R.drawable.px_marker_full_order_normal
            } else {
                R.drawable.px_marker_normal
            }
        }

        val markerDrawable = ResourcesCompat.getDrawable(
            resources, drawableRes, null
        )

        markerDrawable?.let {
            // The marker API takes bitmaps, so the drawable is rendered into an ARGB_8888 bitmap
            // of its intrinsic size.
            val markerDescriptor = Bitmap.createBitmap(
                it.intrinsicWidth,
                it.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(markerDescriptor)
            // A drawable paints nothing until its bounds are set, so they are stretched to cover
            // the whole bitmap.
            it.setBounds(0, 0,
                canvas.width, canvas.height
            )
            it.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(markerDescriptor)
        }
        return null
    }

    /**
     * Fades a view group in or out; showing a group that is already visible does nothing. A show
     * starts at alpha 0 and sets VISIBLE when it starts. Any other visibility fades from the
     * current alpha to 0 and sets GONE at the end.
     */
    fun fadeViewGroup(viewGroup: ViewGroup, visibility: Int, duration: Long) {
        val animator = if (visibility == View.VISIBLE) {
            if (viewGroup.visibility == View.VISIBLE) {
                null
            } else {
                ObjectAnimator.ofFloat(viewGroup, "alpha", 0f, 1f)
                    .setDuration(duration)
                    .apply {
                        interpolator = AccelerateInterpolator()
                        addListener(ShowOnStartListener(viewGroup))
                    }
            }
        } else {
            ObjectAnimator.ofFloat(viewGroup, "alpha", 0f)
                .setDuration(duration)
                .apply {
                    interpolator = AccelerateInterpolator()
                    addListener(HideOnEndListener(viewGroup))
                }
        }
        animator?.start()
    }

    fun slideViewGroup(viewGroup: ViewGroup, visibility: Int, duration: Long) {
        // Slides by the measured height: VISIBLE moves the group up by it and any other value
        // moves it down, so a height of 120 gives -120 or +120. The offset is relative to the
        // current translation.
        val height = viewGroup.measuredHeight.toFloat()
        val distance = if (visibility == View.VISIBLE) -height else height

        val showAdapter = ShowOnStartAdapter(viewGroup)
        val hideAdapter = HideOnEndAdapter(viewGroup)

        viewGroup
            .animate()
            .translationYBy(distance)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration)
            .setListener(if (visibility == View.VISIBLE) showAdapter else hideAdapter)
            .start()
    }

    /**
     * Copies the current camera so zoom, tilt and bearing stay the same and only the target
     * changes over 300 ms.
     */
    fun animateCameraTo(position: LatLng) {
        val cameraPosition = CameraPosition.builder(googleMap.cameraPosition)
            .target(position)
            .build()
        val changeCamera = CameraUpdateFactory.newCameraPosition(cameraPosition)
        googleMap.animateCamera(changeCamera, 300, null)
    }

    /**
     * Shrinks the currently selected store's marker back to normal size. It returns quietly when
     * there is no selection, no markers, or no marker whose parsed tag matches that store id.
     */
    private fun resetMarkerIcon() {
        val currentStore = viewModel.findSelectedStore() ?: return
        val markers = viewModel.markers.value ?: return

        val currentMarker = markers.firstOrNull {
            MarkerTagParser.parseTag("${it.tag}") == currentStore.id
        } ?: return

        currentMarker.setIcon(createMarkerIcon(false, currentStore.isFullOrder))
    }

    /**
     * Returns true on every path, so the map's default marker handling never runs; a tag that
     * cannot be parsed is consumed without any other effect.
     */
    override fun onMarkerClick(clickedMarker: Marker): Boolean {
        val storeId = MarkerTagParser.parseTag("${clickedMarker.tag}") ?: return true

        fadeViewGroup(searchLayout, View.GONE, 200)
        // Tapping the marker that is already selected only hides the search bar.
        if (storeId != viewModel.findSelectedStore()?.id) {
            val hitStore = viewModel.storeList.value?.firstOrNull {
                it.id == storeId
            }
            hitStore?.let {
                clickedMarker.setIcon(createMarkerIcon(true, it.isFullOrder))
            }
            // Must run before selectStore, while the old store is still selected; otherwise it
            // would shrink the marker that was just enlarged.
            resetMarkerIcon()
            viewModel.selectStore(storeId)
            animateCameraTo(clickedMarker.position)
        }

        return true
    }

    /**
     * Only a gesture-driven move brings the search bar back; camera animations started in code
     * leave it hidden.
     */
    override fun onCameraIdle() {
        if (userCameraMoved) {
            userCameraMoved = false
            fadeViewGroup(searchLayout, View.VISIBLE, 300)
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Reasons not listed here, such as taps on map controls, leave the flag and the selection
        // unchanged.
        when (reason) {
            GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION, GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> {
                userCameraMoved = false
            }
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> {
                userCameraMoved = true
                // The selection is cleared only after this call, because resetMarkerIcon looks up
                // the selected store to find which marker to shrink.
                resetMarkerIcon()

                // The panels slide out only when both are showing, so a panel already hidden is
                // not moved down a second time.
                if (retailStoreDetail.visibility != View.GONE && retailStoreConfirmView.visibility != View.GONE) {
                    slideViewGroup(viewGroup = retailStoreDetail, visibility = View.GONE, duration = 200)
                    slideViewGroup(viewGroup = retailStoreConfirmView, visibility = View.GONE, duration = 150)
                }
                viewModel.selectStore(storeId = null)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Used by slideViewGroup's ViewPropertyAnimator; the group becomes GONE only after the slide
     * finishes, so the motion stays visible.
     */
    class HideOnEndAdapter(private val viewGroup: ViewGroup) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            viewGroup.visibility = View.GONE
        }
    }

    /**
     * Sets VISIBLE at the start so the group can be seen while it slides up into place.
     */
    class ShowOnStartAdapter(private val viewGroup: ViewGroup) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?) {
            super.onAnimationStart(animation)
            viewGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Used by fadeViewGroup; cancelling or repeating the animation leaves the visibility as it is.
     */
    class ShowOnStartListener(private val viewGroup: ViewGroup) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {
            viewGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Used by fadeViewGroup to hide the group only once the fade reaches its end; a cancelled fade
     * leaves it visible.
     */
    class HideOnEndListener(private val viewGroup: ViewGroup) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            viewGroup.visibility = View.GONE
        }
    }
}

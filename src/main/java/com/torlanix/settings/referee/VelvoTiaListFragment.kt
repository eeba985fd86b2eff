/*
 * Shows a list of referee locations fetched from the web API, lets the user search it by name, and
 * reorders it by distance once the device reports a position. The full result set is kept in
 * locations, while the adapter holds a separate display list with text rows inserted. onCreateView
 * must run first, because it creates the permission checker, location manager and refresh layout
 * that later methods dereference. onActivityCreated then sets up the adapter, starts the list
 * request and calls requestLocation, whose location callback sorts the list once and stops
 * updates. A row tap either opens the employee list or asks the user to confirm binding, depending
 * on the navigation argument.
 */
package com.torlanix.settings.referee

import com.torlanix.R
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import refereelist.RefereeLocationListCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.resources8.FlowableUtils

import com.google.android.material.snackbar.Snackbar
import com.torlanix.base.helper.NyLocationManagerV2
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.base.router.args.VelvoTiaListFragmentArgs
import com.torlanix.base.views.appcompat.RetrofitActionBarListFragment
import com.torlanix.data.model.referee.RefereeInsert
import com.torlanix.data.model.referee.RefereeLocationListInfo
import com.torlanix.retrofit.TorlaNixApiClient

import app.cache.gc.DispatchClickListener
import coupon.detail.RefereeDialogClickListener

import java.util.Collections

import app.config2.AppConfig
import app.notify.settings.NotifySettingsStore
import app.location.PageVisibility
import app.promotion.basket2.UiActionRunnable
import app.storelist.popup.ActionClickListener
import app.common.GeoLocation
import app.common.ResultCallback
import app.util2.LayoutInflaterHelper
import app.cache.gh.NavigationHelper

import snackbar.SnackbarHelper

import theme.DrawableBuilder
import theme.ThemeManager

import permission.FragmentPermissionHost
import th.Permission

import refereelist.BindRefereeClickListener
import dialoglisteners.CancelClickListener
import refereelist.DistanceComparator
import refereelist.RefereeLocationSubscriber

import navigationactions.ContentFragmentNavigationAction

import colors.ThemeProvider

import androidx.navigation.NavArgsLazy

import app.resources8.AppContext
/**
 * The fragment is its own item-click and pull-to-refresh listener, so taps reach onItemClick and a
 * pull reaches onRefresh, which reloads the list.
 */
class VelvoTiaListFragment : RetrofitActionBarListFragment(), AdapterView.OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Lateinit and assigned in onCreateView, so requestLocation fails if it is called before the
     * view is created.
     */
    private lateinit var permissionHelper: RxPermissionChecker
    /**
     * Assigned in onActivityCreated; sortByDistance, filterReferees and onItemClick all read it,
     * so none of them may run before that point.
     */
    internal lateinit var adapter: RefereeLocationListAdapter
    internal var refereeInsert: RefereeInsert? = null
    /**
     * Nullable but dereferenced with !! throughout, which relies on onCreateView having run before
     * onResume, onPause, requestLocation or the location callback.
     */
    internal var locationManager: NyLocationManagerV2? = null
    internal lateinit var viewHelper: NotifySettingsStore
    /**
     * Index into adapter.locations, which includes the inserted text rows, not into the master
     * locations list.
     */
    internal var selectedPosition = 0
    internal var swipeRefreshLayout: SwipeRefreshLayout? = null
    internal var progressBar: ProgressBar? = null
    internal var emptyTextView: TextView? = null
    private var searchMenuItem: MenuItem? = null
    /**
     * Key passed to PageVisibility to decide whether the location snackbars should still appear.
     */
    internal val fragmentName = "VelvoTiaListFragment"
    /**
     * Master list without text rows; sorting and filtering each build a new display list from it
     * and leave it unchanged.
     */
    internal val locations = ArrayList<RefereeLocationListInfo>()
    /**
     * Resolved lazily on first access; isShowWorker chooses the branch taken in onItemClick.
     */
    internal val navArgs: VelvoTiaListFragmentArgs by NavArgsLazy(
        VelvoTiaListFragmentArgs::class, RequiredArgumentsProvider(this)
    )

    /**
     * Adds a bottom margin equal to the snackbar height while a snackbar is shown, so the list and
     * refresh layout end above it, and removes the margin on dismissal.
     */
    open inner class SnackbarLayoutCallback : Snackbar.Callback() {
        override fun onShown(snackbar: Snackbar) {
            // The callback can fire after the view is gone, so nothing is touched then.
            if (view != null && swipeRefreshLayout != null) {
                // The same new params object is given to both the refresh layout and the list, so
                // their margins always match.
                val params = RelativeLayout.LayoutParams(listView.layoutParams)
                params.setMargins(0, 0, 0, snackbar.view.height)
                swipeRefreshLayout!!.layoutParams = params
                listView.layoutParams = params
                // With 10 rows this is 9; it is used both to test whether the end is visible and
                // as the target for the posted runnable.
                val lastPosition = listView.adapter.count - 1
                // Only when the list is scrolled away from the top and its last row is visible; a
                // list resting at the top is left alone.
                if (listView.firstVisiblePosition != 0 &&
                    listView.lastVisiblePosition == lastPosition
                ) {
                    // Posted, so it runs after the margin change has been applied to the layout.
                    listView.post(UiActionRunnable(this@VelvoTiaListFragment, lastPosition))
                }
            }
        }

        override fun onDismissed(snackbar: Snackbar, event: Int) {
            if (view != null && swipeRefreshLayout != null) {
                val params = RelativeLayout.LayoutParams(listView.layoutParams)
                params.setMargins(0, 0, 0, 0)
                swipeRefreshLayout!!.layoutParams = params
                listView.layoutParams = params
            }
        }
    }

    /**
     * Attached to the snackbar that asks to turn on location services.
     */
    private val gpsSnackbarCallback: Snackbar.Callback = ShownPageCallback(this)
    /**
     * Attached to the snackbar shown when a permission rationale is needed.
     */
    private val permissionSnackbarCallback: Snackbar.Callback = VisiblePageCallback(this)

    /**
     * False while the fragment has no context, so callers see services as off when detached.
     */
    val isLocationServiceEnabled: Boolean
        get() = context?.let { LayoutInflaterHelper.isLocationServiceEnabled(it) } ?: false

    /**
     * With permission, starts updates and, if location services are off and the page is not marked
     * visible, shows an indefinite snackbar. Without permission, it starts the request flow, whose
     * result handlers call this method again.
     */
    fun requestLocation() {
        if (locationManager!!.hasLocationPermission()) {
            locationManager!!.startLocationUpdates()
            if (!isLocationServiceEnabled && !PageVisibility.getInstance().isPageVisible(fragmentName)) {
                Snackbar.make(
                    requireView(),
                    String.format(
                        getString(R.string.gps_service_alert_message2),
                        getString(R.string.app_name)
                    ), Snackbar.LENGTH_INDEFINITE
                ).setAction(getString(R.string.ok), DispatchClickListener(this))
                    .addCallback(gpsSnackbarCallback).also { SnackbarHelper.applyStyle(it) }.show()
            }
        } else {
            permissionHelper.requestPermissionsWithRationale(
                requireActivity(),
                object : RxPermissionChecker.PermissionListener {
                    override fun onPermissionsReady() {
                        // Opens the app settings with request code 999; onActivityResult catches
                        // that code and re-enters requestLocation.
                        NavigationHelper.openAppSettings(requireActivity(), 999)
                    }

                    override fun onRationaleNeeded(requestAgainInvokable: () -> Unit) {
                        // No snackbar once the page has been marked dismissed under fragmentName.
                        if (PageVisibility.getInstance().isPageDismissed(fragmentName)) return
                        Snackbar.make(
                            requireView(),
                            R.string.location_permission_snackbar_allow_position_info,
                            Snackbar.LENGTH_INDEFINITE
                        ).setAction(
                            getString(R.string.ok),
                            ActionClickListener(this@VelvoTiaListFragment, requestAgainInvokable)
                        ).addCallback(permissionSnackbarCallback).also { SnackbarHelper.applyStyle(it) }.show()
                    }

                    override fun onPermissionResult(permission: Permission) {
                        // Re-runs the whole check rather than acting on the single permission, so
                        // a grant leads to the first branch and a denial leads back to the request
                        // flow.
                        requestLocation()
                    }

                    override fun onShowRationale(requestAgainInvokable: () -> Unit) {
                    }

                    override fun onAllGranted() {
                    }
                }, *RxPermissionChecker.LOCATION_PERMISSIONS
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 999 is the code used when opening settings here; either code re-checks permission and
        // services.
        if (requestCode == 998 || requestCode == 999) {
            requestLocation()
        }
    }

    inner class MyQueryTextListener : SearchView.OnQueryTextListener {
        /**
         * Returning false keeps the SearchView's default submit handling.
         */
        override fun onQueryTextSubmit(query: String): Boolean {
            filterReferees(query)
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // Stored even when the list is still empty, but filtering runs only once locations has
            // entries.
            searchQuery = newText
            if (locations.size != 0) {
                filterReferees(searchQuery)
            }
            return false
        }
    }

    internal var searchQuery = ""
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflates through the activity's inflater rather than the one passed in.
        requireActivity().menuInflater.inflate(R.menu.referee_menu, menu)
        searchMenuItem = menu.findItem(R.id.referee_search)
        // The search icon is drawn from a font icon tinted with the current theme's sub color.
        val iconDrawable = DrawableBuilder.create(
            requireContext(),
            fontIcon = R.string.icon_common_search,
            color = ThemeManager.getInstance().getThemeColor(ThemeProvider.currentTheme(), R.color.default_sub_theme_color)
        )
        searchMenuItem?.icon = iconDrawable
        (searchMenuItem?.actionView as SearchView).setOnQueryTextListener(
            MyQueryTextListener()
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.referee_specify, container, false)
        permissionHelper = RxPermissionChecker(FragmentPermissionHost(this))
        // The callback sorts on the first fix and stops updates, so each start of updates sorts at
        // most once.
        locationManager = NyLocationManagerV2(
            permissionHelper,
            object : ResultCallback {
                override fun handle(location: GeoLocation) {
                    sortByDistance()
                    locationManager!!.stopLocationUpdates()
                }
            })
        viewHelper = NotifySettingsStore(context)
        progressBar = view.findViewById(R.id.progressbar)
        emptyTextView = view.findViewById(R.id.hide_Text)
        // The refresh colors come from the theme manager, based on the pull-refresh background
        // color.
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.ptr_layout).apply {
            setOnRefreshListener(this@VelvoTiaListFragment)
            setColorSchemeColors(
                ThemeManager.getInstance().refreshColor(
                    context.resources.getColor(
                            R.color.bg_common_pullrefresh))
            )
        }
        setActionBarTitle(R.string.actionbar_title_specify_referee)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Built here rather than in onCreateView; it needs the activity and must exist before
        // loadRefereeList or the location callback touch it.
        adapter = RefereeLocationListAdapter(activity)
        listAdapter = adapter
        listView.onItemClickListener = this
        // Both calls are asynchronous, so a location fix can arrive before the list has loaded and
        // sort an empty list.
        loadRefereeList()
        requestLocation()
    }

    override fun onRefresh() {
        loadRefereeList()
    }

    /**
     * Shows the progress bar and subscribes on the scheduler setup from FlowableUtils. The
     * subscription is added to the fragment's disposables so it can be cleared with the fragment.
     * sortByDistance hides the bar again.
     */
    fun loadRefereeList() {
        val callback = RefereeLocationListCallback(this)
        progressBar!!.visibility = View.VISIBLE
        val subscription = FlowableUtils.applySchedulers(
            TorlaNixApiClient.instance.webApiService.getAppRefereeLocationList(AppConfig.maxRetryCount)
        ).subscribeWith(RefereeLocationSubscriber(callback, this))
        addDisposable(subscription)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Empty-list taps and rows with Id 0 are ignored, so only real locations can be opened or
        // bound.
        if (adapter.count == 0) {
            return
        }
        if (adapter.locations[position].Id == 0L) {
            return
        }
        // The Long Id is narrowed to Int for the bundle and the bind listener.
        val locationId = adapter.locations[position].Id.toInt()
        val locationName = adapter.locations[position].Name
        if (navArgs.isShowWorker) {
            val bundle = Bundle()
            // The location id and name travel to RefereeEmployeeListFragment as extras under these
            // two keys.
            bundle.putInt("com.torlanix.location.id", locationId)
            bundle.putString("com.torlanix.location.name", locationName)
            val action = ContentFragmentNavigationAction.create(
                RefereeEmployeeListFragment::class.java
            )
            action.extras = bundle
            action.launch(activity)
        } else {
            selectedPosition = position
            val alertDialogBuilder = AlertDialog.Builder(activity)
            alertDialogBuilder.setTitle(R.string.referee_notice_dialog_title_onlystore)
            // The name is followed by two nextline strings, and that whole first part is set at 20
            // dp before the body text is appended.
            val bindRefereeStore = locationName + getString(R.string.nextline) + getString(R.string.nextline)
            val textFinal: CharSequence = TextUtils.concat(
                SpannableString(bindRefereeStore)
                    .also {
                        it.setSpan(
                            AbsoluteSizeSpan(20, true),
                            0,
                            it.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    },
                SpannableString(AppContext.context.getString(R.string.referee_notice_dialog_content_test)))
            alertDialogBuilder.setMessage(textFinal)
            // The positive button binds to locationId; the dialog is not cancelable, so it closes
            // only through one of its two buttons.
            alertDialogBuilder.setPositiveButton(
                R.string.ok,
                BindRefereeClickListener(
                    this,
                    locationId
                )
            )
            alertDialogBuilder.setNegativeButton(
                R.string.referee_notice_dialog_reduce,
                CancelClickListener(
                    this,
                    0
                )
            )
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarting updates on each resume means a new fix triggers another sort.
        locationManager!!.startLocationUpdates()
    }

    override fun onPause() {
        super.onPause()
        locationManager!!.stopLocationUpdates()
        // Collapsing the search view on pause leaves searchQuery holding its last value.
        searchMenuItem?.collapseActionView()
    }

    /**
     * Sorts rows that have both coordinates by distance from the device and appends rows lacking
     * either coordinate unsorted, in master-list order. It then inserts text rows and ignores any
     * current search text. Example: master [A without coordinates, B, C] with C nearer gives [open
     * text, C, all header, B, A].
     */
    fun sortByDistance() {
        val phoneLocation = locationManager!!.getLocation()
        val distanceComparator = DistanceComparator(phoneLocation.latitude, phoneLocation.longitude)

        // 針對 location 沒有提供 lat,long 或 lat,long 為空字串者進行排除。
        val tempList = ArrayList<RefereeLocationListInfo>()
        val removeLst = ArrayList<RefereeLocationListInfo>()
        val finalLst = ArrayList<RefereeLocationListInfo>()
        for (location in locations) {
            if (location.Latitude.isNullOrEmpty() || location.Longitude.isNullOrEmpty()) {
                removeLst.add(location)
            } else {
                finalLst.add(location)
            }
        }
        tempList.addAll(finalLst)
        Collections.sort(tempList, distanceComparator)
        tempList.addAll(removeLst)
        val textInfo = RefereeLocationListInfo(getString(R.string.referee_location_list_open))
        val allListHeader = RefereeLocationListInfo(getString(R.string.referee_location_all_list))
        tempList.add(0, textInfo)
        // The header goes at index 2, after one nearest entry. With a single location the list is
        // [open text, X], size 2, so no header is added.
        if (tempList.size > 2) {
            tempList.add(2, allListHeader)
        }
        adapter.locations = tempList
        adapter.mode = RefereeLocationListAdapter.LocationFilterMode.Nearest
        adapter.notifyDataSetChanged()
        // Hides the bar shown by loadRefereeList, even when this sort was triggered by a later
        // location fix.
        progressBar!!.visibility = View.GONE
    }

    /**
     * An empty query restores the whole list with text rows. Otherwise it keeps locations whose
     * trimmed, lowercased name contains the trimmed, lowercased query, so " Ab " matches "LAB".
     * Rows with a null name never match.
     */
    internal fun filterReferees(query: String) {
        // 在搜尋清單前先清除目前的店家列表
        val tempList = ArrayList<RefereeLocationListInfo>()
        val queryString = query.trim().lowercase()
        tempList.clear()
        if (queryString.isEmpty()) {
            // Built from locations, which sortByDistance never reorders, so clearing the search
            // restores master-list order rather than distance order.
            tempList.addAll(locations)
            // The nearest-style layout is used only when both the LBS flag (isLbsEnabled) and location
            // services are on; in every other case the list gets the plain "all" layout.
            if (AppConfig.isLbsEnabled && isLocationServiceEnabled) {
                val textInfo = RefereeLocationListInfo(getString(R.string.referee_location_list_open))
                val allListHeader = RefereeLocationListInfo(getString(R.string.referee_location_all_list))
                tempList.add(0, textInfo)
                // As in sortByDistance, the all header goes at index 2 only when there are at
                // least two real rows.
                if (tempList.size > 2) {
                    tempList.add(2, allListHeader)
                }
                adapter.locations = tempList
                adapter.mode = RefereeLocationListAdapter.LocationFilterMode.Nearest
                adapter.notifyDataSetChanged()
            } else {
                tempList.add(
                    0, RefereeLocationListInfo(getString(R.string.referee_location_all_list))
                )
                adapter.locations = tempList
                adapter.mode = RefereeLocationListAdapter.LocationFilterMode.All
                adapter.notifyDataSetChanged()
            }
            emptyTextView!!.visibility = View.GONE
        } else {
            for (location in locations) {
                val locationName = location.Name?.lowercase()?.trim()
                if (locationName != null && locationName.contains(queryString)) {
                    tempList.add(location)
                }
            }
            // With no match, the empty message is shown and the adapter's current list is cleared
            // in place.
            if (tempList.size <= 0) {
                emptyTextView!!.visibility = View.VISIBLE
                adapter.locations.clear()
                adapter.notifyDataSetChanged()
            } else {
                emptyTextView!!.visibility = View.GONE
                // Matches get a single fit-store text row on top and FitSearch mode.
                tempList.add(0, RefereeLocationListInfo(getString(R.string.referee_location_fit_store)))
                adapter.locations = tempList
                adapter.mode = RefereeLocationListAdapter.LocationFilterMode.FitSearch
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Shows the given message in a non-cancelable dialog whose only button uses
     * RefereeDialogClickListener.dismissListener.
     */
    internal fun showBindingFailedDialog(message: String) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.referee_binding_failed_title)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.ok, RefereeDialogClickListener.dismissListener)
        builder.setCancelable(false)
        builder.show()
    }

    interface INeedLocationPermission

    companion object {
        const val initialRequestCode = 0
    }
}

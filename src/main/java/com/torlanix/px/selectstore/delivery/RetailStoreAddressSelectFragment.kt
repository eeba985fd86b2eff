/*
 * Drives a delivery-address screen for choosing a retail store: the user types an address, picks a
 * saved address book, or asks for the device location, and confirmAddress hands the typed text to
 * a view model. Four view models, all obtained through an ActivityViewModelStore built from this
 * fragment, hold the state. The fragment pushes input into them, such as query text, address
 * selection and location requests, and reacts to their LiveData through observer and listener
 * classes that are each given the fragment itself. View references are looked up in onCreateView
 * and must exist before onViewCreated registers observers and loads the saved address or starts a
 * location lookup. Location work is stopped in onStop, and onResume resets the content and reloads
 * address books when ReflectionUtils reports an active session.
 */
package com.torlanix.px.selectstore.delivery

import actionbar.ActionBarLevel
import px.category.PxCategoryAdapter
import app.retailstore.addressselect.AddressBooksVisibilityObserver
import app.retailstore.addressselect.AddressConfirmObserver
import app.retailstore.addressselect.AddressKeyListener
import app.retailstore.addressselect.AddressTextObserver
import app.retailstore.addressselect.AutoFillAddressAdapter
import app.retailstore.addressselect.DeliveryAddressPopupObserver
import app.retailstore.addressselect.DeliveryAddressToastObserver
import app.retailstore.addressselect.FlagObserver
import app.retailstore.addressselect.ItemListViewModel
import app.retailstore.addressselect.LoadingObserver
import app.retailstore.addressselect.LocationFailedObserver
import app.retailstore.addressselect.LocationObserver
import app.retailstore.addressselect.PermissionsObserver
import app.retailstore.addressselect.ProgressObserver
import app.retailstore.addressselect.RemoveSuccessToastObserver
import app.retailstore.addressselect.ResultObserver
import app.retailstore.addressselect.RetailStoreClickListener
import app.retailstore.addressselect.RetailStoreDeliveryViewModel
import app.retailstore.addressselect.RetailStoreFocusListener
import app.retailstore.addressselect.ViewModelFactory
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.material.snackbar.Snackbar
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.base.router.args.AddressBookWebFragmentArgs
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.base.views.appcompat.ClearableEditText
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.web.AddressBooksWebViewFragment
import app.common.ReflectionUtils
import app.store.select.RetailStoreLocationViewModel
import recaptcha.FailureHandler
import recaptcha.SuccessHandler
import app.viewmodel.SwitchObserver
import permission.FragmentPermissionHost
import app.aldalor.RetailStorePrefs
import com.torlanix.R
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.belsadex.RetailStoreViewModel
import router2.openWebPage
import app.util2.Flagged
import app.util2.stripLeadingDigits

class RetailStoreAddressSelectFragment : ActionBarFragment(), Flagged {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: View
    /**
     * Lazy, so the RxPermissionChecker is first built when onCreateView passes it to the delivery
     * view model, wrapping this fragment as the permission host.
     */
    val permissionHelper by lazy { RxPermissionChecker(FragmentPermissionHost(this)) }

    /**
     * Each view model property renames its getter on the JVM, because the property getter would
     * otherwise have the same signature as the explicit getAddressViewModel-style functions below
     * and the class would not compile.
     */
    @get:JvmName("addressViewModelLazy")
    val addressViewModel by createViewModelLazy(
        ItemListViewModel::class,
        ActivityViewModelStore(this)
    ) {
        // The factory lambda runs only when the view model must be created and reads the
        // application context, so the first access has to happen while the fragment is attached.
        ViewModelFactory(context?.applicationContext as Application, 0)
    }
    @get:JvmName("retailStoreViewModelLazy")
    val retailStoreViewModel by createViewModelLazy(
        RetailStoreDeliveryViewModel::class,
        ActivityViewModelStore(this)
    ) {
        // Same factory class as above, given a different integer argument, so the two view models
        // come from one factory type.
        ViewModelFactory(context?.applicationContext as Application, 1)
    }
    /**
     * These two view models use ActivityViewModelFactory built from the fragment instead of a
     * lambda-created factory.
     */
    @get:JvmName("storeSelectViewModelLazy")
    val storeSelectViewModel by createViewModelLazy(
        RetailStoreViewModel::class,
        ActivityViewModelStore(this),
        ActivityViewModelFactory(this)
    )
    @get:JvmName("deliveryViewModelLazy")
    val deliveryViewModel by createViewModelLazy(
        RetailStoreLocationViewModel::class,
        ActivityViewModelStore(this),
        ActivityViewModelFactory(this)
    )
    /**
     * Held so onDestroy can dismiss it; stays null until something assigns it.
     */
    var snackbar: Snackbar? = null

    /**
     * All view fields below are filled in one pass in onCreateView and then read by this class's
     * methods and by the observers that receive the fragment.
     */
    lateinit var addressEditText: EditText
    lateinit var blurView: View
    lateinit var autoFillRecyclerView: RecyclerView
    lateinit var emptyView: Group
    lateinit var description: ConstraintLayout
    lateinit var progressBar: ProgressBar
    lateinit var addAddressBook: TextView
    lateinit var addressBooksRecyclerView: RecyclerView
    lateinit var gpsBtn: IconTextView
    lateinit var locationProgressBar: ProgressBar
    lateinit var deliveryStoreSectionLayout: ConstraintLayout
    lateinit var deliveryStoreName: TextView
    var isLocationPrompted = false
    /**
     * Rewritten by the text watcher on every edit. As a fragment field it outlives a destroyed
     * view, so onViewCreated can still see text typed into an earlier view.
     */
    var searchText: String = ""

    override fun getActionBarLevel(): ActionBarLevel {
        return ActionBarLevel.LevelZero
    }

    /** Confirms the typed address as the delivery address. */
    fun confirmAddress() {
        // Reads the field at call time, so an empty field passes an empty string to selectAddress.
        retailStoreViewModel.selectAddress(addressEditText.text.toString())
    }

    fun getAddressViewModel() = addressViewModel
    fun getRetailStoreViewModel() = retailStoreViewModel

    /**
     * Hides the description and both address-book views and shows the empty group;
     * showDeliveryContent undoes the description and empty-group parts.
     */
    fun showEmptyView() {
        description.visibility = View.GONE
        addAddressBook.visibility = View.GONE
        addressBooksRecyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }

    fun getDeliveryViewModel() = deliveryViewModel
    fun getStoreSelectViewModel() = storeSelectViewModel

    /**
     * Packs the edit type's value and an optional id into the argument bundle and navigates to the
     * route named by the string. requireActivity throws if the fragment is not attached.
     */
    fun openAddressBookWeb(editType: AddressBooksWebViewFragment.EditType, addressBookId: Long?) {
        openWebPage(
            "com.torlanix.base.router.args.AddressBookWebFragment",
            AddressBookWebFragmentArgs(
                editType.value,
                addressBookId
            ).toBundle()
        ).navigate(requireActivity(), null)
    }

    fun requestLocationSettings() {
        // Without location permission, the settings check is skipped entirely and only a
        // permission request is made.
        if (getDeliveryViewModel().locationManager.hasLocationPermission()) {
            // Checks device location settings against a default LocationRequest; both the success
            // and failure handlers are given this fragment to act on the outcome.
            val builder = LocationSettingsRequest.Builder().addLocationRequest(LocationRequest())
            val settingsClient = LocationServices.getSettingsClient(requireContext())
            settingsClient.checkLocationSettings(builder.build())
                .addOnSuccessListener(SuccessHandler(this))
                .addOnFailureListener(FailureHandler(this))
        } else {
            getDeliveryViewModel().requestLocationPermission()
        }
    }

    fun showDeliveryContent() {
        description.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        // The address-book views are only ever made visible here, never hidden, so without an
        // active session they keep whatever visibility they already had.
        if (ReflectionUtils.hasActiveSession()) {
            addAddressBook.visibility = View.VISIBLE
            addressBooksRecyclerView.visibility = View.VISIBLE
        }
    }

    fun updateDeliveryStoreSection() {
        val prefs = RetailStorePrefs.getInstance(requireContext())
        val isDefault = prefs.isDefaultLocation

        // Example: isDefaultLocation true hides the section whatever isLocationStoreEnable
        // returns; false together with enabled shows it.
        val shouldShow = !isDefault && prefs.isLocationStoreEnable()
        deliveryStoreSectionLayout.isVisible = shouldShow

        if (shouldShow) {
            val storeName = prefs.getLocationStoreName()
            // An empty stored name leaves the TextView's previous text in place.
            if (storeName.isNotEmpty()) {
                deliveryStoreName.text = storeName.stripLeadingDigits()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold; any other result, or a result with no intent data, is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001 && data != null) {
            val states = LocationSettingsStates.fromIntent(data)
            // fromIntent may return null, and comparing with true treats that the same as an
            // unusable location.
            if (states?.isLocationUsable == true) {
                // Permission is checked again before starting updates, because the settings result
                // does not guarantee it.
                if (getDeliveryViewModel().locationManager.hasLocationPermission()) {
                    getDeliveryViewModel().startLocationUpdate()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied to the hosting activity's window, so the keyboard stays hidden when that window
        // gains focus, not only for this fragment.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // This callback runs because onCreateView calls setHasOptionsMenu(true).
        setActionBarTitle(getString(StringResourceIds.actionbar_title_select_retail_store_hour_delivery))
        (context as? SelectRetailStoreActivity)?.apply {
            setMenuBackVisible(true)
            navigateToRetailStoreList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; the fragment framework attaches the returned view
        // itself.
        rootView =
            inflater.inflate(R.layout.retail_store_address_select_fragment, container, false)
                .apply {
                    if (this is ViewGroup) {
                        // Layout changes inside the root animate without also animating the root's
                        // parent containers.
                        layoutTransition.setAnimateParentHierarchy(false)
                    }
                }

        rootView.apply {
            // Found as ClearableEditText but stored in an EditText field, so only EditText members
            // are used through it.
            addressEditText = findViewById<ClearableEditText>(ViewIds.retail_store_address_select_fragment_edittext)
            blurView = findViewById(ViewIds.retail_store_address_select_fragment_blur)
            autoFillRecyclerView =
                findViewById(ViewIds.retail_store_address_select_fragment_suggest)
            description = findViewById(ViewIds.retail_store_delivery_description_layout)
            emptyView = findViewById(ViewIds.retail_store_delivery_empty_group)
            progressBar = findViewById(ViewIds.retail_store_address_progressbar)
            addAddressBook = findViewById(ViewIds.retail_store_delivery_add_address_book)
            addressBooksRecyclerView = findViewById(ViewIds.retail_store_delivery_address_books)
            gpsBtn = findViewById(ViewIds.retail_store_address_select_gps_btn)
            locationProgressBar = findViewById(ViewIds.retail_store_address_location_loading)
            deliveryStoreSectionLayout = findViewById(ViewIds.delivery_store_layout)
            deliveryStoreName = findViewById(ViewIds.delivery_store_name)
        }.also {
            // The also block runs after every lookup in apply, so these listeners attach to
            // initialized views. The three click listeners differ only in the integer passed (0,
            // 1, 2).
            deliveryStoreSectionLayout.setOnClickListener(
                RetailStoreClickListener(
                    this,
                    0
                )
            )
            addressEditText.setOnKeyListener(AddressKeyListener(this))
            addressEditText.onFocusChangeListener = RetailStoreFocusListener(this)
            addressEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // A null Editable is treated as empty text.
                        searchText = s?.toString() ?: ""
                        // Clearing the field restores the delivery content, yet the empty string
                        // is still submitted as a query below.
                        if (searchText.isEmpty()) {
                            showDeliveryContent()
                        }
                        getAddressViewModel().submitQuery(searchText)
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )
            addAddressBook.setOnClickListener(
                RetailStoreClickListener(
                    this,
                    1
                )
            )
            gpsBtn.setOnClickListener(
                RetailStoreClickListener(
                    this,
                    2
                )
            )
            // Both adapters take the view lifecycle owner and the same retail view model, so list
            // rows can act on that model.
            addressBooksRecyclerView.adapter =
                PxCategoryAdapter(viewLifecycleOwner, getRetailStoreViewModel())
            addressBooksRecyclerView.layoutManager = LinearLayoutManager(context)
            // With no item animator, suggestion list updates after each query appear without item
            // animations.
            autoFillRecyclerView.itemAnimator = null
            autoFillRecyclerView.adapter = AutoFillAddressAdapter(
                viewLifecycleOwner,
                getAddressViewModel(),
                getRetailStoreViewModel()
            )
            autoFillRecyclerView.layoutManager = LinearLayoutManager(context)
            emptyView.clearAnimation()
            // Passed before onViewCreated can call requestLocationSettings, which may ask the view
            // model for permission.
            getDeliveryViewModel().setPermissionHelper(permissionHelper)
            setHasOptionsMenu(true)
        }


        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe call, so nothing happens when no snackbar was assigned.
        snackbar?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Visibility is reset to the delivery content every time the fragment resumes.
        showDeliveryContent()
        if (ReflectionUtils.hasActiveSession()) {
            // Address books are reloaded with a true argument only while a session is active.
            getRetailStoreViewModel().getAddressBooks(true)
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending location job and stops location updates, then clears the loading
        // state, so no lookup runs while the fragment is stopped.
        getDeliveryViewModel().cancelLocationJob()
        getDeliveryViewModel().locationManager.stopLocationUpdates()
        getDeliveryViewModel().setLoading(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the add-address-book action without a session; showDeliveryContent may later show
        // it again.
        addAddressBook.isVisible = ReflectionUtils.hasActiveSession()

        // Shows the empty view only when both the remembered search text and the selected stores
        // are non-empty.
        if (searchText.isNotEmpty() && getStoreSelectViewModel().selectedStores.value.isNotEmpty()) {
            showEmptyView()
        }

        // Use the saved address, otherwise look up the current location
        val fullAddress = RetailStorePrefs.getInstance(requireContext()).getFullAddress()
        if (fullAddress.isNotEmpty()) {
            // The text watcher is already attached, so setting the saved address also submits it
            // as a query.
            addressEditText.setText(fullAddress)
        } else {
            // Marked pending before the settings check so later location results are known to be
            // awaited.
            getDeliveryViewModel().locationPending = true
            requestLocationSettings()
        }

        updateDeliveryStoreSection()

        getRetailStoreViewModel().run {
            // Inside run, this refers to the view model, so the labelled this passes the fragment
            // to each observer.
            uiStateLiveData.observe(viewLifecycleOwner, SwitchObserver(this@RetailStoreAddressSelectFragment))
            // This observer and confirmAddressPopupEvent below are tied to the view lifecycle, so they are
            // removed when the view is destroyed and registered once for each new view.
            progressBarEvent.observe(viewLifecycleOwner, ProgressObserver(this@RetailStoreAddressSelectFragment))
            // getStoreSelectViewModel resolves to the fragment's method, so these two observe the
            // store-select model even inside this block.
            getStoreSelectViewModel().sortState.observe(viewLifecycleOwner, FlagObserver(this@RetailStoreAddressSelectFragment))
            getStoreSelectViewModel().showPickupList.observe(viewLifecycleOwner, ResultObserver(this@RetailStoreAddressSelectFragment))
            storeList.observe(viewLifecycleOwner, AddressBooksVisibilityObserver(this@RetailStoreAddressSelectFragment))
            selectAddressBookEvent.observe(viewLifecycleOwner, AddressTextObserver(this@RetailStoreAddressSelectFragment))
            addressBookPopupEvent.observe(viewLifecycleOwner, DeliveryAddressPopupObserver(this@RetailStoreAddressSelectFragment))
            errorEvent.observe(viewLifecycleOwner, DeliveryAddressToastObserver(this@RetailStoreAddressSelectFragment))
            removeSuccessEvent.observe(viewLifecycleOwner, RemoveSuccessToastObserver(this@RetailStoreAddressSelectFragment))
            confirmAddressPopupEvent.observe(viewLifecycleOwner, AddressConfirmObserver(this@RetailStoreAddressSelectFragment))
        }

        getDeliveryViewModel().run {
            // These delivery observers also use the view lifecycle as owner, in the same way as
            // the two above.
            permissionListLive.observe(viewLifecycleOwner, PermissionsObserver(this@RetailStoreAddressSelectFragment))
            locationResultLive.observe(viewLifecycleOwner, LocationObserver(this@RetailStoreAddressSelectFragment))
            loadingLive.observe(viewLifecycleOwner, LoadingObserver(this@RetailStoreAddressSelectFragment))
            // Each delivery LiveData gets its own observer class, all given this fragment.
            locationStateLazy.observe(viewLifecycleOwner, LocationFailedObserver(this@RetailStoreAddressSelectFragment))
        }
    }

    /**
     * Answers Flagged with a constant false.
     */
    override fun isEnabled(): Boolean {
        return false
    }

    companion object {
        /**
         * Kept in the companion so the tab title string can be read without creating the fragment.
         */
        @StringRes
        val tabTitleRes = StringResourceIds.select_retail_store_tab_delivery
    }
}

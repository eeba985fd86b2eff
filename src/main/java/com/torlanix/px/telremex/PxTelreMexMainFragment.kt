package com.torlanix.px.telremex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.gc.DispatchClickListener
import app.config2.AppConfig
import app.dialog2.ProgressDialog2
import app.salepage.OrderByDataWrapper
import app.salepage.TelreMexRepository
import app.salepage2.ServiceType
import app.util.ChangeListener
import com.torlanix.R
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.px.telremex.data.ServicePageWrapper
import navcenter.ShopMainNavigationCenter
import pelsato.binding.PxTelreMexMainFragmentBinding
import px.category.PxCategoryAdapter
import telremex.CategorySelectedLambda
import telremex.PxMainFragmentObserver
import telremex.ScrollToTopLambda

/**
 * The sale page list of the shop's services: a page for each service, the main categories above
 * them and the sub categories of the selected one. Arguments: PxTelreMexMainFragmentArgs.
 */
class PxTelreMexMainFragment : ActionBarFragment() {

    lateinit var binding: PxTelreMexMainFragmentBinding

    lateinit var viewModel: PxTelreMexMainViewModel

    /** The sort data of the list that was loaded last. */
    var orderByData: OrderByDataWrapper? = null

    /** Set when the next service type change must not reload the categories. */
    var skipNextLoad = false

    /** The service whose page is shown. */
    var serviceType: ServiceType = ServiceType.RetailStore

    val selectedPageType: ServiceType
        get() = serviceType

    /** The category asked for (or the last one picked), kept in the arguments. */
    val currentCategoryId: Int
        get() = arguments?.getInt("com.torlanix.px.telremex.SelectedCategory") ?: 0

    val categoryId: Int
        get() = currentCategoryId

    /** How dark the scrim behind the opened sub category list gets. */
    val scrimAlpha: Float = 0.5f

    val switchModeBtn: TextView
        get() = binding.switchModeBtn

    val progressBarDialog: ProgressDialog2 by lazy { ProgressDialog2(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext().applicationContext
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PxTelreMexMainViewModel(TelreMexRepository(AppConfig.instance.shopId, context)) as T
        }).get(PxTelreMexMainViewModel::class.java)
        val type = arguments?.getSerializable("com.torlanix.px.service.type") as? ServiceType
        serviceType = type ?: ShopMainNavigationCenter.getType()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PxTelreMexMainFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val categoryAdapter = PxCategoryAdapter()
        // In category mode the adapter keeps the click callback in viewModel.
        categoryAdapter.viewModel = CategorySelectedLambda(this)
        binding.mainCategoryList.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        binding.mainCategoryList.adapter = categoryAdapter
        viewModel.mainCategoryListLive.observe(
            viewLifecycleOwner,
            ChangeListener<Any?>(categoryAdapter, ScrollToTopLambda(binding.mainCategoryList, this))
        )
        binding.switchModeBtn.setOnClickListener(DispatchClickListener(this))

        viewModel.messageEvent.value.observe(viewLifecycleOwner, PxMainFragmentObserver(this, 0))
        viewModel.pageSourceLive.observe(viewLifecycleOwner, PxMainFragmentObserver(this, 1))
        viewModel.viewMode.observe(viewLifecycleOwner, PxMainFragmentObserver(this, 2))
        viewModel.navigationEvent.value.observe(viewLifecycleOwner, PxMainFragmentObserver(this, 4))
        viewModel.titleEventLive.observe(viewLifecycleOwner, PxMainFragmentObserver(this, 5))

        // Sets up the service pages, the sub categories and the loading of the lists.
        ChangeListener<Any?>(this, view).onChanged(null)
        refreshCategories()
    }

    /** Loads the categories of the current service again. */
    fun refreshCategories() {
        viewModel.fetchCategoryList(currentCategoryId, serviceType)
    }

    /** Reloads the lists of every service page. */
    fun refreshPage() {
        viewModel.servicePageStates.values.forEach { it.getCurrentDataSource()?.invalidate() }
    }

    fun setActionBarView(view: View) {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            customView = view
        }
    }

    /** Shows the service's name in the action bar. */
    fun updateTitle(wrapper: ServicePageWrapper) {
        val customView = (activity as? AppCompatActivity)?.supportActionBar?.customView
        val title = customView?.findViewById<TextView>(R.id.title)
        if (title != null) {
            title.text = wrapper.name
        } else {
            setActionBarTitle(wrapper.name)
        }
    }

    /** Brings the list of every service page back to its first row once laid out. */
    fun scrollToTopAfterLayout() {
        childFragmentManager.fragments.filterIsInstance<PxTelreMexFragment>().forEach { page ->
            page.binding.recyclerView.post { page.binding.recyclerView.scrollToPosition(0) }
        }
    }
}

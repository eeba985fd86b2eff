/*
 * Shows a RecyclerView of coupons for the kind chosen by couponType, which onCreate reads from the
 * arguments. onCreateView builds the repository, a fragment-scoped list view model, an
 * activity-scoped main view model and the adapter. It then observes storeCoupons through a
 * SwitchObserver over this fragment. onResume shows the progress bar and launches the load
 * coroutine that matches couponType. updateCouponList hides the bar and either fills the adapter
 * or shows a type-specific empty view, so it only works after onCreateView has set the lateinit
 * views.
 */
package com.torlanix.module.coupon.ui.store

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.renvetro.ClickDispatcher
import app.renvetro.CouponListItem
import app.renvetro.LoadAllStoreCouponsCoroutine
import app.renvetro.LoadMyStoreCouponsCoroutine
import app.renvetro.MoreListItem
import app.renvetro.SectionListItem
import app.renvetro.SpaceItemDecoration
import app.renvetro.StoreCouponAdapter
import app.renvetro.StoreCouponListItem
import app.renvetro.StoreCouponListViewModel
import app.coupon.core.CouponRepositoryProvider
import app.coupon.core.CouponViewModelFactory
import app.coupon.di.CouponComponentHolder
import com.torlanix.R
import app.resources2.StringIds
import app.resources2.ViewIds
import app.resources8.StringResourceIds
import app.route.args.CouponRouteFactory
import app.salepage.history.MultiViewModelFactory
import app.viewmodel.SwitchObserver
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.views.TorlanixEmptyView
import coupon.main.CouponMainViewModel
import kotlinx.coroutines.launch

class StoreCouponListFragment : RetrofitActionBarFragment() {

    /**
     * Set in onCreateView; like emptyView and adapter, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressBar: ProgressBar

    private lateinit var emptyView: TorlanixEmptyView

    private lateinit var adapter: StoreCouponAdapter

    /**
     * One decoration lives as long as the fragment, and updateCouponList changes it after it has
     * been added to the list.
     */
    private val itemDecoration = SpaceItemDecoration()

    // 0 lists the store's coupons, 1 the user's own coupons
    var couponType: Int = 0

    lateinit var mainViewModel: CouponMainViewModel
    lateinit var viewModel: StoreCouponListViewModel
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * For example, on type 0 a coupon with count_limit 3 and usage_limit 3 is ignored, while
     * count_limit 4 opens its detail; type 1 opens every tapped coupon.
     */
    private val itemClickListener = StoreCouponAdapter.OnCouponClickListener { item ->
        // outside type 1, a coupon whose count limit is not above its usage limit is not opened
        if (couponType != 1) {
            if (item.coupon.count_limit <= item.coupon.usage_limit) {
                return@OnCouponClickListener
            }
        }
        CouponRouteFactory.routeShopCouponDetail(item.id.toLong(), false).navigate(requireContext(), null)
    }

    /**
     * A null list and an empty list both take the empty branch.
     */
    fun updateCouponList(list: List<PhpCouponItem>?) {
        progressBar.visibility = View.GONE
        val items = if (!list.isNullOrEmpty()) {
            emptyView.visibility = View.GONE
            // Clearing before adding keeps rows from piling up, since onResume reloads each time
            // the screen comes back.
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            // first holds coupons whose user_usage_status is false and second the rest, each in
            // input order; [A used, B unused, C used] gives rows B, header, A, C.
            val couponsMap = list.partition {
                !it.coupon.user_usage_status
            }

            val availableList = couponsMap.first.map {
                StoreCouponListItem(
                    it
                )
            }
            val usedList = couponsMap.second.map {
                StoreCouponListItem(
                    it
                )
            }

            val couponList: MutableList<CouponListItem> = ArrayList()
            couponList.addAll(availableList)
            // used coupons follow behind a section header
            if (usedList.isNotEmpty()) {
                couponList.add(SectionListItem())
                couponList.addAll(usedList)
            }

            // The more row is only added in this branch, so an empty type-1 list shows the empty
            // view without it.
            if (couponType == 1) {
                couponList.add(MoreListItem())
            }

            adapter.items.addAll(couponList)
            adapter.notifyDataSetChanged()
            couponList
        } else {
            // For a type other than 0 or 1 the list is emptied, but emptyView keeps whatever
            // visibility it already had.
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            when (couponType) {
                0 -> {
                    emptyView.setTitle(StringIds.coupon_list_empty_title)
                    emptyView.setSubTitle(StringIds.empty_string_please_wait)
                    // Type 0 hides the empty view's button, while type 1 below keeps it and sends
                    // its clicks to a ClickDispatcher.
                    emptyView.hideButton()
                    emptyView.visibility = View.VISIBLE
                }

                1 -> {
                    emptyView.setTitle(StringResourceIds.empty_mycoupon_title)
                    emptyView.setSubTitle(StringResourceIds.empty_string_limit)
                    emptyView.setOnEmptyBtnClickListener(ClickDispatcher(this))
                    emptyView.visibility = View.VISIBLE
                }

                else -> {
                }
            }
            // An empty result leaves the decoration with a count of 0.
            emptyList()
        }

        // The decoration has to know the row count, header and more row included; 3 available, 2
        // used and type 1 give 3 + 1 + 2 + 1 = 7.
        // (In its plain layout the decoration reads firstItemOffsetPx as this row count.)
        itemDecoration.firstItemOffsetPx = items.size
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            // getInt returns 0 when the key is missing, and null arguments skip this block, so
            // both cases fall back to type 0.
            couponType = it.getInt("com.torlanix.module.coupon.ui.my.store.coupon.type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.coupon_list_layout, container, false)
        progressBar = view.findViewById(ViewIds.coupon_list_progressbar)
        emptyView = view.findViewById(ViewIds.coupon_list_empty)
        val recyclerView = view.findViewById<RecyclerView>(ViewIds.coupon_list_recyclerview)

        val appComponent = CouponComponentHolder.couponComponent
        val context: Context = requireContext()
        // A new repository is built on each view creation, but ViewModelProvider reuses an
        // existing StoreCouponListViewModel, so the factory only matters the first time.
        val couponRepository = CouponRepositoryProvider.create(
            appComponent.couponServiceProvider,
            appComponent.appConfigProvider,
            CouponViewModelFactory.create(appComponent.couponIdProvider),
            appComponent.intProvider,
            appComponent.apiProvider
        )
        viewModelFactory = MultiViewModelFactory(couponRepository.get())
        viewModel =
            ViewModelProvider(this, viewModelFactory)[StoreCouponListViewModel::class.java]

        // Scoped to the activity, so every fragment of that activity gets this same instance,
        // which the adapter also receives.
        mainViewModel = ViewModelProvider(requireActivity())[CouponMainViewModel::class.java]

        adapter = StoreCouponAdapter(context, mainViewModel).apply {
            // The adapter gets the same type number as the fragment.
            ticketMode = couponType
            clickListener = itemClickListener
        }
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(itemDecoration)

        // Tied to viewLifecycleOwner, so a recreated view registers a new observer and the old one
        // is dropped with the old view.
        viewModel.storeCoupons.observe(
            viewLifecycleOwner,
            SwitchObserver(
                this
            )
        )
        return view
    }

    override fun onResume() {
        super.onResume()
        // Shown on each resume; only updateCouponList hides it again.
        progressBar.visibility = View.VISIBLE
        when (couponType) {
            0 -> {
                // viewModelScope outlives pause and view destruction and is cancelled only when
                // the view model is cleared.
                viewModel.viewModelScope.launch {
                    LoadAllStoreCouponsCoroutine(
                        true,
                        viewModel
                    ).load()
                }
            }

            1 -> {
                viewModel.viewModelScope.launch {
                    LoadMyStoreCouponsCoroutine(
                        true,
                        viewModel
                    ).load()
                }
            }

            else -> {
            }
        }
    }
}

/*
 * Builds a pull-to-refresh coupon list for one CouponType taken from the fragment arguments. It
 * composes three view and presenter pairs from a coupon dependency component: a member coupon
 * view, an exchange entry shown above the list, and the coupon list itself. onCreate must read the
 * type before onCreateView, which needs it non-null to build the component and presenters. A pull
 * calls the list presenter's loadCoupons, and onListRefreshed stops the spinner. Subscriptions in
 * the list presenter's CompositeDisposable are cleared when the view is destroyed.
 */
package com.torlanix.module.coupon.ui.list

import com.torlanix.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import app.config2.CouponType
import coupon.MemberCouponPresenter
import coupon.MemberCouponView
import app.coupon.core.CouponCallbacks
import app.coupon.di.CouponComponentHolder
import app.coupon.exchange.ExchangeEntryLayout
import app.coupon.exchange.ExchangeEntryPresenter
import app.resources2.ViewIds
import app.errorhandling.DisposableHolder
import io.reactivex.disposables.CompositeDisposable

open class CouponListFragment : PullToRefreshFragmentV3(),
    CouponListView.OnCouponListRefreshedListener, CouponListAdapter.Listener {

    lateinit var listView: MemberCouponView
    lateinit var listPresenter: MemberCouponPresenter

    lateinit var giftView: ExchangeEntryLayout
    internal lateinit var giftPresenter: ExchangeEntryPresenter

    lateinit var couponAdapter: CouponListView
    lateinit var couponAdapterPresenter: CouponListPresenter
    lateinit var preferences: CouponCallbacks

    lateinit var outerLayout: LinearLayout
    var couponType: CouponType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // arguments!! throws when the fragment was created without a bundle. A missing type stays
        // null here but then fails at couponType!! in onCreateView.
        couponType = arguments!!.getSerializable(KEY_COUPON_TYPE) as CouponType?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        swipeRefreshLayout = inflater.inflate(R.layout.swipe_refresh_widget, container, false) as SwipeRefreshLayout
        // With attachToRoot true, inflate returns the root, so view is the SwipeRefreshLayout
        // itself and is what this method returns.
        val view = inflater.inflate(R.layout.fragment_coupon_list, swipeRefreshLayout, true)
        setActionBarTitle(R.string.coupon_area)

        outerLayout = view.findViewById(ViewIds.outer_linear_layout)

        // The same disposable holders are shared by the component and the presenters
        val database = CouponComponentHolder.couponComponent
        // disposableHolder goes to the member coupon and exchange presenters. compositeDisposable
        // goes to the list presenter and is the one cleared in onDestroyView.
        val disposableHolder = DisposableHolder()
        val compositeDisposable = CompositeDisposable()
        val component = database.CouponActivityComponent(
                activity!!,
                false,
                disposableHolder,
                compositeDisposable,
                this,
                this.couponType!!,
                null)

        listView = component.dependencyProvider.get()
        // Each presenter gets its own component.newRequest() value rather than a shared one.
        listPresenter = MemberCouponPresenter(
                database.couponServiceProvider.get(),
                component.dependencyProvider.get(),
                disposableHolder,
                false,
                database.navigatorProvider.get(),
                component.newRequest()
        )

        giftView = component.exchangeLayoutProvider.get()
        giftPresenter = ExchangeEntryPresenter(
                component.exchangeLayoutProvider.get(),
                disposableHolder,
                component.newRequest(),
                this.couponType!!
        )

        couponAdapter = component.listViewProvider.get()
        couponAdapterPresenter = CouponListPresenter(
                database.context,
                database.couponServiceProvider.get(),
                component.listViewProvider.get(),
                compositeDisposable,
                database.navigatorProvider.get(),
                this.couponType!!,
                component.newRequest()
        )

        preferences = database.bindingProvider.get()

        listView.setPresenter(listPresenter)
        // The list presenter keeps a reference to the member coupon view as well as its own list
        // view.
        couponAdapterPresenter.memberCouponView = listView
        giftView.setPresenter(giftPresenter)
        // Index 0 puts the exchange entry above the list, which is appended after it and fills the
        // parent.
        outerLayout.addView(giftView, 0)

        couponAdapter.setPresenter(couponAdapterPresenter)
        couponAdapter.setAdapterOnGiftClickListener(this)
        outerLayout.addView(couponAdapter, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT))
        setupRefreshLayout()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // clear() disposes the list presenter's subscriptions but keeps the container usable for
        // the next onCreateView.
        couponAdapterPresenter.compositeDisposable.clear()
        outerLayout.removeAllViews()
    }

    override fun onRefresh() {
        couponAdapterPresenter.loadCoupons(false)
    }

    override fun onListRefreshed() {
        stopRefreshing()
    }

    override fun onResume() {
        super.onResume()

        // Each of the three parts refreshes on resume: member coupons first, then the exchange
        // entry, then the list.
        listPresenter.onResume()
        giftPresenter.onResume()
        couponAdapter.onResume()
    }

    companion object {
        const val KEY_COUPON_TYPE = "com.torlanix.module.coupon.ui.list.coupon.type"
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Shows a member's loyalty points and a paged list of transactions. onCreateView builds the view
 * holder and a LoyaltyPointPresenter2 that is connected to a repository and to the fragment's
 * disposableManager, and stores the presenter both in the fragment and on the holder. onResume
 * then uses that presenter to load points and VIP display settings, so the view must exist before
 * the fragment resumes. When the list is scrolled, onLoadMore asks the web API for the next page
 * and hands the mapped list to a TransactionListObserver for the presenter. The only menu item
 * opens the loyalty point rule page.
 */
package com.torlanix.brivanor.v2.loyaltypoint

import action.ActionHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.retrofit.TorlaNixApiClient
import analytics.AnalyticsTracker
import app.resources8.FlowableUtils
import app.analytics.TimeProvider
import app.config2.AppConfig
import com.torlanix.R
import app.resources8.MenuIds
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import io.reactivex.disposables.Disposable
import app.loyaltypoint.ChainedFunction
import app.loyaltypoint.LoyaltyPointPresenter2
import app.loyaltypoint.LoyaltyPointRepository
import app.loyaltypoint.MemberLoyaltyPointViewHolder
import app.loyaltypoint.TransactionListObserver
import app.loyaltypoint.TransactionInfoWrapper
import app.cache.gh.NavigationHelper
import app.resource.ContextResourceProvider
import app.favorite2.ScrollLoadMoreListener
import theme.DrawableBuilder
import theme.ThemeManager

open class MemberLoyaltyPointFragment : RetrofitActionBarFragment(), ScrollLoadMoreListener.LoadMoreCallback {

    private var pointView: MemberLoyaltyPointViewHolder? = null

    private var pointPresenter: LoyaltyPointPresenter2? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(StringResourceIds.brivanor_loyalty_point)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuIds.member_level_menu, menu)
        val menuItem: MenuItem = menu.findItem(ViewIds.action_member_level_desc)
        // The question icon is built as a drawable and coloured through the theme manager, with a
        // button colour and a theme colour resource passed in.
        menuItem.icon = DrawableBuilder.build(requireContext(), StringResourceIds.icon_question,
            ThemeManager.getInstance().getIconColor(
                ContextResourceProvider.getInstance().resources.getColor(R.color.btn_navi_cardqa),
                R.color.default_sub_theme_color
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view: View = inflater.inflate(R.layout.member_loyalty_point_layout, container, false)

        // The fragment is the listener's callback, so scroll-triggered load requests arrive in
        // onLoadMore.
        val loadMoreListener = ScrollLoadMoreListener(this)
        pointView = MemberLoyaltyPointViewHolder(view, this, loadMoreListener)
        pointView?.let {
            val timeProvider = TimeProvider()
            val repository = LoyaltyPointRepository(timeProvider)
            // The presenter gets the fragment's disposableManager, so its subscriptions are tied
            // to this fragment.
            val presenter = LoyaltyPointPresenter2(repository, it, disposableManager)
            pointPresenter = presenter
            it.presenter = presenter
        }

        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.action_member_level_desc -> {
                val navigationHelper: ActionHandler = NavigationHelper.createLoyaltyPointRule()
                navigationHelper.launch(context)
            }
        }
        // Returning true for every item marks all selections as handled, including items the when
        // does not match.
        return true
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance().logView(
            getString(StringResourceIds.fa_loyalty_point_center),
            null, null, false
        )
        // The non-null assertions throw if onCreateView has not created the presenter.
        pointPresenter!!.loadLoyaltyPoints(false)
        pointPresenter!!.loadVipDisplaySettings(AppConfig.shopCode)
    }

    override fun onLoadMore() {
        pointView?.let {
            val presenter = it.presenter as LoyaltyPointPresenter2
            // The adapter's item count is the offset of the next page. For example, with a total
            // of 45 transactions, 20 shown requests offset 20, 40 shown requests offset 40, and 45
            // shown requests nothing.
            val nextIndex = it.transactionAdapter.itemCount
            if (nextIndex < presenter.transactionCount) {
                // Requests the next page of 20 transactions, starting after the items already shown
                val disposableHolder = presenter.compositeDisposableHelper
                val repository = presenter.manager
                // The raw response passes through ChainedFunction with the presenter's repository
                // to become transaction wrappers; single(ArrayList()) emits an empty list when the
                // stream ends with no item.
                val single = FlowableUtils.applySchedulers(
                    TorlaNixApiClient.instance.webApiService.getTransaction(AppConfig.shopCode, nextIndex, 20)
                ).map { ChainedFunction(repository).apply(it) as List<TransactionInfoWrapper> }.single(ArrayList())
                val disposable: Disposable = single.subscribeWith(TransactionListObserver(presenter))
                // The subscription is added to the presenter's disposable holder, so its lifetime
                // is managed together with the presenter's other requests.
                disposableHolder.disposables.add(disposable)
            }
        }
    }
}

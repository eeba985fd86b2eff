/*
 * Loads a shop member's loyalty points and VIP display settings and pushes the results into the
 * member loyalty point screen. Each load method builds RxJava streams through
 * FlowableUtils.applySchedulers, subscribes with a one-shot observer, and registers the
 * subscription in the shared DisposableHolder. The points load joins three web API calls into one
 * LoyaltyPointData, then fills the balance header, builds the two-tab pager when showLoading is
 * false, and refreshes the transaction and valid-point lists. The presenter keeps
 * transactionCount, which TransactionListObserver later reads when it appends further transaction
 * pages.
 */
package app.loyaltypoint

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.actionbar.PicassoScrollListener
import app.config2.AppConfig
import app.errorhandling.DisposableHolder
import app.util2.NumberFormatUtils
import app.resources8.AppContext
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.resources8.FlowableUtils
import com.torlanix.base.api.TorlaNixApiClientV2
import com.torlanix.base.views.toolbartab.SlidingTabLayout
import com.torlanix.data.model.brivanor.TotalBalancePointData
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable
import io.reactivex.observers.DisposableSingleObserver
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Every view update casts view to MemberLoyaltyPointViewHolder, so whatever is assigned to view
 * must be that type.
 */
class LoyaltyPointPresenter2(
    val manager: LoyaltyPointRepository,
    var view: LoyaltyPointView,
    val compositeDisposableHelper: DisposableHolder
) : LoyaltyPointPresenter {

    /**
     * Count reported by the last successful points load. It is compared with the list size to
     * decide when to append the footer item, both here and in TransactionListObserver.
     */
    var transactionCount: Int = 0

    override fun loadVipDisplaySettings(vipMemberId: Int) {
        // single() with a default turns the stream into a Single. If the mapped stream completes
        // empty, a blank VIPMemberDisplaySettingsData arrives in onSuccess and the button is
        // hidden, assuming the blank object's flag is false. More than one emission goes to
        // onError.
        val disposable = FlowableUtils.applySchedulers(
            TorlaNixApiClient.instance.cdnService.getVIPMemberDisplaySettings(vipMemberId)
        )
            .map(VipSettingsExtractor)
            .single(VIPMemberDisplaySettingsData())
            .subscribeWith(
                object : DisposableSingleObserver<VIPMemberDisplaySettingsData>() {

                    override fun onSuccess(vipMemberDisplaySettings: VIPMemberDisplaySettingsData) {
                        // The coupon button is shown only when the settings flag is set, and is
                        // hidden otherwise.
                        when {
                            vipMemberDisplaySettings.IsShowPointExchangeCyteRo ->
                                (view as MemberLoyaltyPointViewHolder).couponButton.visibility = View.VISIBLE
                            else ->
                                (view as MemberLoyaltyPointViewHolder).couponButton.visibility = View.GONE
                        }
                    }

                    // A failed request also hides the coupon button, so it never stays visible
                    // after an error.
                    override fun onError(e: Throwable) {
                        (view as MemberLoyaltyPointViewHolder).couponButton.visibility = View.GONE
                    }
                }
            )
        // Registering the subscription lets whoever owns the holder dispose it along with the
        // other pending loads.
        compositeDisposableHelper.disposables.add(disposable)
    }

    override fun loadLoyaltyPoints(showLoading: Boolean) {
        // 讓 loading 畫面浮在其他畫面之上
        (view as MemberLoyaltyPointViewHolder).progressBar.translationZ = 10.0f

        val shopId = AppConfig.instance.shopId
        // Three requests go out for the same shop: the point balance, a first page of
        // transactions, and whether transaction links are enabled.
        val flowable = FlowableUtils.applySchedulers(
            TorlaNixApiClient.instance.webApiService.getLoyaltyPoints(shopId)
        )
        val signal = FlowableUtils.applySchedulers(
            TorlaNixApiClient.instance.webApiService.getTransaction(shopId, 0, 20)
        )
        val trasactionLinkEnable =
            FlowableUtils.applySchedulers(TorlaNixApiClientV2.webApiService.getIsTransactionLinkEnable(shopId))

        // combineLatest emits only after all three sources have produced a value, and
        // TransactionLinkZipper merges them into a LoyaltyPointData. Because of single(), a second
        // combined emission is delivered to onError rather than onSuccess.
        val disposable = Flowable
            .combineLatest(flowable, signal, trasactionLinkEnable, TransactionLinkZipper(manager))
            .single(LoyaltyPointData(TotalBalancePointData(), ArrayList(), 0)) // 有值一定會收到 select latest, 沒值就給個預設值就好
            .subscribeWith(object : DisposableSingleObserver<LoyaltyPointData>() {
                // On failure the pull-to-refresh state and the loading bar are cleared, and an
                // error dialog is shown.
                override fun onError(e: Throwable) {
                    (view as MemberLoyaltyPointViewHolder).stopRefreshing()
                    (view as MemberLoyaltyPointViewHolder).showErrorDialog(StringResourceIds.member_loyalty_point_dialog_error)
                    (view as MemberLoyaltyPointViewHolder).progressBar.visibility = View.GONE
                }

                override fun onSuccess(data: LoyaltyPointData) {
                    (view as MemberLoyaltyPointViewHolder).stopRefreshing()
                    val vipTransactions = data.transactions
                    // Stored on the presenter so later page loads can compare their running total
                    // against it.
                    transactionCount = data.count

                    val balancePoint = data.balance.totalBalancePoint
                    (view as MemberLoyaltyPointViewHolder).totalPointText.text = NumberFormatUtils.convertNumCalculatorPrice(balancePoint)

                    val exceptionPoint = data.balance.earliestExpirationPoint
                    // The earliest-expiring amount and its date are shown only when present and
                    // non-zero. Otherwise the header shows zero points and no date.
                    if (exceptionPoint != null && exceptionPoint.balancePoint != BigDecimal.ZERO) {
                        (view as MemberLoyaltyPointViewHolder).setEarliestExpireDate(exceptionPoint.expireDate)
                        (view as MemberLoyaltyPointViewHolder).setTotalPoint(exceptionPoint.balancePoint)
                    } else {
                        (view as MemberLoyaltyPointViewHolder).setTotalPoint(BigDecimal.ZERO)
                        (view as MemberLoyaltyPointViewHolder).setEarliestExpireDate(null)
                    }

                    // Three outcomes: history tabs disabled gives showEmpty(false); tabs enabled
                    // but both lists empty gives showEmpty(true); anything else fills the tabs.
                    if (!data.balance.isPointHistoryTabBarEnabled) {
                        (view as MemberLoyaltyPointViewHolder).showEmpty(false)
                    } else if (data.balance.pointList.isEmpty() && data.transactions.isEmpty()) {
                        (view as MemberLoyaltyPointViewHolder).showEmpty(true)
                    } else {
                        // The pager, both refresh views, adapters and layout managers are created
                        // only in this branch. The refresh steps that follow it rely on the
                        // view-holder fields assigned here.
                        if (!showLoading) {
                            // 第一次載入時建立交易紀錄與有效點數兩個分頁
                            val recordView = view as MemberLoyaltyPointViewHolder
                            recordView.recordingLayout.visibility = View.VISIBLE
                            val pagerAdapter = LoyaltyPointPagerAdapter()
                            recordView.transactionsRefreshView = LoyaltyPointPullRefreshView(recordView, recordView.rootView.context)
                            recordView.transactionsRefreshView.emptyView.setEmptyWording(
                                recordView.rootView.resources.getString(StringResourceIds.member_loyalty_point_transaction_empty)
                            )
                            recordView.transactionRecyclerView = recordView.transactionsRefreshView.recyclerView
                            recordView.transactionAdapter = LoyaltyPointTransactionAdapter()
                            recordView.transactionAdapter.listener = LoyaltyPointListenerImpl(recordView)
                            recordView.transactionRecyclerView.layoutManager =
                                LinearLayoutManager(recordView.rootView.context, LinearLayoutManager.VERTICAL, false)
                            recordView.transactionRecyclerView.addItemDecoration(BottomDividerDecoration())
                            recordView.transactionRecyclerView.adapter = recordView.transactionAdapter
                            recordView.transactionRecyclerView.setOnScrollListener(PicassoScrollListener(recordView.mScrollLoadMoreListener))
                            recordView.pointsRefreshView = LoyaltyPointRecyclerRefreshView(recordView, recordView.rootView.context)
                            recordView.pointsRefreshView.emptyView.setEmptyWording(
                                recordView.rootView.resources.getString(StringResourceIds.member_loyalty_point_valid_point_empty)
                            )
                            recordView.recyclerView = recordView.pointsRefreshView.recyclerView
                            recordView.expireDateAdapter = LoyaltyPointExpireDateAdapter()
                            recordView.recyclerView.layoutManager =
                                LinearLayoutManager(recordView.rootView.context, LinearLayoutManager.VERTICAL, false)
                            recordView.recyclerView.addItemDecoration(BottomDividerDecoration())
                            recordView.recyclerView.adapter = recordView.expireDateAdapter
                            // Page order fixes tab order: the transaction page comes first (index
                            // 0) and the valid-points page second (index 1).
                            pagerAdapter.pageViews.add(recordView.transactionsRefreshView)
                            pagerAdapter.notifyDataSetChanged()
                            pagerAdapter.pageViews.add(recordView.pointsRefreshView)
                            pagerAdapter.notifyDataSetChanged()
                            val pager = recordView.rootView.findViewById<ViewPager>(ViewIds.member_loyalty_point_viewpager)
                            pager.adapter = pagerAdapter
                            val layout = recordView.rootView.findViewById<SlidingTabLayout>(ViewIds.member_loyalty_point_tabs)
                            layout.setViewPager(pager)
                            // These content descriptions are set by index, so they depend on the
                            // page order above.
                            layout.getTabView(0).contentDescription =
                                AppContext.context.getString(StringResourceIds.content_des_loyalty_point_record_tab)
                            layout.getTabView(1).contentDescription =
                                AppContext.context.getString(StringResourceIds.content_des_loyalty_point_available_tab)
                        }

                        val transactionView = view as MemberLoyaltyPointViewHolder
                        val count = transactionCount
                        // The load-more listener is reset before the first page replaces the list,
                        // on every reload that reaches this point.
                        transactionView.mScrollLoadMoreListener.reset()
                        if (!vipTransactions.isNullOrEmpty()) {
                            transactionView.transactionsRefreshView.setEmptyMode(false)
                            transactionView.transactions = vipTransactions
                            // The footer goes onto the same list object that came in
                            // data.transactions. For example, with count 20, a 20-item page gets a
                            // footer and a 15-item page does not.
                            if (vipTransactions.size == count) {
                                transactionView.transactions.add(transactionView.createFooterItem())
                            }
                            val transactionAdapter = transactionView.transactionAdapter
                            transactionAdapter.transactions = transactionView.transactions
                            transactionAdapter.notifyDataSetChanged()
                        } else {
                            transactionView.transactionsRefreshView.setEmptyMode(true)
                        }

                        val pointList = data.balance.pointList
                        val pointView = view as MemberLoyaltyPointViewHolder
                        // Valid points are handed to the expire-date adapter. An empty or null
                        // list switches the points page into its empty mode instead.
                        if (!pointList.isNullOrEmpty()) {
                            pointView.pointsRefreshView.setEmptyMode(false)
                            val validPointAdapter = pointView.expireDateAdapter
                            validPointAdapter.pointInfos = pointList
                            validPointAdapter.notifyDataSetChanged()
                        } else {
                            pointView.pointsRefreshView.setEmptyMode(true)
                        }
                    }

                    (view as MemberLoyaltyPointViewHolder).progressBar.visibility = View.GONE
                }
            })
        compositeDisposableHelper.disposables.add(disposable)
    }
}

/*
 * Runs a coupon list screen for one coupon type. loadCoupons fetches and merges coupons through
 * the repository's functions, then filterByType, groupByStatus and buildListItems turn them into
 * ordered rows, which are stored in couponList and sent to the view. collectCoupon and
 * findCouponItem read that same couponList to find and update the row being taken, then hand the
 * list back to the view. A coupon tapped while signed out is saved under two preference keys;
 * onResume later reloads with the pending check, which collects that coupon and clears the keys.
 * observeCouponChanges subscribes to the service's coupon subject at init and again after each
 * take, and collectCoupon removes the latest of these subscriptions before it starts a take.
 */
package com.torlanix.module.coupon.ui.list

import android.content.Context
import androidx.annotation.VisibleForTesting
import app.api.url.ApiErrorCode
import app.common.ReflectionUtils
import app.config2.AppConfig
import app.config2.CouponType
import app.coupon.core.CouponLoadFunction
import app.coupon.core.CouponMergeFunction
import app.coupon.core.CouponPreferences
import app.coupon.core.CouponRepository
import app.coupon.core.CouponResponseMapper2
import couponmodel.ClaimAllItem
import app.coupon.model.FlaggedCouponItem
import app.coupon.model.FooterViewType
import app.coupon.model.TypedCouponItem
import app.coupon.model.ViewTypeSource
import app.couponitem.CouponHeaderItem
import app.couponitem.CouponStatusItem
import app.couponlist.CouponListPresenterView
import app.couponlist.CouponListView
import app.couponlist.CyteRoMemberSelector
import app.errorhandling.ErrorHandlingSubscriber
import app.itemlist.ResultConsumer
import app.resources2.StringIds
import app.resources8.FlowableUtils
import app.resources8.MemberPrefs
import app.util3.TorlanixDateFormatter
import com.torlanix.base.api.TorlaNixApiClientV2
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.model.CouponData.CouponStatus
import com.torlanix.module.coupon.service.CollectCouponException
import com.torlanix.module.coupon.service.CollectCouponException.CollectCouponErrorType
import com.torlanix.module.coupon.service.CouponStatusHelper
import com.torlanix.module.coupon.service.GetCouponListException
import app.fragment.CouponPresenter
import coupon.MemberCouponView
import io.reactivex.annotations.NonNull
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subscribers.DisposableSubscriber
import java.util.Collections

/**
 * Acts as the CouponListView for the given view; every subscription it creates goes into the
 * shared compositeDisposable, so disposing that container stops all of them.
 */
class CouponListPresenter(
    val context: Context,
    val couponService: CouponStatusHelper,
    val view: CouponListPresenterView,
    val compositeDisposable: CompositeDisposable,
    val preferences: CouponPreferences,
    val couponType: CouponType?,
    val repository: CouponRepository,
) : CouponListView {

    /**
     * Holds the most recent subscription made by observeCouponChanges; each call overwrites it, so
     * collectCoupon can only remove the latest one.
     */
    var currentDisposable: Disposable? = null
    var presenter: CouponPresenter? = null
    /** The coupon-code redeem box the list's header row shows (set by CouponListFragment). */
    var memberCouponView: MemberCouponView? = null
    /**
     * Holds the rows last built by buildListItems; collectCoupon changes items inside it and
     * passes the same list back to the view, and loadCoupons replaces it.
     */
    var couponList: List<ViewTypeSource> = ArrayList()
    /**
     * Once set, the claim-all dialog is not shown again by this instance, because nothing in this
     * class resets the flag.
     */
    var hasNotifiedAvailable: Boolean = false
    /**
     * When true, the next onResume skips one reload and resets the flag to null; false and null
     * both let onResume reload.
     */
    var pendingResume: Boolean? = null

    /**
     * Registers with the view first, then starts listening for coupon changes, so the presenter is
     * attached before any event can arrive.
     */
    init {
        view.setPresenter(this)
        observeCouponChanges()
    }

    /**
     * Claims all coupons instead of loading the list. When signed in it sends the claim-all
     * request; a success code shows the success message and reloads without the pending check. Any
     * other code shows the server message in the busy dialog. A failed request hides progress and
     * shows the busy dialog with no text. The success path leaves progress hiding to the reload.
     */
    override fun showLoading() {
        if (ReflectionUtils.hasActiveSession()) {
            view.showProgress()

            val maxRetryCount = AppConfig.instance.maxRetryCount
            val accountId = MemberPrefs().getGuid()
            val dataSource = "AndroidApp"
            // The request always uses the CYTERO type value, whatever couponType this presenter
            // was built with.
            val typeName = CouponType.CYTERO.value

            val single = TorlaNixApiClientV2.claimAllCoupon(
                maxRetryCount,
                accountId,
                dataSource,
                4,
                typeName,
            )

            compositeDisposable.add(single.subscribeWith(object : ErrorHandlingSubscriber<ReturnCode>() {
                override fun onNext(result: ReturnCode) {
                    val returnCode = result
                    if (ApiErrorCode.from(returnCode.ReturnCode) == ApiErrorCode.API0001) {
                        view.showReceiveSuccess()
                        reloadCoupons(false)
                    } else {
                        view.showSystemBusyDialog(returnCode.Message)
                    }
                }

                override fun onError(t: Throwable) {
                    view.hideProgress()
                    view.showSystemBusyDialog(null)
                }
            }))
        } else {
            // While signed out, no request is sent; only the login dialog appears.
            view.showLoginDialog()
        }
    }

    override fun getType(): CouponType? = couponType

    override fun isLoggedIn(): Boolean = ReflectionUtils.hasActiveSession()

    /**
     * When signed in, the coupon is taken at once. Otherwise its id and special flag are saved and
     * the coupon center opens; a later loadCoupons(true) reads these keys back.
     */
    override fun onCouponTap(coupon: CouponData) {
        if (ReflectionUtils.hasActiveSession()) {
            val couponId = coupon.cyteroId
            val isSpecial = coupon.isSpecialCoupon
            collectCoupon(couponId, isSpecial)
        } else {
            // Each key is written through its own editor and applied; apply makes the new value
            // visible in memory straight away and writes to disk later.
            val idEditor = preferences.preferences.edit()
            idEditor.putLong("com.torlanix.module.coupon.pending_coupon_id", coupon.cyteroId)
            idEditor.apply()
            val firstDownloadEditor = preferences.preferences.edit()
            firstDownloadEditor.putBoolean("com.torlanix.module.coupon.pending_coupon_is_first_download", coupon.isSpecialCoupon)
            firstDownloadEditor.apply()
            view.openCouponCenter()
        }
    }

    /**
     * Shows progress before loading; the reload's result handlers are responsible for what
     * replaces it.
     */
    override fun reloadCoupons(checkPendingCoupon: Boolean) {
        view.showProgress()
        loadCoupons(checkPendingCoupon)
    }

    override fun setPendingResume(pending: Boolean) {
        pendingResume = pending
    }

    /**
     * Removes both pending keys, so later pending checks and onResume no longer see the saved
     * coupon.
     */
    fun clearPendingCoupon() {
        val idEditor = preferences.preferences.edit()
        idEditor.remove("com.torlanix.module.coupon.pending_coupon_id")
        idEditor.apply()
        val firstDownloadEditor = preferences.preferences.edit()
        firstDownloadEditor.remove("com.torlanix.module.coupon.pending_coupon_is_first_download")
        firstDownloadEditor.apply()
    }

    /**
     * Takes one coupon. First it finds the coupon's row in couponList and marks it as in progress:
     * a TypedCouponItem row gets enabled set and selected cleared, and a CouponStatusItem row is
     * set to Collecting. It redraws, then sends the take request through the repository. If no row
     * matches, nothing is marked but the request is still sent. The string the request emits is
     * passed on as the store code.
     */
    fun collectCoupon(cyteroId: Long, isSpecialCoupon: Boolean) {
        val couponType = findCouponItem(cyteroId)
        var itemCoupon: FlaggedCouponItem? = null
        var headerItem: CouponStatusItem? = null
        if (couponType is TypedCouponItem) {
            itemCoupon = couponType as FlaggedCouponItem?
        } else if (couponType is CouponStatusItem) {
            headerItem = couponType as CouponStatusItem?
        }
        if (itemCoupon != null) {
            itemCoupon.enabled = true
            itemCoupon.selected = false
        }
        if (headerItem != null) {
            headerItem.state = CouponStatusItem.CouponState.Collecting
        }
        view.setCouponList(couponList)
        view.showEmptyState()

        // Stops the current coupon-subject subscription for the length of the take; remove also
        // disposes it. The success paths and the non-CollectCouponException error path subscribe
        // again.
        if (currentDisposable != null) {
            compositeDisposable.remove(currentDisposable!!)
        }

        compositeDisposable.add(
            repository.collectCoupon(cyteroId, isSpecialCoupon, this.couponType)
                .subscribeWith(object : DisposableSubscriber<Any>() {
                    override fun onNext(result: Any) {
                        // The repository's emission is treated as a String; any other type would
                        // throw a ClassCastException here.
                        val storeCode = result as String

                        // Looks the row up again instead of reusing the first result, because
                        // loadCoupons may have replaced couponList while the request was running.
                        val couponTypeItem = findCouponItem(cyteroId)
                        var itemCoupon: FlaggedCouponItem? = null
                        var headerItem: CouponStatusItem? = null
                        if (couponTypeItem is TypedCouponItem) {
                            itemCoupon = couponTypeItem as FlaggedCouponItem?
                        } else if (couponTypeItem is CouponStatusItem) {
                            headerItem = couponTypeItem as CouponStatusItem?
                        }
                        if (itemCoupon != null) {
                            itemCoupon.enabled = true
                            itemCoupon.selected = false
                            // For a coupon whose useCondition is "Relative", the member status
                            // list is fetched and mapped first, and the take finishes through the
                            // callback with the loaded status key. Any other condition finishes at
                            // once with the store code.
                            if ("Relative" == itemCoupon.coupon.useCondition) {
                                compositeDisposable.add(
                                    repository.couponApi
                                        .getMemberCyteRoStatusList(
                                            cyteroId.toString(),
                                            0,
                                            "0",
                                            repository.brandId,
                                            this@CouponListPresenter.couponType?.value,
                                            repository.shopId.toLong(),
                                        )
                                        .map(CyteRoMemberSelector.INSTANCE)
                                        .subscribeWith(CouponStatusSubscriber(CouponStatusCallback(itemCoupon) { onCollectSuccess(it, cyteroId) }, itemCoupon, storeCode)),
                                )
                            } else {
                                onCollectSuccess(storeCode, cyteroId)
                            }
                        }
                        if (headerItem != null) {
                            headerItem.state = CouponStatusItem.CouponState.Collecting
                            val online = headerItem.coupon.online
                            val offline = headerItem.coupon.offline
                            // Works out the channel from the coupon's flags. Online only gives
                            // Online, offline only gives Offline, and both or neither give All.
                            // For example, online=true and offline=false gives Online, and the
                            // when block then sets the same two flags again. All falls into the
                            // else branch, which leaves the flags as they are.
                            var channel: CouponStatusHelper.CouponChannel = CouponStatusHelper.CouponChannel.All
                            if (!online && offline) {
                                channel = CouponStatusHelper.CouponChannel.Offline
                            } else if (online && !offline) {
                                channel = CouponStatusHelper.CouponChannel.Online
                            }
                            when (CouponStatusHelper.parseChannel(channel.toString())) {
                                CouponStatusHelper.CouponChannel.Online -> {
                                    headerItem.coupon.offline = false
                                    headerItem.coupon.online = true
                                }

                                CouponStatusHelper.CouponChannel.Offline -> {
                                    headerItem.coupon.offline = true
                                    headerItem.coupon.online = false
                                }

                                else -> {}
                            }
                            // Gift rows show the gift dialog with the store code, then redraw,
                            // report the take, publish an empty list through the service and
                            // subscribe to changes again, in that order.
                            view.showGiftCouponDialog(headerItem.coupon, storeCode)
                            view.setCouponList(couponList)
                            view.onCouponTaken(cyteroId)
                            couponService.publishEmptyList()
                            observeCouponChanges()
                        }
                    }

                    // Handles a failed take. Only the non-CollectCouponException path below
                    // subscribes to coupon changes again; the three dialog cases do not.
                    override fun onError(t: Throwable) {
                        if (t is CollectCouponException) {
                            val errorType = t.errorType
                            val firstDownload = t.firstDownloadData
                            when (errorType) {
                                // A first-download coupon outside its window shows three dates:
                                // first download, start and end. A missing date is formatted from
                                // 0L.
                                CollectCouponErrorType.FIRST_DOWNLOAD_INVALID -> {
                                    view.showDialog(
                                        "",
                                        context.getString(
                                            StringIds.coupon_collect_first_download_error_not_in_date,
                                            TorlanixDateFormatter(firstDownload?.FirstDownloadDateTime?.timeLong ?: 0L).apply { format() }.toString(),
                                            TorlanixDateFormatter(firstDownload?.StartDateTime?.timeLong ?: 0L).apply { format() }.toString(),
                                            TorlanixDateFormatter(firstDownload?.EndDateTime?.timeLong ?: 0L).apply { format() }.toString(),
                                        ),
                                    )
                                }

                                // A first-download coupon that was already taken shows the
                                // first-download date and the taken date.
                                CollectCouponErrorType.FIRST_DOWNLOAD_ALREADY_COLLECTED -> {
                                    view.showDialog(
                                        "",
                                        context.getString(
                                            StringIds.coupon_collect_first_download_error_already_collect,
                                            TorlanixDateFormatter(firstDownload?.FirstDownloadDateTime?.timeLong ?: 0L).apply { format() }.toString(),
                                            TorlanixDateFormatter(firstDownload?.TakenDateTime?.timeLong ?: 0L).apply { format() }.toString(),
                                        ),
                                    )
                                }

                                else -> {
                                    // Other CollectCouponException types show the fixed fail title
                                    // with the exception's own message.
                                    view.showDialog(
                                        context.getString(StringIds.cytero_get_fail_title),
                                        t.message,
                                    )
                                }
                            }
                        } else {
                            // Failures that are not CollectCouponException show only the fail
                            // title as a short message.
                            view.showMessage(context.getString(StringIds.cytero_get_fail_title))

                            observeCouponChanges()
                        }
                    }

                    override fun onComplete() {
                        // no-op
                    }

                    // Finishes a take that produced no gift dialog. It redraws with the updated
                    // row, reports the taken id, shows msg in an error dialog when it is not
                    // empty, then publishes an empty list and subscribes again.
                    fun onCollectSuccess(msg: String, couponId: Long) {
                        view.setCouponList(couponList)
                        view.onCouponTaken(couponId)
                        if ("" != msg) {
                            view.showErrorDialog(msg)
                        }

                        couponService.publishEmptyList()
                        observeCouponChanges()
                    }
                }),
        )

    }

    @VisibleForTesting
    fun buildListItems(couponList: List<CouponData>): List<ViewTypeSource> {
        val typedCouponItems: MutableList<ViewTypeSource> = ArrayList()

        // An empty input returns an empty list with no footer.
        if (couponList.isEmpty()) {
            return typedCouponItems
        }

        val groups = groupByStatus(couponList)

        // These lookups cannot be null, because groupByStatus fills in every CouponGroup key
        // before sorting coupons into them.
        val availableCoupons = groups[CouponGroup.AVAILABLE]!!
        val collectedCoupons = groups[CouponGroup.COLLECTED]!!
        val collectedNotStartedCoupons = groups[CouponGroup.COLLECTED_NOT_STARTED]!!
        val unqualifiedCoupons = groups[CouponGroup.UNQUALIFIED]!!
        val invalidCoupons = groups[CouponGroup.INVALID]!!

        // If every coupon is HIDDEN, the result is empty, again with no footer.
        if (availableCoupons.isEmpty() && collectedCoupons.isEmpty() &&
            collectedNotStartedCoupons.isEmpty() && unqualifiedCoupons.isEmpty() &&
            invalidCoupons.isEmpty()
        ) {
            return typedCouponItems
        }

        if (availableCoupons.isEmpty() && collectedCoupons.isEmpty() &&
            collectedNotStartedCoupons.isEmpty()
        ) {
            // The footer goes first, ahead of the unqualified and invalid rows, only when there
            // are no available, collected or not-started coupons.
            typedCouponItems.add(FooterViewType())
        } else {
            if (!availableCoupons.isEmpty()) {
                // Sorts the group's list in place before the rows are added.
                Collections.sort(availableCoupons, EndDateComparator())
                // The claim-all row appears only with the repository flag on and type CYTERO; its
                // count includes gift coupons.
                if (repository.claimAllEnabled && couponType == CouponType.CYTERO) {
                    typedCouponItems.add(
                        ClaimAllItem(
                            9,
                            availableCoupons.size,
                        ),
                    )
                }
                for (c in availableCoupons) {
                    // Gift coupons get a CouponStatusItem, which collectCoupon updates through its
                    // header branch; all other coupons get a FlaggedCouponItem.
                    if (c.isGiftDiscount) {
                        typedCouponItems.add(
                            CouponStatusItem(c),
                        )
                    } else {
                        typedCouponItems.add(
                            FlaggedCouponItem(
                                1,
                                c,
                            ),
                        )
                    }
                }
            }
            if (!collectedCoupons.isEmpty()) {
                // Collected coupons are ordered by useEndDate, not endDate.
                Collections.sort(collectedCoupons, EndTimeComparator())
                for (c in collectedCoupons) {
                    // Gift and non-gift collected coupons differ here only in the view-type number
                    // given to TypedCouponItem.
                    if (c.isGiftDiscount) {
                        typedCouponItems.add(
                            TypedCouponItem(
                                8,
                                c,
                            ),
                        )
                    } else {
                        typedCouponItems.add(
                            TypedCouponItem(
                                2,
                                c,
                            ),
                        )
                    }
                }
            }
            if (!collectedNotStartedCoupons.isEmpty()) {
                // Sorted on their own, so every not-started coupon comes after every collected
                // one, whatever their dates.
                Collections.sort(collectedNotStartedCoupons, EndTimeComparator())
                for (c in collectedNotStartedCoupons) {
                    if (c.isGiftDiscount) {
                        typedCouponItems.add(
                            TypedCouponItem(
                                8,
                                c,
                            ),
                        )
                    } else {
                        typedCouponItems.add(
                            TypedCouponItem(
                                2,
                                c,
                            ),
                        )
                    }
                }
            }
        }

        // An unqualified coupon that is neither gift discount nor free shipping adds a plain
        // row; one that is both adds two rows.
        if (!unqualifiedCoupons.isEmpty()) {
            // Unqualified and invalid coupons are not sorted and keep the input order. Example: a
            // gift coupon that also has free shipping adds a CouponHeaderItem and then a
            // TypedCouponItem(3).
            for (c in unqualifiedCoupons) {
                if (c.isGiftDiscount) {
                    typedCouponItems.add(CouponHeaderItem(c))
                }
                if (c.isFreeShippingCoupon || !c.isGiftDiscount) {
                    typedCouponItems.add(
                        TypedCouponItem(
                            3,
                            c,
                        ),
                    )
                }
            }
        }

        if (!invalidCoupons.isEmpty()) {
            // An invalid gift coupon gives only a header row, unlike the unqualified case above.
            for (c in invalidCoupons) {
                if (c.isGiftDiscount) {
                    typedCouponItems.add(CouponHeaderItem(c))
                } else {
                    typedCouponItems.add(
                        TypedCouponItem(
                            3,
                            c,
                        ),
                    )
                }
            }
        }
        return typedCouponItems
    }

    /**
     * Keeps the input order. A null type, or any type not listed, returns an empty list, which
     * buildListItems turns into no rows. A coupon with several flags set can pass more than one
     * type's filter.
     */
    fun filterByType(list: List<CouponData>, type: CouponType?): List<CouponData> {
        val filtered: MutableList<CouponData> = ArrayList()
        when (type) {
            CouponType.CYTERO -> {
                for (coupon in list) {
                    if (coupon.isByPriceDiscount) {
                        filtered.add(coupon)
                    }
                }
            }

            CouponType.SHIPPING_COUPON -> {
                for (coupon in list) {
                    if (coupon.isFreeShippingCoupon) {
                        filtered.add(coupon)
                    }
                }
            }

            CouponType.GIFT_COUPON -> {
                for (coupon in list) {
                    if (coupon.isGiftDiscount) {
                        filtered.add(coupon)
                    }
                }
            }

            else -> {
                // other types match no coupons
            }
        }
        return filtered
    }

    /**
     * Returns the first row, in list order, whose coupon has this cyteroId. Only rows that are
     * TypedCouponItem or CouponStatusItem instances are checked. Returns null when none matches.
     */
    fun findCouponItem(cyteroId: Long): ViewTypeSource? {
        for (i in couponList.indices) {
            val coupon = couponList[i]
            if (coupon is TypedCouponItem) {
                if (coupon.coupon.cyteroId == cyteroId) {
                    return coupon as ViewTypeSource
                }
            }
            if (coupon is CouponStatusItem) {
                if (coupon.coupon.cyteroId == cyteroId) {
                    return coupon as ViewTypeSource
                }
            }
        }
        return null
    }

    /**
     * Every one of the six keys gets an empty list before the loop, so callers may use !! on any
     * group. The signed-in state is read again for each coupon.
     */
    fun groupByStatus(
        list: List<CouponData>,
    ): Map<CouponGroup, MutableList<CouponData>> {
        val groups: MutableMap<CouponGroup, MutableList<CouponData>> = HashMap()
        groups[CouponGroup.COLLECTED] = ArrayList()
        groups[CouponGroup.COLLECTED_NOT_STARTED] = ArrayList()
        groups[CouponGroup.AVAILABLE] = ArrayList()
        groups[CouponGroup.UNQUALIFIED] = ArrayList()
        groups[CouponGroup.INVALID] = ArrayList()
        groups[CouponGroup.HIDDEN] = ArrayList()

        for (coupon in list) {
            // Special coupons follow their own mapping. Signed in, BEFORE_USE_TIME, AFTER_USE_TIME
            // and COLLECTED all go to COLLECTED. Signed out, UNQUALIFIED counts as AVAILABLE, and
            // BEFORE_USE_TIME becomes HIDDEN.
            val group = if (coupon.isSpecialCoupon) {
                if (ReflectionUtils.hasActiveSession()) {
                    when (coupon.status) {
                        CouponStatus.BEFORE_USE_TIME,
                        CouponStatus.AFTER_USE_TIME,
                        CouponStatus.COLLECTED,
                        -> CouponGroup.COLLECTED

                        CouponStatus.AVAILABLE -> CouponGroup.AVAILABLE
                        CouponStatus.UNQUALIFIED -> CouponGroup.UNQUALIFIED
                        CouponStatus.NO_MORE_COUPONS -> CouponGroup.INVALID
                        else -> CouponGroup.HIDDEN
                    }
                } else {
                    when (coupon.status) {
                        CouponStatus.AVAILABLE,
                        CouponStatus.UNQUALIFIED,
                        -> CouponGroup.AVAILABLE

                        CouponStatus.NO_MORE_COUPONS -> CouponGroup.INVALID
                        else -> CouponGroup.HIDDEN
                    }
                }
            } else {
                // Non-special coupons. BEFORE_USE_TIME goes to COLLECTED_NOT_STARTED,
                // AFTER_USE_TIME goes to HIDDEN, and UNQUALIFIED goes to AVAILABLE only while
                // signed out.
                when (coupon.status) {
                    CouponStatus.BEFORE_USE_TIME -> CouponGroup.COLLECTED_NOT_STARTED
                    CouponStatus.COLLECTED -> CouponGroup.COLLECTED
                    CouponStatus.AVAILABLE -> CouponGroup.AVAILABLE
                    CouponStatus.UNQUALIFIED -> {
                        if (ReflectionUtils.hasActiveSession()) {
                            CouponGroup.UNQUALIFIED
                        } else {
                            CouponGroup.AVAILABLE
                        }
                    }

                    CouponStatus.NO_MORE_COUPONS -> CouponGroup.INVALID
                    else -> CouponGroup.HIDDEN
                }
            }
            // Each coupon is added to exactly one group.
            groups[group]!!.add(coupon)
        }
        return groups
    }

    /**
     * Fetches the list for this shop, type and brand, and reports errors to the repository's
     * errorConsumer. It maps the response, then flat-maps it through the load and merge functions.
     * single() emits an empty ArrayList when nothing arrives, and fails with
     * IllegalArgumentException if more than one item arrives.
     */
    fun loadCoupons(shouldCheckPendingCoupon: Boolean) {
        compositeDisposable.add(
            FlowableUtils.composeFlowable(
                TorlaNixApiClientV2.cyteRoService.getCyteRoList(
                    repository.shopId,
                    couponType?.value,
                    repository.brandId,
                ),
                "cyteRoService.getECoupo\u2026ils.schedulersHandling())",
            )
                .doOnError(repository.couponApi.errorConsumer)
                .map { CouponResponseMapper2(repository, 1).apply(it)!! }
                .flatMap({ CouponLoadFunction(repository, couponType).apply(it) as org.reactivestreams.Publisher<Any> }, CouponMergeFunction(repository))
                .single(ArrayList<CouponData>())
                .subscribeWith(object : DisposableSingleObserver<Any>() {
                    override fun onSuccess(@NonNull result: Any) {
                        @Suppress("UNCHECKED_CAST")
                        val couponList = result as List<CouponData>
                        // leaving this block early still runs the claim-all check below
                        run pendingCheck@{
                            // With the check on and the first-download flag set, the pending
                            // coupon must still be in the list as a special coupon that is neither
                            // COLLECTED nor FIRST_DOWNLOAD_DEVICE_COLLECTED. Otherwise the keys
                            // are cleared and the list is shown normally.
                            if (shouldCheckPendingCoupon) {
                                val pendingCouponId = preferences.getPendingCouponId()
                                val needsPendingCouponCheck =
                                    preferences.preferences.getBoolean(
                                        "com.torlanix.module.coupon.pending_coupon_is_first_download",
                                        false,
                                    )
                                if (needsPendingCouponCheck) {
                                    var found = false
                                    for (coupon in couponList) {
                                        if (pendingCouponId == coupon.cyteroId &&
                                            coupon.isSpecialCoupon &&
                                            CouponStatus.COLLECTED != coupon.status &&
                                            CouponStatus.FIRST_DOWNLOAD_DEVICE_COLLECTED != coupon.status
                                        ) {
                                            found = true
                                            break
                                        }
                                    }
                                    if (!found) {
                                        clearPendingCoupon()
                                        val filteredList = filterByType(couponList, couponType)
                                        this@CouponListPresenter.couponList =
                                            buildListItems(filteredList)
                                        view.setCouponList(this@CouponListPresenter.couponList)
                                        view.showEmptyState()
                                        return@pendingCheck
                                    }
                                }
                                // couponList must be rebuilt before collectCoupon, because
                                // collectCoupon finds the row there and draws the list itself. The
                                // keys are read before clearPendingCoupon removes them.
                                if (ReflectionUtils.hasActiveSession()) {
                                    this@CouponListPresenter.couponList =
                                        buildListItems(filterByType(couponList, couponType))
                                    val pendingCouponId2 = preferences.getPendingCouponId()
                                    val isFirstDownload = preferences.preferences.getBoolean(
                                        "com.torlanix.module.coupon.pending_coupon_is_first_download",
                                        false,
                                    )
                                    // The stored first-download flag is passed as the
                                    // isSpecialCoupon argument.
                                    collectCoupon(pendingCouponId2, isFirstDownload)
                                    clearPendingCoupon()
                                } else {
                                    // While signed out, the keys are cleared and only the empty
                                    // state is shown; couponList is not rebuilt.
                                    clearPendingCoupon()
                                    view.showEmptyState()
                                }
                            } else {
                                val filteredList = filterByType(couponList, couponType)
                                this@CouponListPresenter.couponList = buildListItems(filteredList)
                                view.setCouponList(this@CouponListPresenter.couponList)
                                view.showEmptyState()
                            }
                        }
                        // Counts available coupons in the unfiltered list, not the type-filtered
                        // rows. Example: 3 available coupons show the dialog with 3 and set the
                        // flag, so later loads skip it.
                        if (repository.claimAllEnabled &&
                            couponType == CouponType.CYTERO &&
                            !hasNotifiedAvailable
                        ) {
                            val groups = groupByStatus(couponList)
                            val availableList = groups[CouponGroup.AVAILABLE]
                            if (availableList != null && !availableList.isEmpty()) {
                                hasNotifiedAvailable = true
                                view.showClaimAllDialog(availableList.size)
                            }
                        }
                    }

                    // An EMPTY list error shows the empty view; every other error, including a
                    // failure from single(), shows the generic error.
                    override fun onError(@NonNull e: Throwable) {
                        if (e is GetCouponListException &&
                            e.errorType == GetCouponListException.GetCouponListErrorType.EMPTY
                        ) {
                            view.showEmpty()
                            return
                        }
                        view.showError()
                    }
                }),
        )
    }

    /**
     * Subscribes a ResultConsumer bound to this presenter to the service's coupon subject and adds
     * it to compositeDisposable. Subscriptions from earlier calls stay active unless collectCoupon
     * removed them.
     */
    fun observeCouponChanges() {
        val consumer = ResultConsumer(this)
        val disposable = couponService.couponSubject.subscribe(consumer)
        currentDisposable = disposable
        if (disposable != null) {
            compositeDisposable.add(disposable)
        }
    }

    /**
     * This compares endDate in ascending order, with the earliest first.
     */
    @VisibleForTesting
    class EndDateComparator : Comparator<CouponData> {
        /**
         * Equal times return 0, and Collections.sort is stable, so coupons with the same endDate
         * keep their original order.
         */
        override fun compare(first: CouponData, second: CouponData): Int {
            val firstTime = first.endDate.timeLong
            val secondTime = second.endDate.timeLong
            if (firstTime < secondTime) {
                return -1
            } else if (firstTime == secondTime) {
                return 0
            } else {
                return 1
            }
        }
    }

    @VisibleForTesting
    class EndTimeComparator : Comparator<CouponData> {
        override fun compare(first: CouponData, second: CouponData): Int {
            val firstTime = first.useEndDate.timeLong
            val secondTime = second.useEndDate.timeLong
            if (firstTime < secondTime) {
                return -1
            } else if (firstTime == secondTime) {
                return 0
            } else {
                return 1
            }
        }
    }

    /**
     * If pendingResume is true, this resume skips the reload and the flag goes back to null.
     * Otherwise the list reloads, running the pending check only when the stored pending id is not
     * -1L.
     */
    override fun onResume() {
        if (pendingResume == true) {
            pendingResume = null
        } else {
            val pendingCouponId = preferences.getPendingCouponId()
            if (pendingCouponId != -1L) {
                reloadCoupons(true)
            } else {
                reloadCoupons(false)
            }
        }
    }

    /**
     * Told by CouponStatusSubscriber when a relative-period coupon's member status has been loaded,
     * whether or not the load succeeded; the take then completes with the status key.
     */
    inner class CouponStatusCallback(@JvmField val couponItem: FlaggedCouponItem?, private val onLoaded: (String) -> Unit) {
        /**
         * Ignores the item argument and passes only the status key on to the stored action.
         */
        fun onStatusLoaded(statusKey: String, item: FlaggedCouponItem?) {
            onLoaded(statusKey)
        }
    }

    /**
     * HIDDEN holds coupons that buildListItems never turns into rows.
     */
    enum class CouponGroup {
        COLLECTED,
        COLLECTED_NOT_STARTED,
        AVAILABLE,
        INVALID,
        UNQUALIFIED,
        HIDDEN,
    }
}

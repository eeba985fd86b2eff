/*
 * Drives a coupon screen. It fetches the coupon detail and member status as one
 * CouponDetailResult, converts them to CouponData, and pushes the status, detail, categories and
 * products to the attached view. Both refresh and collectCoupon go through loadCouponDetail and
 * then onCouponDetailLoaded. The collect path calls back with both flags false, so it neither
 * reloads products nor collects again. Rx subscriptions go into the shared DisposableHolder, while
 * sharing runs in a coroutine on a SupervisorJob. The view is nullable, so each update is skipped
 * while it is detached.
 */
package app.coupon.product

import android.content.Context
import androidx.annotation.VisibleForTesting
import app.config2.CouponType
import app.coupon.core.CouponRepository
import app.cytero.CyteroUtils as CyteRoUtils
import app.errorhandling.DisposableHolder
import share.FilterEvent
import app.resources2.StringIds
import share.DynamicLinkParameters
import share.ShareApi
import share.ShareContent
import app.util2.createScope
import kotlinx.coroutines.SupervisorJob
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.service.CouponStatusHelper
import io.reactivex.Single
import io.reactivex.functions.Consumer
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CouponProductPresenter(
        private val manager: CouponStatusHelper,
        private val compositeDisposableHelper: DisposableHolder,
        private val source: String?,
        val couponId: Long,
        val shopObjInstanceId: Long,
        val repo: CouponRepository
) : ViewDefaults {

    /**
     * Created lazily on the first share. As a SupervisorJob, a failed child coroutine does not
     * cancel the job or later launches.
     */
    private val scope: Job by lazy { SupervisorJob() }

    var view: CouponProductView? = null
    var isLoadingProducts = false
    var isLoadingStatus = false
    var isLoadingDetail = false

    /**
     * Starts as a PRE_LOAD placeholder so it can be read before the first load; each
     * onCouponDetailLoaded replaces it.
     */
    @VisibleForTesting var coupon: CouponData = CouponData.Builder().apply {
        status = CouponData.CouponStatus.PRE_LOAD
    }.build()

    override fun refresh(refreshProducts: Boolean) {
        view?.hideList()

        // Every refresh loads the categories and products; one asked with refreshProducts (back
        // from login) also collects an uncollected coupon.
        val disposable = loadCouponDetail().subscribe(Consumer { result ->
            onCouponDetailLoaded(result, true, refreshProducts)
        }, Consumer {
            isLoadingDetail = false
            refreshLoadingState()
        })
        compositeDisposableHelper.disposables.add(disposable)
    }

    /**
     * Converts the result, then updates the view in a fixed order: favourite, status, retry,
     * detail or hidden list, an optional collect, and last either the offline summary or the
     * category and product loads.
     */
    fun onCouponDetailLoaded(
        result: CouponDetailResult,
        refreshProducts: Boolean,
        collectIfNotCollected: Boolean
    ) {
        val couponData = manager.toCouponModel(result.cyteRoDetail, result.cyteRoMemberCyteRoStatusList, Date(), source)

        // The favourite state is pushed only for gift discount types.
        if (CyteRoUtils.isGift(couponData.discountType)) {
            view?.setFavorite(couponData.isGiftCoupon)
        }

        // Stored before the requests below, so the category callback's showCouponInfo(coupon)
        // reads this load's data rather than the previous one's.
        coupon = couponData

        view?.showCouponStatus(couponData)

        // Retry appears only when the coupon is not card-based, not a code coupon and not a normal
        // coupon, and the screen was not opened from the shopping cart.
        if (!CouponStatusHelper.isCardBasedType(couponData.couponType) &&
                !couponData.isCodeCoupon && !couponData.isNormalCoupon &&
                source != "arg_from_shopping_cart_cytero") {
            view?.showRetry()
        }

        // When opened from the cart or from point exchange, the detail is not shown and the coupon
        // list is hidden instead.
        if (source != "arg_from_shopping_cart_cytero" &&
                source != "arg_from_point_exchange") {
            view?.showCouponDetail(couponData)
        } else {
            view?.hideCouponList()
        }

        // For example, refresh(true) on a coupon in any status but COLLECTED starts collectCoupon,
        // whose own reload comes back here with both flags false.
        if (collectIfNotCollected &&
                couponData.status != CouponData.CouponStatus.COLLECTED) {
            collectCoupon(couponData)
        }

        // An offline-only coupon skips category and product loading entirely, so refreshProducts
        // has no effect in this branch.
        if (isShareable(couponData)) {
            view?.showCouponInfo(couponData)
            view?.showNoCategory()
            view?.hideLoading()
        } else {
            if (refreshProducts) {
                val disposable = repo.getCouponProductCategory(couponId)
                        .subscribe(Consumer { categories ->
                            isLoadingProducts = false
                            view?.showCouponInfo(coupon)
                            if (categories.isEmpty()) {
                                view?.showNoCategory()
                            } else {
                                view?.showCategories(categories.map { app.category2.CategoryItem(it) })
                            }
                        }, Consumer {
                    isLoadingProducts = false
                    refreshLoadingState()
                })

                compositeDisposableHelper.disposables.add(disposable)

                // Starts alongside the category request rather than after it, so the two callbacks
                // can finish in either order.
                loadProductList()
            }
        }
    }

    /**
     * Used by the failure handlers: while any of the three loads is flagged busy, the
     * empty-category state is shown; only when none is busy is the coupon shown as unavailable.
     */
    @VisibleForTesting
    fun refreshLoadingState() {
        if (isLoadingDetail || isLoadingStatus || isLoadingProducts) {
            view?.showEmptyCategory()
        } else {
            view?.showCouponUnavailable()
        }
    }

    /**
     * Collects and then reloads the detail in one chain; showCouponUpdated runs on success and on
     * failure alike.
     */
    override fun collectCoupon(coupon: CouponData) {
        view?.showFullScreenLoading()

        // Falls back to CYTERO when the discount type maps to no known coupon type.
        // loadCouponDetail does the same.
        val couponType = CyteRoUtils.toCouponType(coupon.discountType)
                ?: CouponType.CYTERO

        // flatMapSingle starts a fresh detail load for each item the collect call emits.
        val disposable = repo.collectCoupon(couponId, coupon.isSpecialCoupon, couponType)
                .flatMapSingle { loadCouponDetail() }
                .subscribe(Consumer { result ->
                    view?.showCouponUpdated()
                    // Both flags are false, so there is no product reload and no second collect,
                    // which would otherwise repeat if the status stayed uncollected.
                    onCouponDetailLoaded(result, false, false)
                }, Consumer {
                    view?.showCouponUpdated()
                    refreshLoadingState()
                })

        compositeDisposableHelper.disposables.add(disposable)
    }

    /**
     * The detail must come first, because its DiscountTypeDef and TypeDef choose the coupon type
     * and first-download flag for the status request. firstOrError keeps the first status item and
     * turns an empty stream into an error for the callers' failure consumers.
     */
    fun loadCouponDetail(): Single<CouponDetailResult> = repo.getCouponDetail(couponId, shopObjInstanceId)
            .flatMap { couponDetail ->
                val couponType = CyteRoUtils.toCouponType(couponDetail.DiscountTypeDef)
                        ?: CouponType.CYTERO

                // Only the second component of each status item is kept.
                repo.getCouponStatus(couponId, CouponStatusHelper.isFirstDownloadType(couponDetail.TypeDef), couponType)
                        .map { (_, couponStatus) -> CouponDetailResult(couponDetail, couponStatus) }
                        .firstOrError()
            }

    override fun loadProductList(categoryId: Int, startIndex: Int, maxCount: Int, isLoadMore: Boolean) {
        view?.hideList()

        val disposable = repo.getCouponProductList(couponId, categoryId, startIndex, maxCount)
                .subscribe(Consumer { products ->
                    isLoadingProducts = false
                    view?.showCouponInfo(coupon)
                    // An empty first page shows the no-category state, while an empty load-more
                    // page goes to CouponLoadConsumer like any other page.
                    if (products.isEmpty() && !isLoadMore) {
                        view?.showNoCategory()
                        view?.hideLoading()
                    } else {
                        CouponLoadConsumer(isLoadMore, this).accept(products)
                    }
                }, Consumer {
            isLoadingProducts = false
            refreshLoadingState()
        })

        compositeDisposableHelper.disposables.add(disposable)
    }

    /**
     * True only for offline coupons that are not also online; for example, isOffline true with
     * isOnline true gives false.
     */
    fun isShareable(coupon: CouponData): Boolean = coupon.isOffline && !coupon.isOnline

    /**
     * Builds a short link on the IO dispatcher, then switches to Main to dismiss the dialog and
     * share. An exception also dismisses the dialog on Main.
     */
    override fun triggerShare(context: Context, description: String, link: String, couponId: Long) {
        view?.showNoData()

        val coroutineLauncher = createScope(scope.plus(Dispatchers.IO))

        coroutineLauncher.launch {
            try {
                // The campaign is the coupon-detail string followed by this parameter's couponId,
                // which shadows the field; for example, id 42 appends [-42].
                val dynamicLinkResponse = ShareApi.createShortLink(
                    DynamicLinkParameters(
                        link,
                        ShareContent(
                            source = context.getString(
                                StringIds.fa_utm_app_sharing
                            ),
                            medium = context.getString(
                                StringIds.fa_utm_cpc
                            ),
                            campaign = context.getString(
                                StringIds.fa_coupon_detail
                            ) + "[-$couponId]"
                        )
                    )
                )

                // The view calls and the share intent run on the main thread.
                withContext(Dispatchers.Main) {
                    view?.dismissDialog()

                    FilterEvent.Builder().apply {
                        this.title = description
                        this.link = dynamicLinkResponse
                    }.build().share(context)
                }
            } catch (e: Exception) {
                // a failed share closes the dialog shown at start
                withContext(Dispatchers.Main) {
                    view?.dismissDialog()
                }
            }
        }
    }

    /**
     * Pairs a detail with its member status list; being inner, each instance holds a reference to
     * the presenter.
     */
    inner class CouponDetailResult(var cyteRoDetail: CyteRoDetail,
                                   var cyteRoMemberCyteRoStatusList: CyteRoMemberCyteRoStatusList)
}

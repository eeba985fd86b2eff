/*
 * Works as one stream step with three jobs, and the public constructor used picks the job. Job 0
 * turns a list of coupon groups into a Flowable of member coupon statuses. Job 1 reports a sale
 * page to an AddToCartListener and then starts the add-to-cart call. Job 2 hands each part of a
 * SidebarData to a listener once and records that delivery in a shared SidebarLoadState. The
 * result is returned as Any, so the caller must know which job it built.
 */
package app.coupon.core

import app.basket.rx.AddToCartListener
import app.config2.AppConfig
import app.config2.CouponType
import app.promotion.basket2.BasketSession
import app.sidebar.SidebarData
import app.sidebar.SidebarLoadState
import com.torlanix.data.model.cytero.CyteRoListItem
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import io.reactivex.Flowable
import io.reactivex.functions.Function
import shoppingcart.api.ShoppingCartApi

/**
 * owner and listener hold differently typed objects in each job and are cast back in apply, so
 * caseFlag must match the constructor that set them.
 */
class CouponLoadFunction private constructor(
    private val owner: Any,
    private val listener: Any?,
    private val caseFlag: Int,
) : Function<Any, Any> {

    /**
     * Repository plus coupon type selects job 0; the sidebar pair selects job 2 and the cart pair
     * job 1.
     */
    constructor(repository: CouponRepository, couponType: CouponType?) : this(repository, couponType, 0)

    constructor(state: SidebarLoadState, listener: SidebarLoadState.SidebarListener) : this(state, listener, 2)

    constructor(hModel: AddToCartListener, presenter: BasketSession) : this(hModel, presenter, 1)

    override fun apply(obj: Any): Any {
        when (caseFlag) {
            0 -> {
                val repository = owner as CouponRepository
                val couponType = listener as CouponType?
                val cyteRoGroupIds = obj as List<CyteRoListItem>
                // Both an empty group list and groups that give no ids return
                // CouponRepository.statusList at once, with no request.
                return if (cyteRoGroupIds.isEmpty()) {
                    Flowable.just(CouponRepository.statusList)
                } else if (repository.getCyteRoIds(cyteRoGroupIds).isEmpty()) {
                    Flowable.just(CouponRepository.statusList)
                } else {
                    // getCyteRoIds is run a second time here, once for the emptiness check and
                    // once for the request.
                    repository.couponApi.getMemberCyteRoStatusList(
                        repository.getCyteRoIds(cyteRoGroupIds),
                        0L,
                        "0",
                        repository.brandId,
                        couponType?.value,
                        repository.shopId.toLong(),
                    )
                }
            }
            1 -> {
                val promotionEngineCalculateSalePage = obj as PromotionEngineCalculateSalePage
                (owner as AddToCartListener).onSalePageAdded(promotionEngineCalculateSalePage.salePageId)
                // The retry count comes from AppConfig; the empty string and 0 are fixed
                // arguments.
                return ShoppingCartApi.addToShoppingCart(
                    AppConfig.instance.maxRetryCount,
                    promotionEngineCalculateSalePage.salePageId,
                    promotionEngineCalculateSalePage.saleProductSKUId,
                    promotionEngineCalculateSalePage.qty,
                    "",
                    0,
                )
            }
            else -> {
                val model = owner as SidebarLoadState
                val sidebarListener = listener as SidebarLoadState.SidebarListener
                val result: SidebarData = obj as SidebarData
                // Each part is delivered only once; totalCount counts the delivered parts
                if (!model.hasActivities) {
                    // Each flag is set before its callback runs. After one call every flag is
                    // true, so later calls on the same state deliver nothing and add nothing to
                    // totalCount.
                    model.hasActivities = true
                    // Counting happens even when the part is null. A fresh state with all flags
                    // false and a count of 0 ends at 6 after one call.
                    model.totalCount++
                    val attributes = result.attributes
                    if (attributes != null) {
                        sidebarListener.onAttributesLoaded(attributes)
                    }
                    // hasPromotions is only set further down, so onCategoriesFailed fires only
                    // when a state arrives with hasPromotions already true and hasActivities still
                    // false.
                    if (model.hasPromotions) {
                        sidebarListener.onCategoriesFailed()
                    }
                }
                if (!model.hasCoupons) {
                    model.hasCoupons = true
                    model.totalCount++
                    val promotions = result.promotions
                    if (promotions != null) {
                        sidebarListener.onPromotionsLoaded(promotions)
                    }
                }
                if (!model.hasLocation) {
                    model.hasLocation = true
                    model.totalCount++
                    val eCoupons = result.cyteRoDetails
                    if (eCoupons != null) {
                        sidebarListener.onECouponsLoaded(eCoupons)
                    }
                }
                if (!model.hasCategories) {
                    model.hasCategories = true
                    model.totalCount++
                    val coupons = result.couponList
                    if (coupons != null) {
                        sidebarListener.onCouponsLoaded(coupons)
                    }
                }
                if (!model.hasReferee) {
                    model.hasReferee = true
                    model.totalCount++
                    val activities = result.activityList
                    if (activities != null) {
                        sidebarListener.onActivitiesLoaded(activities)
                    }
                }
                if (!model.hasPromotions) {
                    model.hasPromotions = true
                    model.totalCount++
                    val categories = result.categories
                    if (categories != null) {
                        sidebarListener.onCategoriesLoaded(categories)
                    }
                }
                // Job 2 emits Unit; its results travel only through the listener callbacks.
                return Unit
            }
        }
    }
}

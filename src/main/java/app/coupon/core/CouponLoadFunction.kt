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
 * Function whose behaviour is picked by caseFlag, set only through the public constructors: 0
 * loads coupons by id, 1 adds a sale page to the cart, 2 hands sidebar data to a listener. owner
 * and listener are cast back to the types their constructor took.
 */
class CouponLoadFunction private constructor(
    private val owner: Any,
    private val listener: Any?,
    private val caseFlag: Int,
) : Function<Any, Any> {

    constructor(repository: CouponRepository, couponType: CouponType?) : this(repository, couponType, 0)

    constructor(state: SidebarLoadState, listener: SidebarLoadState.SidebarListener) : this(state, listener, 2)

    constructor(hModel: AddToCartListener, presenter: BasketSession) : this(hModel, presenter, 1)

    override fun apply(obj: Any): Any {
        when (caseFlag) {
            0 -> {
                val repository = owner as CouponRepository
                val couponType = listener as CouponType?
                val cyteRoGroupIds = obj as List<CyteRoListItem>
                // An empty group list, or groups that give no coupon ids, gives EMPTY_RESULT
                // without a network call.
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
                // The empty string and 0 are passed through to addToShoppingCart unchanged.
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
                val listener2 = listener as SidebarLoadState.SidebarListener
                val result: SidebarData = obj as SidebarData
                // Each part is delivered only once; totalCount counts the delivered parts
                if (!model.hasActivities) {
                    model.hasActivities = true
                    model.totalCount++
                    val sidebarAttributes1 = result.attributes
                    if (sidebarAttributes1 != null) {
                        listener2.onAttributesLoaded(sidebarAttributes1)
                    }
                    // onCategoriesFailed is called only when the promotions flag was already set
                    // before this call.
                    if (model.hasPromotions) {
                        listener2.onCategoriesFailed()
                    }
                }
                if (!model.hasCoupons) {
                    model.hasCoupons = true
                    model.totalCount++
                    val sidebarCoupons = result.promotions
                    if (sidebarCoupons != null) {
                        listener2.onPromotionsLoaded(sidebarCoupons)
                    }
                }
                if (!model.hasLocation) {
                    model.hasLocation = true
                    model.totalCount++
                    val sidebarLocation = result.cyteRoDetails
                    if (sidebarLocation != null) {
                        listener2.onECouponsLoaded(sidebarLocation)
                    }
                }
                if (!model.hasCategories) {
                    model.hasCategories = true
                    model.totalCount++
                    val sidebarCategory = result.couponList
                    if (sidebarCategory != null) {
                        listener2.onCouponsLoaded(sidebarCategory)
                    }
                }
                if (!model.hasReferee) {
                    model.hasReferee = true
                    model.totalCount++
                    val sidebarReferee = result.activityList
                    if (sidebarReferee != null) {
                        listener2.onActivitiesLoaded(sidebarReferee)
                    }
                }
                if (!model.hasPromotions) {
                    model.hasPromotions = true
                    model.totalCount++
                    val sidebarPromotions = result.categories
                    if (sidebarPromotions != null) {
                        listener2.onCategoriesLoaded(sidebarPromotions)
                    }
                }
                return Unit
            }
        }
    }
}

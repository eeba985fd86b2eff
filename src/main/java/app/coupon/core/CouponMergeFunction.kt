/*
 * Combines two values from RxJava sources into one result, and which constructor built the object
 * fixes the behavior. The repository constructor sets kind 0: apply takes a coupon list and a
 * member status list and indexes the statuses by coupon id. It then builds one CouponData per
 * coupon, with a status computed by the repository's CouponStatusHelper. The presenter constructor
 * sets kind 1: apply hands a member status and a coupon detail to the presenter's
 * CouponDetailResult and returns whatever that gives. The inputs are cast without checks, so
 * callers must pass values in the order and of the types each kind expects.
 */
package app.coupon.core

import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoListItem
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.data.model.cytero.CyteRoStatusList
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.service.CouponStatusHelper
import app.coupon.product.CouponProductPresenter
import java.util.ArrayList
import java.util.HashMap

/**
 * BiFunction with two variants.
 * kind 0: coupon list + member status list merged into coupon data (for PromotionRepository)
 * kind 1: member coupon status + coupon detail paired (for CouponProductPresenter)
 */
class CouponMergeFunction private constructor(
    val kind: Int,
    val owner: Any
) : io.reactivex.functions.BiFunction<Any, Any, Any> {

    /**
     * Kind 0 always has a CouponRepository as owner, which is what makes the owner cast in apply
     * hold.
     */
    constructor(repository: CouponRepository) : this(0, repository)

    constructor(presenter: CouponProductPresenter) : this(1, presenter)

    /**
     * Dispatch looks only at kind, so any value other than 0 takes the presenter branch, which
     * only the presenter constructor can reach.
     */
    override fun apply(t1: Any, t2: Any): Any = when (kind) {
        0 -> {
            val repo = owner as CouponRepository
            val cyteRoList = t1 as List<CyteRoListItem>
            val cyteRoStatusList = t2 as CyteRoStatusList
            val cyteRoStatusHashMap = HashMap<Long?, CyteRoMemberCyteRoStatusList?>()
            // If the incoming list equals CouponRepository.statusList, the map stays empty, so
            // every coupon is built through the no-member-status branch below.
            if (cyteRoStatusList != CouponRepository.statusList) {
                // Keyed by CyteRoId, so if the status list repeats an id, the last entry wins.
                cyteRoStatusList.MemberCyteRoStatusList?.forEach { mecItem ->
                    cyteRoStatusHashMap[mecItem.CyteRoId] = mecItem
                }
            }
            val convertedList = ArrayList<CouponData>()
            // Taken once before the loop, so every coupon in one call is judged against the same
            // instant.
            val currentDate = java.util.Date()

            // A coupon whose id is absent from the map gets a null member status. For example,
            // coupon id 7, when statuses exist only for ids 3 and 5, takes the else branch further
            // down.
            cyteRoList.forEach { cyteRoItem ->
                val mecItem = if (cyteRoStatusHashMap.containsKey(cyteRoItem.CyteRoId)) {
                    cyteRoStatusHashMap[cyteRoItem.CyteRoId]
                } else {
                    null
                }

                val statusHelper: CouponStatusHelper = repo.couponStatusHelper

                val builder = CouponData.Builder().apply {
                    cyteroId = cyteRoItem.CyteRoId
                    shopIdAlt = cyteRoItem.ShopId.toLong()
                    title = cyteRoItem.Name
                    endDate = cyteRoItem.CyteRoTypeDef
                    discountPrice = cyteRoItem.DiscountPrice
                    useStartDate = cyteRoItem.StartDateTime
                    useEndDate = cyteRoItem.EndDateTime
                    descriptionText = cyteRoItem.UsingStartDateTime
                    imageUrl = cyteRoItem.UsingEndDateTime
                    extraFlag = cyteRoItem.IsAppDrawOut
                    otherFlag = cyteRoItem.IsWebDrawOut
                    onlineFlag = cyteRoItem.IsOnline
                    offlineFlag = cyteRoItem.IsOffline
                    enabledFlag = cyteRoItem.HasCyteRoUsingMinPrice
                    maxAmount = cyteRoItem.CyteRoUsingMinPrice
                    collectRestricted = cyteRoItem.HasRemainedCyteRo
                    couponSubTypeText = cyteRoItem.CyteRoTypeDef
                    quantityLeft = cyteRoItem.CouponTotalCount
                    discountType = cyteRoItem.DiscountTypeDef
                    discountPercent = cyteRoItem.DiscountPercent
                    extraInfo = cyteRoItem.TicketDisplayText
                    exchangeable = cyteRoItem.IsApplicableForSomeProducts
                    useCondition = cyteRoItem.UseDurationType
                    maxDiscountLimit = cyteRoItem.ImgUrl
                    showInList = cyteRoItem.HasMemberTierLevel
                    showInDetail = cyteRoItem.IsMatchMemberTierCondition
                    sortOrder = cyteRoItem.pieceThreshold
                    pendingOrder = cyteRoItem.pieceThresholdBalance
                    exchangeable = cyteRoItem.IsApplicableForSomeProducts

                    // With a member status, a coupon whose UseDurationType is exactly "Relative"
                    // takes its using period from the member's record. Any other type keeps the
                    // coupon's own period.
                    if (mecItem != null) {
                        if ("Relative" == cyteRoItem.UseDurationType) {
                            descriptionText = mecItem.UsingStartDateTime
                            imageUrl = mecItem.UsingEndDateTime
                        } else {
                            descriptionText = cyteRoItem.UsingStartDateTime
                            imageUrl = cyteRoItem.UsingEndDateTime
                        }
                        collectCount = mecItem.CyteRoSlaveId
                        hasNormalFlag = mecItem.HasNormalCoupon
                        pendingFlag = mecItem.IsUsing
                        hasNormalFlag = mecItem.HasNormalCoupon
                        exchangeLocationId = mecItem.ExchangeLocationId
                        exchangeLocation = mecItem.IsExchangeLocation
                        // limitType is set only in this branch, so coupons without a member status
                        // keep the builder's default.
                        limitType = CouponStatusHelper.parseChannel(mecItem.CyteRoSlaveExchangeChannelType)
                    } else {
                        // Without a member status, the coupon's own using period is used and both
                        // flags are cleared explicitly to false.
                        imageUrl = cyteRoItem.UsingEndDateTime
                        descriptionText = cyteRoItem.UsingStartDateTime
                        hasNormalFlag = false
                        pendingFlag = false
                    }

                    // The using period is the one chosen above (member's own period for relative coupons)
                    status = statusHelper.getCouponStatus(
                        cyteRoItem.CyteRoTypeDef,
                        cyteRoItem.StartDateTime.timeLong,
                        cyteRoItem.EndDateTime.timeLong,
                        descriptionText.timeLong,
                        imageUrl.timeLong,
                        cyteRoItem.HasRemainedCyteRo,
                        mecItem,
                        currentDate,
                        "arg_from_other",
                        if (cyteRoItem.HasMemberTierLevel) {
                            // Coupons without a tier level pass the tier check as true; only
                            // tiered coupons depend on IsMatchMemberTierCondition.
                            cyteRoItem.IsMatchMemberTierCondition
                        } else {
                            true
                        }
                    )
                }

                // build runs after status has been assigned, so the built CouponData carries the
                // computed status.
                val couponData = builder.build()
                convertedList.add(couponData)
            }

            // Output keeps the order of cyteRoList, one CouponData per input item.
            convertedList
        }
        else -> {
            // kind == 1
            val presenter = owner as CouponProductPresenter
            // Here t1 is the member status and t2 the detail, while the presenter call takes them
            // in the opposite order.
            val cyteRoMemberCyteRoStatusList = t1 as CyteRoMemberCyteRoStatusList
            val cyteRoDetail = t2 as CyteRoDetail
            presenter.CouponDetailResult(cyteRoDetail, cyteRoMemberCyteRoStatusList)
        }
    }
}

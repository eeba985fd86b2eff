/*
 * Maps coupon-service replies in one of four ways, picked by caseIndex, using the given repository
 * for preferences and shared flags. Case 0 builds CouponData from a member coupon list. Case 1
 * checks a coupon-list reply and may drop first-download coupons. Case 2 handles a first-download
 * collect reply. Any other index turns a barcode reply into CouponOffline. Cases 1 and 2 write
 * back to the repository: the claim-all flag and the first-download preference.
 */
package app.coupon.core

import app.api.url.ApiErrorCode
import app.itemlist.ResultConsumer
import com.torlanix.data.model.cytero.CampaignMemberBarcode
import com.torlanix.data.model.cytero.CyteRoFirstDownloadByCyteRoId
import com.torlanix.data.model.cytero.CyteRoListItem
import com.torlanix.data.model.cytero.CyteRoListResponse
import com.torlanix.data.model.cytero.CyteRoMemberList
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.model.CouponOffline
import com.torlanix.module.coupon.service.CollectCouponException
import com.torlanix.module.coupon.service.CouponStatusHelper
import com.torlanix.module.coupon.service.CouponVerifyException
import com.torlanix.module.coupon.service.GetCouponListException
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * The declared result is Any?, because case 2 can return a null message; callers cast to the type
 * of the case they built.
 */
class CouponResponseMapper2(private val repository: CouponRepository, private val caseIndex: Int) : Function<Any, Any?> {
    override fun apply(o: Any): Any? {
        when (caseIndex) {
            0 -> {
                val response = o as CyteRoMemberList
                val result: MutableList<CouponData> = ArrayList()
                val groups = response.CyteRoList
                // Only the coupons of the first group are mapped
                if (groups != null && groups.isNotEmpty() && groups[0] != null
                        && groups[0].CyteRoList != null && groups[0].CyteRoList.isNotEmpty()) {
                    for (detail in groups[0].CyteRoList) {
                        // Each coupon gets a new builder, so no field value is carried from one
                        // coupon to the next.
                        result.add(CouponData.Builder().apply {
                                title = detail.Code
                                discountPrice = detail.DiscountPrice
                                endDate = detail.TypeDef
                                imageUrl = detail.UsingEndDateTime
                                descriptionText = detail.UsingStartDateTime
                                cyteroId = detail.CyteRoId
                                shopIdAlt = detail.ShopId.toLong()
                                minPurchase = detail.CyteRoMaxDiscountLimit
                                maxAmount = detail.CyteRoUsingMinPrice
                                enabledFlag = detail.HasCyteRoUsingMinPrice
                                offlineFlag = detail.IsOffline
                                onlineFlag = detail.IsOnline
                                discountType = detail.DiscountTypeDef
                                discountPercent = detail.DiscountPercent
                                couponSubTypeText = detail.CyteRoTypeDef
                                extraInfo = detail.TicketDisplayText
                                exchangeable = detail.IsApplicableForSomeProducts
                                maxDiscountLimit = detail.ImgUrl
                                minAmount = detail.CustomInfo
                                exchangeEndText = detail.CrmShopMemberCardName
                                collectCount = detail.Id
                                hasNormalFlag = detail.isHasNormalCoupon
                                exchangeLocationId = detail.ExchangeLocationId
                                exchangeLocation = detail.IsExchangeLocation
                                sortOrder = detail.pieceThreshold
                                pendingOrder = detail.pieceThresholdBalance
                                // The exchange-channel value is turned into limitType through
                                // CouponStatusHelper.parseChannel, not copied as is.
                                limitType = CouponStatusHelper.parseChannel(detail.CyteRoSlaveExchangeChannelType)
                        }.build())
                    }
                }
                return result
            }
            1 -> {
                val retrieveResult = o as CyteRoListResponse
                // A non-API0001 code and API0001 with null Data both throw the same UNKNOWN list
                // error, so callers cannot tell them apart.
                if (ApiErrorCode.API0001.toString() != retrieveResult.ReturnCode) {
                    throw GetCouponListException(GetCouponListException.GetCouponListErrorType.UNKNOWN)
                } else if (retrieveResult.Data == null) {
                    throw GetCouponListException(GetCouponListException.GetCouponListErrorType.UNKNOWN)
                }
                // The preference defaults to true when it has never been written, so all items are
                // kept until case 2 turns first download off. After that, items whose
                // CyteRoTypeDef CouponStatusHelper counts as first-download are removed.
                val couponTotal: ArrayList<CyteRoListItem> = if (repository.couponPreferences.preferences.getBoolean("com.is.show.firstdownload", true)) {
                    retrieveResult.Data
                } else {
                    val filter = retrieveResult.Data
                    val result = ArrayList<CyteRoListItem>()
                    // With no scheduler, fromIterable runs synchronously. The filtering finishes
                    // inside subscribe, before dispose and before result is returned.
                    Observable.fromIterable(filter)
                            .filter { cyteRoListItem -> !CouponStatusHelper.isFirstDownloadType(cyteRoListItem.CyteRoTypeDef) }
                            .toList()
                            .subscribe(ResultConsumer(result as MutableList<Any?>))
                            .dispose()
                    result
                }
                // Only the first item's IsEnableCyteRoClaimAll is read. An empty Data list sets
                // claimAllEnabled to false.
                repository.claimAllEnabled = retrieveResult.Data?.firstOrNull()?.IsEnableCyteRoClaimAll ?: false
                return couponTotal
            }
            2 -> {
                // A null reply throws UNKNOWN with no message, before any return code is read.
                val vmData = o as CyteRoFirstDownloadByCyteRoId? ?: throw CollectCouponException(CollectCouponException.CollectCouponErrorType.UNKNOWN)
                // First download is turned off for API0001, API0003 and API2001, but not for
                // API0002 or unknown codes, so those leave the offer visible and open to a retry.
                when (vmData.ReturnCode) {
                    ApiErrorCode.API0001.toString() -> {
                        repository.couponPreferences.disableFirstDownload()
                        return vmData.Message
                    }
                    // FAIL and the later error types carry both the server message and the reply's
                    // Data to the caller.
                    ApiErrorCode.API0002.toString() -> throw CollectCouponException(CollectCouponException.CollectCouponErrorType.FAIL, vmData.Message, vmData.Data)
                    ApiErrorCode.API0003.toString() -> {
                        repository.couponPreferences.disableFirstDownload()
                        throw CollectCouponException(CollectCouponException.CollectCouponErrorType.FIRST_DOWNLOAD_INVALID, vmData.Message, vmData.Data)
                    }
                    ApiErrorCode.API2001.toString() -> {
                        repository.couponPreferences.disableFirstDownload()
                        throw CollectCouponException(CollectCouponException.CollectCouponErrorType.FIRST_DOWNLOAD_ALREADY_COLLECTED, vmData.Message, vmData.Data)
                    }
                    else -> throw CollectCouponException(CollectCouponException.CollectCouponErrorType.UNKNOWN, vmData.Message, vmData.Data)
                }
            }
            else -> {
                val response = o as CampaignMemberBarcode
                return when (response.returnCode) {
                    ApiErrorCode.API0001.toString() -> {
                        // After the cast, o is already smart-cast to CampaignMemberBarcode, so o
                        // and response are the same object.
                        val barcodeData = o.getBarcodeData()
                        // API0001 with null barcode data throws the same GET_DATA_ERROR as
                        // API0002.
                        if (barcodeData != null) {
                            CouponOffline.Builder().apply {
                                    id = barcodeData.campaignId
                                    shopId = barcodeData.campaignSlaveId
                                    couponCode = barcodeData.campaignCode
                                    title = barcodeData.barcodeType
                                    barCode = barcodeData.vipMemberBarCode
                                    collected = barcodeData.isUsingCustomVerificationCode
                                    subtitle = barcodeData.campaignCode1
                                    imageUrl = barcodeData.campaignCode2
                                    useDescription = barcodeData.campaignCode3
                                    validDate = barcodeData.usingDateTime
                                    storeName = barcodeData.usingStore
                                    status = barcodeData.exchangeLocationId
                            }.build()
                        } else {
                            throw CouponVerifyException(CouponVerifyException.CouponVerifyErrorType.GET_DATA_ERROR)
                        }
                    }
                    ApiErrorCode.API0002.toString() -> throw CouponVerifyException(CouponVerifyException.CouponVerifyErrorType.GET_DATA_ERROR)
                    // API0003 is read as a past use date and API0009 as a system error; any other
                    // code throws UNKNOWN.
                    ApiErrorCode.API0003.toString() -> throw CouponVerifyException(CouponVerifyException.CouponVerifyErrorType.OVER_USE_DATE)
                    ApiErrorCode.API0009.toString() -> throw CouponVerifyException(CouponVerifyException.CouponVerifyErrorType.SYSTEM_ERROR)
                    else -> throw CouponVerifyException(CouponVerifyException.CouponVerifyErrorType.UNKNOWN)
                }
            }
        }
    }
}

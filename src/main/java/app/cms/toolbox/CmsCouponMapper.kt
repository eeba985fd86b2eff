/*
 * Converts two kinds of API payload for use in RxJava map steps, and the mode given at
 * construction picks which one. Mode 0 reads the first header entry of CMS header query data,
 * re-parses its attributes with Gson into the typed Attributes model, and builds one ToolboxItem
 * per toolbox entry. Any other mode takes a CyteRoVerify result: it builds a CouponOffline on the
 * success code, or it throws a CouponVerifyException whose type depends on the return code. Input
 * must match the mode, because a mismatched cast throws ClassCastException.
 */
package app.cms.toolbox

import app.api.url.ApiErrorCode
import app.coupon.core.CouponRepository
import app.time.RawJson
import com.torlanix.data.model.cms.attribute.navibrand.one.Attributes
import com.torlanix.data.model.cytero.CyteRoVerify
import com.torlanix.graphql.api.GetCmsHeaderQuery
import com.torlanix.module.coupon.model.CouponOffline
import com.torlanix.module.coupon.service.CouponVerifyException
import io.reactivex.functions.Function
import toolbox.model.ToolboxItem
import toolbox.model.ToolboxType

/**
 * Declared as Function<Any, Any> so that one class can serve both mappings, and callers cast the
 * result to the type they expect.
 */
class CmsCouponMapper(@JvmField val mode: Int) : Function<Any, Any> {

    companion object {
        /**
         * The mode is the only state, so each of these two instances serves every caller that
         * needs its mapping.
         */
        @JvmField
        val toolboxMapper = CmsCouponMapper(0)
        @JvmField
        val couponVerifyMapper = CmsCouponMapper(1)
    }

    /**
     * Lets Java callers see the checked exception. Inside an RxJava map, the thrown exception
     * reaches subscribers as onError.
     */
    @Throws(CouponVerifyException::class)
    override fun apply(data: Any): Any {
        // Only 0 selects the toolbox branch, so 1 and any other value take the coupon branch.
        return when (mode) {
            0 -> {
                // Builds the toolbox items from the first header entry; empty list when anything is missing
                val getCmsHeaderData = data as GetCmsHeaderQuery.Data
                getCmsHeaderData.cmsTheme?.let { cmsTheme ->
                    val imageRoutePath = cmsTheme.imageRoutePath
                    val headerData = cmsTheme.header?.data
                    headerData?.let { headerList ->
                        val headerItem = headerList.firstOrNull()
                        headerItem?.let { headerItem2 ->
                            val attributes = headerItem2.attributes
                            if (attributes != null) {
                                // The raw attributes are written to a JSON string and read back
                                // with the same Gson instance, which gives the typed Attributes
                                // model with its toolbox list.
                                val jsonString = RawJson.gson.toJson(attributes.raw)
                                val typedAttributes = RawJson.gson.fromJson(jsonString, Attributes::class.java)
                                val toolbox = typedAttributes.toolbox
                                toolbox?.toolboxList?.let { toolboxList ->
                                    val destination = ArrayList<ToolboxItem>(
                                        toolboxList.size
                                    )
                                    for (item in toolboxList) {
                                        val id = item.id
                                        // Linear search over the enum. An id that matches no value
                                        // still yields an item, typed UNKNOWN, rather than being
                                        // dropped.
                                        val toolboxType = ToolboxType.values()
                                            .firstOrNull { it.value == id }
                                            ?: ToolboxType.UNKNOWN
                                        val customName = item.customName
                                        val isPinned = item.isPinned
                                        // A missing link becomes an empty string, while customName
                                        // and isPinned pass through unchanged.
                                        val linkUrl = item.linkUrl ?: ""
                                        // Stays null when there is no mobile image. Otherwise the
                                        // route path is prefixed, so "img/" and "a.png" give
                                        // "img/a.png".
                                        val imageUrl = item.imageUrlMobile?.let {
                                            imageRoutePath + it
                                        }
                                        destination.add(
                                            ToolboxItem(toolboxType, customName, isPinned, linkUrl, imageUrl)
                                        )
                                    }
                                    // Returns from apply itself out of the inline let blocks.
                                    // Without it, execution would fall through to the empty list.
                                    return destination
                                }
                            }
                        }
                    }
                }
                // Reached when the theme, header data, attributes or toolbox list is null, or when
                // the header list is empty.
                emptyList<ToolboxItem>()
            }
            else -> {
                // Turns a coupon verification result into an offline coupon, or throws by return code
                val cyteroVerify = data as CyteRoVerify
                val statusList = CouponRepository.statusList
                // Compares the return code with the string form of each ApiErrorCode. A null code
                // falls to the else branch.
                when (cyteroVerify.ReturnCode) {
                    ApiErrorCode.API0001.toString() -> {
                        // The builder is filled only on API0001. Every other code throws before
                        // any coupon is built.
                        val builder = CouponOffline.Builder()
                        val verifyData = cyteroVerify.Data
                        builder.id = verifyData.CyteRoId
                        builder.shopId = verifyData.CyteRoSlaveId
                        builder.couponCode = verifyData.CyteRoCode
                        builder.title = verifyData.BarCodeTypeDef
                        builder.barCode = verifyData.VipMemberBarCode
                        builder.collected = verifyData.IsUsingCustomVerificationCode
                        builder.subtitle = verifyData.CyteRoCustomVerificationCode1
                        builder.imageUrl = verifyData.CyteRoCustomVerificationCode2
                        builder.useDescription = verifyData.CyteRoCustomVerificationCode3
                        builder.validDate = verifyData.UsingDateTime
                        builder.status = verifyData.ExchangeLocationId
                        return builder.build()
                    }
                    // Each of API0002, API0003 and API0009 maps to its own error type, so callers
                    // can tell the failures apart.
                    ApiErrorCode.API0002.toString() -> {
                        throw CouponVerifyException(
                            CouponVerifyException.CouponVerifyErrorType.GET_DATA_ERROR
                        )
                    }
                    ApiErrorCode.API0003.toString() -> {
                        throw CouponVerifyException(
                            CouponVerifyException.CouponVerifyErrorType.OVER_USE_DATE
                        )
                    }
                    ApiErrorCode.API0009.toString() -> {
                        throw CouponVerifyException(
                            CouponVerifyException.CouponVerifyErrorType.SYSTEM_ERROR
                        )
                    }
                    else -> {
                        // Any code not listed above, including new ones, is reported as UNKNOWN.
                        throw CouponVerifyException(
                            CouponVerifyException.CouponVerifyErrorType.UNKNOWN
                        )
                    }
                }
            }
        }
    }
}

/*
 * Turns one upstream value into the next Rx step for the coupon product presenter. With
 * presentingItem 0, it takes a coupon detail and fetches the member's coupon status for the
 * presenter's coupon and shop. It then zips that status with the detail through
 * CouponMergeFunction. For any other presentingItem, it takes a message string, shows it as a
 * toast when it is not empty, and returns the presenter's loadCouponDetail() result.
 */
package app.coupon.product

import app.cytero.CyteroUtils
import app.config2.CouponType
import com.torlanix.data.model.cytero.CyteRoDetail
import app.coupon.core.CouponMergeFunction
import io.reactivex.Single
import io.reactivex.functions.Function

class CouponDetailMapper(private val mPresenter: CouponProductPresenter,
                         private val presentingItem: Int)
    : Function<Any, Any> {

    /**
     * The parameter holds an CyteRoDetail for INPUTTING_COUPON_DETAILS and a String for any other
     * presentingItem.
     */
    override fun apply(shareLinkException: Any): Any {

        when (presentingItem) {
            INPUTTING_COUPON_DETAILS -> {
                val detail = shareLinkException as CyteRoDetail
                // A discount type that cannot be mapped falls back to CouponType.CYTERO.
                val type: CouponType = CyteroUtils.toCouponType(detail.discountTypeDef)
                        ?: CouponType.CYTERO
                return mPresenter.repo.getMemberCouponStatus(
                        mPresenter.couponId, mPresenter.shopObjInstanceId, type)
                        .zipWith(Single.just(detail), CouponMergeFunction(mPresenter))
            }
            else -> {
                val errorMessage = shareLinkException as String
                // An empty string shows no toast, but the detail is still loaded again below.
                if ("" != errorMessage) {
                    mPresenter.view?.showToast(errorMessage)
                }
                return mPresenter.loadCouponDetail()
            }
        }
    }

    companion object {
        private val INPUTTING_COUPON_DETAILS = 0x00
    }
}

/*
 * A no-op Api2Service. Each Flowable method completes at once without emitting, so subscribers get
 * onComplete and no items or errors.
 */
package coupon3

import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponTakeResponse
import com.torlanix.data.model.php.PhpCouponUseStatus
import com.torlanix.data.model.php.PhpInfomoduleList
import com.torlanix.retrofit.apiservice.Api2Service
import io.reactivex.Flowable
import retrofit2.Response

class EmptyCouponApi : Api2Service {

    override fun couponList(shopId: Int): Flowable<PhpCouponList> = Flowable.empty()

    override fun articleList(shopId: Int, articleType: Int, articleId: Int): Flowable<PhpInfomoduleList> = Flowable.empty()

    override fun couponDetail(couponId: Long): Flowable<PhpCouponList> = Flowable.empty()

    override fun takeCoupon(couponId: Long, lang: Int): Flowable<PhpCouponTakeResponse> = Flowable.empty()

    override fun useCoupon(couponId: Long, cvsCode: Double?, wareHouseId: Double?): Flowable<PhpCouponUseStatus> = Flowable.empty()

    override fun getCouponSerialNumber(couponId: Long): Flowable<PhpCouponUseStatus> = Flowable.empty()

    /**
     * The result counts as successful but its body is null, so callers reading body() must handle
     * null.
     */
    override suspend fun getMyCoupon(type: Int) = Response.success<PhpCouponList>(null)

}

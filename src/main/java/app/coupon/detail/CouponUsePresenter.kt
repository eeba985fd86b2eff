/*
 * Loads a coupon-use result from the API and turns it into view calls. loadCoupon shows loading,
 * then chooses the serial-number request or the location-based use request by serialMode, and
 * subscribes through FlowableUtils and SubscriberFactory. Each success callback passes the
 * response to handleUseStatus and only then hides loading. Every subscription goes into one
 * CompositeDisposable, which clear() empties, cancelling pending requests.
 */
package app.coupon.detail

import androidx.annotation.VisibleForTesting
import app.errorhandling.SubscriberFactory
import app.resources8.FlowableUtils
import app.util2.toLowerCaseDefault
import com.torlanix.data.model.php.PhpCouponUseStatus
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.disposables.CompositeDisposable

class CouponUsePresenter(
    private val view: CouponUsingView,
    private val couponId: Long = 0,
    private val serialMode: Boolean,
    private val mCouponType: String,
    private val repo: CouponApiRepository = CouponApiRepository(),
) : CouponUsingPresenter {

    private val disposables = CompositeDisposable()

    override fun loadCoupon() {
        view.showLoading()
        if (serialMode) {
            disposables.add(
                FlowableUtils.applySchedulers(TorlaNixApiClient.instance.api2Service.getCouponSerialNumber(couponId))
                    .subscribeWith(SubscriberFactory.create { response: PhpCouponUseStatus ->
                        handleUseStatus(response)
                        view.hideLoading()
                    })
            )
        } else {
            // The location comes from the lazily created CouponApi, so the first non-serial load
            // builds it.
            val loc = repo.lazyService.value.lastKnownLocation
            disposables.add(
                FlowableUtils.applySchedulers(
                    TorlaNixApiClient.instance.api2Service.useCoupon(
                        couponId,
                        loc.latitude,
                        loc.longitude
                    )
                ).subscribeWith(SubscriberFactory.create { response: PhpCouponUseStatus ->
                    handleUseStatus(response)
                    view.hideLoading()
                })
            )
        }
    }

    @VisibleForTesting
    fun handleUseStatus(useStatus: PhpCouponUseStatus) {
        // Status must equal "success" exactly; a null status or any other value goes to
        // showUsingDetail.
        if (useStatus.status?.equals("success") == true) {
            // familyfamiport shows the using status, familycoupon shows a prompt dialog.
            val isNotStoreListShow = when (useStatus.coupon.serial_number_origin_type.toLowerCaseDefault()) {
                "torlanix", "shop", "familyfamiport", "familycoupon",
                "shopsinglecode",
                -> false

                else -> true
            }
            // Origin types outside the five listed, compared after lowercasing, show the no-coupon
            // view; for example "ShopSingleCode" lowercases to a listed type and keeps the normal
            // using state.
            if (isNotStoreListShow) {
                view.showNoCoupon()
            } else {
                view.showCouponUsingState(useStatus, serialMode)
                if (useStatus.coupon.serial_number_origin_type.toLowerCaseDefault() == "familyfamiport") {
                    view.showUsingStatus(useStatus)
                } else if (useStatus.coupon.serial_number_origin_type.toLowerCaseDefault() == "familycoupon") {
                    view.showPrompt()
                }
            }
        } else {
            view.showUsingDetail(useStatus)
        }
    }

    override fun getCouponId(): Long {
        return couponId
    }

    /**
     * Returns serialMode, not a session check.
     */
    override fun isLoggedIn(): Boolean {
        return serialMode
    }

    /**
     * Returns the coupon type string passed in as mCouponType.
     */
    override fun getCouponSerial(): String {
        return mCouponType
    }

    override fun clear() {
        disposables.clear()
    }
}

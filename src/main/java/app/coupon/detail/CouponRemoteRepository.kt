/*
 * Implements CouponRepository over TorlaNixApiClient's api2Service and the default
 * SharedPreferences. Both network calls go through FlowableUtils.wrap, each with a text label. A
 * single boolean preference records whether the first-download coupon has been picked.
 */
package app.coupon.detail

import android.content.Context
import android.preference.PreferenceManager
import app.resources8.FlowableUtils
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponTakeResponse
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable

class CouponRemoteRepository(
    private val context: Context
) : CouponRepository {
    /**
     * Sent as the second argument of every takeCoupon request.
     */
    private val supportVersion: Int = 4
    override fun takeCoupon(id: Long): Flowable<PhpCouponTakeResponse> =
        FlowableUtils.wrap(TorlaNixApiClient.instance.api2Service.takeCoupon(id, supportVersion), "takeCoupon(mCouponId, couponSupportVersion)")

    /**
     * Reads the key that markFirstDownloadPicked writes, so it stays false until that write
     * happens.
     */
    override fun isFirstDownloadPicked(): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean("com.coupon.is.firstdownload.picked", false)

    /**
     * The item argument is not used, so the flag applies to the whole preference file and not to
     * one coupon.
     */
    override fun markFirstDownloadPicked(item: PhpCouponItem) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context).edit()
        pref.putBoolean("com.coupon.is.firstdownload.picked", true)
        // commit() writes synchronously, so a read made right after sees the flag; its boolean
        // result is not checked.
        pref.commit()
    }

    override fun getCouponDetail(id: Long): Flowable<PhpCouponList> =
        FlowableUtils.wrap(TorlaNixApiClient.instance.api2Service.couponDetail(id), "couponDetail(mCouponId)")
}

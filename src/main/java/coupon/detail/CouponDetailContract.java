/*
 * Lists the presenter operations the coupon detail screen calls: showing a coupon, reporting
 * availability, loading status for a coupon and channel, cancelling, confirming and reading the
 * point amount.
 */
package coupon.detail;

import io.reactivex.annotations.NonNull;

import com.torlanix.module.coupon.model.CouponData;
import com.torlanix.module.coupon.service.CouponStatusHelper;

import java.math.BigDecimal;

public interface CouponDetailContract {

    void showCoupon(CouponData couponData);

    Boolean isAvailable();

    void loadStatus(@NonNull CouponData couponData, @NonNull CouponStatusHelper.CouponChannel channel);

    void cancel(CouponData couponData);

    void confirm();

    BigDecimal getPointAmount();
}

/*
 * Writes the result of a follow-up request into an existing detail data object and returns that
 * same object. The chain therefore carries one mutated instance rather than a copy.
 */
package coupon.detail;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Update coupon detail data
 */
public final class CouponDetailUpdater implements Function<Object, CouponDetailPresenter.CouponDetailData> {

    /**
     * 0 casts the input to a List for exchangeStores; any other value casts it to a String for
     * giftDescription. A value of the wrong type throws ClassCastException.
     */
    public final int mode;

    public final CouponDetailPresenter.CouponDetailData target;

    public CouponDetailUpdater(CouponDetailPresenter.CouponDetailData target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final CouponDetailPresenter.CouponDetailData apply(Object o) {
        switch (mode) {
            case 0:
                // Update exchange location
                target.exchangeStores = (List) o;
                return target;
            default:
                // Update free gift message
                target.giftDescription = (String) o;
                return target;
        }
    }
}

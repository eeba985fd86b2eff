/*
 * Passes a stream of point exchange results to an exchange callback. Each item goes to onResult
 * and an error goes to onError, while completion does nothing.
 */
package coupon.detail;

import io.reactivex.annotations.NonNull;
import io.reactivex.subscribers.ResourceSubscriber;

import com.torlanix.module.coupon.ui.point.CouponPointManager;

import coupon.exchange.CouponExchangePoint;

public class CouponPointSubscriber extends ResourceSubscriber<Object> {

    public final CouponPointManager.ExchangeCallback view;

    public CouponPointSubscriber(CouponDetailPresenter presenter, CouponPointManager.ExchangeCallback view) {
        this.view = view;
    }

    @Override
    public void onNext(Object o) {
        // Each item must be a CouponExchangePoint, or the cast throws ClassCastException.
        view.onResult((CouponExchangePoint)o);
    }

    @Override
    public void onError(@NonNull Throwable t) {
        view.onError(t);
    }

    @Override
    public void onComplete() {
        // do nothing
    }
}

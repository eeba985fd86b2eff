package app.coupon.di;

/**
 * The coupon object graph, as CouponComponent builds it; the screens read its providers directly.
 */
public interface CouponInjector {
}

package app.coupon.di;

/**
 * The optional extra modules of a coupon component: the last constructor slot of CouponComponent
 * and its subcomponents. The coupon screens bring none and pass null.
 */
public final class ComponentModules {
}

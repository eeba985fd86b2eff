package app.coupon.core

/**
 * The coupon screens' callbacks, as the coupon component provides them (bindingProvider); the
 * component's module gives the no-op implementation (app.coupon.di.NoOpCallbacks).
 */
interface CouponCallbacks

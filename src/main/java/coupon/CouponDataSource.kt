package coupon

/**
 * Where a coupon list screen takes its coupons from; a presenter without one gives null.
 */
interface CouponDataSource

/*
 * Empty module object that the coupon providers require to be non-null.
 */
package app.coupon.di;

public class CouponModule {}

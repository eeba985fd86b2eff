package couponpoint

/**
 * The point-exchange coupon list screen as its presenter holds it
 * (CouponPointExchangeListPresenter.activity); the presenter and its callbacks reach the screen's
 * views through the activity that implements this.
 */
interface CouponPointView

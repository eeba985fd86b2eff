/*
 * Holds a DialogMessage string together with a SlaveId Long, with data-class equality and copy.
 */
package coupon.exchange

data class CouponExchangePoint(val DialogMessage: String, val SlaveId: Long)

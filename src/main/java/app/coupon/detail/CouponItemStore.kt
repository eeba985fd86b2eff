/*
 * Contract for holding the current coupon item: setting, reading, resetting and clearing it,
 * tracking using and loaded state, and looking up serial numbers and barcodes.
 */
package app.coupon.detail

import android.content.Context
import com.torlanix.data.model.php.PhpCouponItem

interface CouponItemStore {
    fun setUsing(using: Boolean)

    fun getCoupon(): PhpCouponItem?

    fun setCoupon(coupon: PhpCouponItem)

    fun reset()

    fun clear()

    fun isLoaded(): Boolean

    fun getSerialNumber(type: String): String

    fun isFamilyCoupon(): Boolean

    fun showBarcode(context: Context, serial: String, barcodeType: String, position: Int)

    fun getTimestamp(): Long
}

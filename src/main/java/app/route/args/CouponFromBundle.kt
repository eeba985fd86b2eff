/*
 * Builds a new Bundle per invoke holding Long couponId and slaveId plus a non-null from string,
 * keyed by property name.
 */
package app.route.args

import android.os.Bundle
import bundleargs.putArg

class CouponFromBundle(private val couponId: Long, private val slaveId: Long, private val from: String) : () -> Bundle {
    override fun invoke() = Bundle().apply {
        Long::class.java.putArg(this, couponId, "couponId")
        Long::class.java.putArg(this, slaveId, "slaveId")
        String::class.java.putArg(this, from, "from")
    }
}

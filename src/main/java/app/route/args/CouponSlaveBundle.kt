/*
 * Builds a new Bundle per invoke with Long couponId and slaveId and the nullable from and
 * couponType strings; unlike in CouponFromBundle, from may be null here.
 */
package app.route.args

import android.os.Bundle
import bundleargs.putArg

class CouponSlaveBundle(private val couponId: Long, private val slaveId: Long, private val from: String?, private val couponType: String?) : () -> Bundle {
    override fun invoke() = Bundle().apply {
        Long::class.java.putArg(this, couponId, "couponId")
        Long::class.java.putArg(this, slaveId, "slaveId")
        String::class.java.putArg(this, from, "from")
        String::class.java.putArg(this, couponType, "couponType")
    }
}

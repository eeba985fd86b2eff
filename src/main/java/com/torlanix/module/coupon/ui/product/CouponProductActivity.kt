/*
 * Hosts a CouponProductFragment and passes it the coupon id, slave id and source string, which are
 * read lazily from the intent extras. createFragment copies these three args into a Bundle under
 * fixed keys. onCreate uses the same source string to choose the navigation click handler and the
 * bottom navigation visibility.
 */
package com.torlanix.module.coupon.ui.product

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.resources8.BottomNavVisibility
import com.torlanix.activity.NyBaseContentFragmentActivity
import com.torlanix.nineyirouter.routeargs.argsgen.CouponProductActivityArgs
import androidx.navigation.NavArgsLazy
import unnamed.ViewClickDispatcher

class CouponProductActivity : NyBaseContentFragmentActivity() {

    // Arguments are read from the intent extras; a missing intent or missing extras is an error
    val args: CouponProductActivityArgs by NavArgsLazy(CouponProductActivityArgs::class) {
        intent?.let { it.extras ?: throw IllegalStateException("Activity $this has null extras") }
            ?: throw IllegalStateException("Activity $this has null intent")
    }

    public override fun createFragment(): Fragment {
        val couponId = args.couponId
        val slaveId = args.slaveId
        val from = args.from
        // A new Bundle is built on each call, so every fragment that is created gets its own
        // arguments.
        val bundle = Bundle()
        bundle.putLong("slave_id", slaveId)
        bundle.putLong("coupon_id", couponId)
        bundle.putString("from", from)
        return CouponProductFragment().apply {
            arguments = bundle
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val from = args.from

        // Only the shopping-cart source installs the ViewClickDispatcher as navigation listener,
        // and the same comparison is passed to updateVisibility as a boolean.
        if ("arg_from_shopping_cart_cytero" == from) {
            setNavigationClickListener(ViewClickDispatcher(this))
        }
        BottomNavVisibility.updateVisibility(this, "arg_from_shopping_cart_cytero" == from)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

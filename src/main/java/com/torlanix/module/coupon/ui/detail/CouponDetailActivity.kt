/*
 * Hosts a coupon detail screen. Route arguments are read lazily from the intent and copied into
 * the DetailFragment's bundle. The caller tag in from decides whether navigation clicks are
 * handled and how the bottom navigation is shown.
 */
package com.torlanix.module.coupon.ui.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.torlanix.activity.NyBaseContentFragmentActivity
import com.torlanix.nineyirouter.routeargs.argsgen.CouponDetailActivityArgs
import app.resources8.BottomNavVisibility
import androidx.navigation.navArgs
import unnamed.ViewClickDispatcher

class CouponDetailActivity : NyBaseContentFragmentActivity() {
    val args by navArgs<CouponDetailActivityArgs>()

    override fun createFragment(): Fragment {
        val couponId = args.couponId
        val slaveId = args.slaveId
        val from = args.from

        // The keys written here are the names the fragment must read these values under.
        return DetailFragment().apply {
            arguments = Bundle().apply {
                putLong("coupon_id", couponId)
                putLong("slave_id", slaveId)
                putString("from", from)
            }
        }
    }

    fun isFromShoppingCart(from: String?): Boolean {
        // Exact string match against three shopping-cart tags; null or any other value gives
        // false.
        return ("arg_from_shopping_cart_cytero" == from
                || "arg_from_shopping_cart_gift_coupon_point_exchange" == from
                || "arg_from_shopping_cart_gift_coupon" == from)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val from = args.from
        if (isFromShoppingCart(from)) {
            setNavigationClickListener(ViewClickDispatcher(this))
        }

        BottomNavVisibility.updateVisibility(this, isFromShoppingCart(from))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Activity that hosts ShopCouponDetailFragment and passes it the coupon id and take-direct flag
 * read from its navigation arguments.
 */
package com.torlanix.module.coupon.ui.o2ocoupon

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.torlanix.activity.NyBaseContentFragmentActivity
import com.torlanix.nineyirouter.routeargs.argsgen.ShopCouponDetailActivityArgs
import androidx.navigation.NavArgsLazy

class ShopCouponDetailActivity : NyBaseContentFragmentActivity() {

  /**
   * Parsed from the intent extras on first read. A null intent makes the let yield null and fails
   * with the "null intent" message, while an intent without extras fails inside the let.
   */
  private val navArgs: ShopCouponDetailActivityArgs by NavArgsLazy(ShopCouponDetailActivityArgs::class) {
    val extras = intent?.let {
      it.extras ?: throw IllegalStateException("Activity $this has null extras")
    }
    extras ?: throw IllegalStateException("Activity $this has null intent")
  }
  /**
   * Every call builds a new fragment with a new Bundle, copying the two navigation values under
   * fixed string keys.
   */
  override fun createFragment(): Fragment = ShopCouponDetailFragment().apply {
    this.arguments = Bundle().apply {
      putLong("com.torlanix.coupon.couponId", navArgs.couponId)
      putBoolean("com.torlanix.coupon.istakedirect", navArgs.isTakeDirect)
    }
  }
}

package com.torlanix.module.coupon.ui.o2ocoupon

import app.resources2.ViewIds
import app.router2.FragmentNavigator

/**
 * Shows the coupon detail fragment in the content frame, added to the back stack.
 */
internal object FragmentAddConfigurer : (FragmentNavigator) -> Unit {
  override fun invoke(navigator: FragmentNavigator) {
    // Using the fragment class name as the back stack entry lets callers pop back to this screen
    // by that name.
    navigator.backStackName = ShopCouponDetailFragment::class.java.simpleName
    navigator.containerId = ViewIds.content_frame
    // Add rather than replace keeps the previous fragment under this one, so back returns to it.
    navigator.transactionMode = FragmentNavigator.TransactionMode.AddStack
  }
}

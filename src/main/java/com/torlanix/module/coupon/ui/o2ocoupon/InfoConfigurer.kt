/*
 * Registers FragmentAddConfigurer as a before action on the given route info.
 */
package com.torlanix.module.coupon.ui.o2ocoupon

import app.resources5.RouteInfo

object InfoConfigurer : (RouteInfo) -> Unit {
  override fun invoke(info: RouteInfo) {
    info.addBeforeAction(FragmentAddConfigurer)
  }
}

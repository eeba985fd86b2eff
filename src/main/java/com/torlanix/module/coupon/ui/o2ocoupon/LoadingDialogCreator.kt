/*
 * Factory that returns a new LoadingDialogFragment on each invoke, never a shared one.
 */
package com.torlanix.module.coupon.ui.o2ocoupon

import com.torlanix.base.views.dialog.LoadingDialogFragment

object LoadingDialogCreator : () -> LoadingDialogFragment {
  override fun invoke() = LoadingDialogFragment()
}

/*
 * Function object that builds a new LoadingDialogFragment on every invoke call.
 */
package com.torlanix.module.coupon.ui.product

import com.torlanix.base.views.dialog.LoadingDialogFragment

object LoadingDialogFactory : () -> LoadingDialogFragment {
    override fun invoke(): LoadingDialogFragment {
        return LoadingDialogFragment()
    }
}

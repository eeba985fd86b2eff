/*
 * A singleton that can be called as a function and builds a new LoadingDialogFragment on each
 * call.
 */
package com.torlanix.sidebar.newsidebar

import com.torlanix.base.views.dialog.LoadingDialogFragment

object LoadingDialogFragmentFactory : () -> LoadingDialogFragment {

    override fun invoke(): LoadingDialogFragment = LoadingDialogFragment()
}

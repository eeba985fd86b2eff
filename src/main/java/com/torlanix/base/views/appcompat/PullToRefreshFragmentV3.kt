package com.torlanix.base.views.appcompat

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * An API fragment whose content is pulled down to refresh. The subclass finds its
 * SwipeRefreshLayout, sets swipeRefreshLayout, and reloads in onRefresh; stopRefreshing hides the
 * spinner once the load is done.
 */
abstract class PullToRefreshFragmentV3 : RetrofitActionBarFragment(), SwipeRefreshLayout.OnRefreshListener {

    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Makes this fragment the listener of the layout set in swipeRefreshLayout; does nothing
     * before the layout is set.
     */
    fun setupRefreshLayout() {
        swipeRefreshLayout?.setOnRefreshListener(this)
    }

    /**
     * Hides the refresh spinner; does nothing before the layout is set.
     */
    fun stopRefreshing() {
        swipeRefreshLayout?.isRefreshing = false
    }

    override fun onDestroyView() {
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}

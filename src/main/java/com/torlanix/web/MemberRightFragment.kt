/*
 * Shows local HTML content under a fixed announcement title, prefixed with a viewport tag. When
 * launched with the show-back extra, it shows the shopping cart and hides bottom navigation.
 */
package com.torlanix.web

import android.os.Bundle
import app.resources8.BottomNavVisibility
import app.resources8.StringResourceIds

open class MemberRightFragment : WebViewWithControlsFragment() {
    /**
     * This runs after onCreate, so customTitle already holds the announcement string.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(customTitle)
        if (arguments?.getBoolean("com.torlanix.extra.is.need.show.back") == true) {
            if (activity is WebViewContentActivity) {
                (activity as WebViewContentActivity).showShoppingCart()
            }
            BottomNavVisibility.updateVisibility(activity, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customTitle = getString(StringResourceIds.member_right_announcement)
        // The viewport tag fits the page to device width and disables user zoom. It is placed in
        // front of whatever htmlContent holds after super.onCreate.
        htmlContent = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1,user-scalable=no,maximum-scale=1.0\">\n" + htmlContent
    }
}

package com.torlanix.web

import android.os.Bundle
import com.torlanix.base.router.args.PxWebFragmentArgs

/**
 * The web page of a PX activity (event) page. As in PxWebViewWithControlsFragment, its url is the
 * route's extraUrl. BottomNavVisibility hides the bottom bar while it shows.
 */
open class PxWebViewActivityPageFragment : WebViewWithControlsFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The url is set before super.onCreate reads it.
        url = PxWebFragmentArgs.fromBundle(requireArguments()).extraUrl
        super.onCreate(savedInstanceState)
    }
}

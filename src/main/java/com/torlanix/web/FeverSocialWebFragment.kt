/*
 * Loads a URL from navigation arguments with isFromApp=true added through
 * addParameterAfterRedirect. Instead of inflating a menu, it configures the host's action bar
 * buttons.
 */
package com.torlanix.web

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.navigation.fragment.navArgs
import com.torlanix.base.router.args.FeverSocialWebFragmentArgs
import app.web.UrlUtils.addParameterAfterRedirect

class FeverSocialWebFragment : WebViewWithControlsFragment() {

    private val navArgs by navArgs<FeverSocialWebFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A null extraUrl leaves url null, and the parameter helper is then never called.
        url = navArgs.extraUrl?.run {
            addParameterAfterRedirect(this, "isFromApp", "true")
        }
    }

    /**
     * The superclass is not called and no menu is inflated. Only a WebViewContentActivity host
     * gets its buttons set.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (activity is WebViewContentActivity) {
            (activity as WebViewContentActivity).setupActionBarButtons(false, true)
        }
    }
}

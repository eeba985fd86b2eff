/*
 * A web view fragment that loads a URL passed as a navigation argument. Before the base onCreate
 * runs, it sets bottom navigation visibility from the shopping cart flag. When opened from the
 * cart inside WebViewContentActivity, it also updates that activity's toolbar buttons.
 */
package com.torlanix.product.deliverypayment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.navigation.fragment.navArgs
import app.resources8.BottomNavVisibility
import com.torlanix.base.router.args.PayPromotionWebFragmentArgs
import com.torlanix.web.WebViewContentActivity
import com.torlanix.web.WebViewWithControlsFragment

class PayPromotionWebViewFragment : WebViewWithControlsFragment() {

    private val args: PayPromotionWebFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        BottomNavVisibility.updateVisibility(requireActivity(), args.isFromShoppingCart)
        super.onCreate(savedInstanceState)
        url = args.targetUrl
    }

    /**
     * The base onCreateOptionsMenu is not called here.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (args.isFromShoppingCart) {
            // The type check guards the cast, so other host activities get no toolbar change.
            if (activity is WebViewContentActivity) {
                (activity as WebViewContentActivity).updateToolbarButtons(true, true)
            }
        }
    }
}

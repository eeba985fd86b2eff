/*
 * A web view fragment that, on creation, loads the title for the full product review list from a
 * string resource and applies it to the action bar.
 */
package com.torlanix.product

import android.os.Bundle
import com.torlanix.web.WebViewWithControlsFragment
import app.resources8.StringResourceIds

class ProductAllReviewFragment : WebViewWithControlsFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customTitle = requireContext().getString(
            StringResourceIds.product_salepage_review_all_review_list_title
        )
        setActionBarTitle(customTitle!!)
    }
}

/*
 * Builds a SearchPageFragment for this activity and passes it the shipping type from the launching
 * intent's typed arguments.
 */
package com.torlanix.search

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.torlanix.activity.NyBaseContentFragmentActivity
import com.torlanix.base.router.args.SearchPageActivityArgs

class SearchPageActivity : NyBaseContentFragmentActivity() {

    override fun createFragment(): Fragment {
        val args = SearchPageActivityArgs.fromBundle(intent.extras)
        val fragment = SearchPageFragment()
        // The fragment receives only the shipping type, under the same key the search view
        // activity uses for its extras.
        fragment.arguments = bundleOf("com.torlanix.search.SHIPPING_TYPE" to args.shippingType)
        return fragment
    }
}

/*
 * Loads an invoice URL from navigation arguments and titles the screen as invoice detail.
 */
package com.torlanix.web

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.torlanix.base.router.args.MyInvoiceDetailFragmentArgs
import app.resources8.StringResourceIds

class MyInvoiceDetailFragment : WebViewWithControlsFragment() {

    private val navArgs by navArgs<MyInvoiceDetailFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = navArgs.extraUrl
        // The title goes to the action bar right away and is also kept in customTitle.
        val title = getString(StringResourceIds.actionbar_title_invoice_detail)
        setActionBarTitle(title)
        customTitle = title
    }
}

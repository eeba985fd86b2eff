package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.MyInvoiceDetailFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import router2.openWebPage
import app.util2.UrlSchemeChecker

/**
 * Sends V2 invoice detail URLs to the invoice fragment with the whole URL, matching the page built
 * by the V2 notification route.
 */
object MyInvoiceDetailUrlDeterminer : UrlDeterminer() {

    /**
     * Case is ignored, so "/v2/invoice/invoicedetail/" also matches; something must follow the
     * final slash path, possibly empty.
     */
    private val urlPattern = ".*/V2/Invoice/InvoiceDetail/.*".toRegex(RegexOption.IGNORE_CASE)

    public override fun matches(target: String): Boolean {
        return UrlSchemeChecker.isUrl(target)
                && target.matchesUrlPath(urlPattern)
    }

    public override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        val destination = "com.torlanix.base.router.args.MyInvoiceDetailFragment"
        return openWebPage(
                destination,
                MyInvoiceDetailFragmentArgs(extraUrl = target).toBundle()
        )
    }

}

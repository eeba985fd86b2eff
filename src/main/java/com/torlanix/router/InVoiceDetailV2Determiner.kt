package com.torlanix.router

import android.content.Context
import app.api.url.ApiUrls
import com.torlanix.base.router.args.MyInvoiceDetailFragmentArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import kotlin.reflect.KClass
import app.route.PageType2
import router2.openWebPage
import app.util2.UrlSchemeChecker

/**
 * Builds a V2 invoice detail URL whose query key depends on whether the first CustomField1 value
 * is "ts" or "tm".
 */
internal object InVoiceDetailV2Determiner : RouteDefinition<NotifyMessage>() {

    override fun matches(target: NotifyMessage): Boolean {
        return PageType2.from(target.TargetType) == PageType2.InvoiceV2
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        // At least three values are needed for "ts" or "tm"; params[0] is always read, so an empty
        // field still yields one element.
        val params = target.CustomField1.split(",")
        // the first value selects the code type; any other type leaves the path suffix empty
        var invoiceParams = ""
        if (UrlSchemeChecker.isEqual(params[0], "ts")) {
            // For "ts,app,X123" the suffix is "X123?tsCode=ts&source=app"; the code value is the
            // type string itself.
            invoiceParams = "%s?tsCode=%s&source=%s".format(
                    params[2], params[0], params[1]
            )
        } else if (UrlSchemeChecker.isEqual(params[0], "tm")) {
            invoiceParams = "%s?tmCode=%s&source=%s".format(
                    params[2], params[0], params[1]
            )
        }
        // With an unknown type the path ends in "/InvoiceDetail/&shopId=", leaving shopId after
        // "&" with no "?".
        val invoiceUrl = "https://${ApiUrls.domainProvider.getSubtitle()}" +
                "/V2/Invoice/InvoiceDetail/$invoiceParams&shopId=${ApiUrls.domainProvider.getDescription()}"
        val destination = "com.torlanix.base.router.args.MyInvoiceDetailFragment"
        return openWebPage(
                destination,
                MyInvoiceDetailFragmentArgs(extraUrl = invoiceUrl).toBundle()
        )
    }

    override fun targetType(): KClass<*> {
        return NotifyMessage::class
    }

}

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

/**
 * Turns an invoice notification into a web page URL built from five comma-separated values in
 * CustomField1.
 */
internal object InVoiceDetailDeterminer : RouteDefinition<NotifyMessage>() {

    override fun matches(target: NotifyMessage): Boolean {
        return PageType2.from(target.TargetType) == PageType2.Invoice
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        // CustomField1 carries the comma-separated invoice query values
        val params = target.CustomField1.split(",")
        // The "%s" slots take, in order, ts, tid, sid, seq and src; "%" in the shop id or host
        // would break format.
        val invoiceUrl = "https://${ApiUrls.domainProvider.getSubtitle()}/Invoice/Invoice?shopId=" +
                "${ApiUrls.domainProvider.getDescription()}" +
                "&ts=%s&tid=%s&sid=%s&seq=%s&src=%s&"
        // Fewer than five values throws IndexOutOfBoundsException; extra values are ignored. For
        // example "a,b,c,d,e" yields "&ts=a&tid=b&sid=c&seq=d&src=e&".
        val formattedInvoiceUrl = invoiceUrl.format(params[0], params[1], params[2], params[3], params[4])
        val destination = "com.torlanix.base.router.args.MyInvoiceDetailFragment"
        return openWebPage(
                destination,
                MyInvoiceDetailFragmentArgs(extraUrl = formattedInvoiceUrl).toBundle()
        )
    }

    override fun targetType(): KClass<*> {
        return NotifyMessage::class
    }

}

/*
 * Builds an implicit Intent from the route arguments (action, optional flags, data URI) and starts
 * it from the given context.
 */
package com.torlanix.nineyirouter

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torlanix.nineyirouter.routeargs.argsgen.ExternalDestinationArgs
import app.resources5.BaseRouteProcessor

class ExternalDestination : BaseRouteProcessor() {

    val args by navArgs<ExternalDestinationArgs>()

    override fun attach(context: Context) {
        val intent = Intent(args.action)
        // A flags value of 0 keeps the intent's default flags.
        if (args.flags != 0) {
            intent.flags = args.flags
        }
        val uri = Uri.parse(args.dataUrl)
        intent.data = uri
        context.startActivity(intent)
    }
}

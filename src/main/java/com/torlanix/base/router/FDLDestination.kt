/*
 * Route processor that resolves a Firebase Dynamic Link taken from its route arguments and hands
 * the result to DynamicLinkListener. Resolution is asynchronous, so attach returns before any
 * navigation follows from the link.
 */
package com.torlanix.base.router

import android.content.Context
import android.net.Uri
import androidx.navigation.NavArgsLazy
import app.resources5.BaseRouteProcessor
import app.routing2.DynamicLinkListener
import app.routing2.IgnoreFailureListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.torlanix.nineyirouter.routeargs.argsgen.FDLDestinationArgs

class FDLDestination : BaseRouteProcessor() {
    /**
     * Arguments are read lazily on first use, from the route's extras.
     */
    private val args: FDLDestinationArgs by NavArgsLazy(FDLDestinationArgs::class) {
        extras
    }

    /**
     * The fdl argument is parsed as a Uri, and this is the first read of args; failures are passed
     * only to IgnoreFailureListener.instance.
     */
    override fun attach(context: Context) {
        FirebaseDynamicLinks
            .getInstance()
            .getDynamicLink(
                Uri.parse(
                    args.fdl
                )
            )
            .addOnSuccessListener(DynamicLinkListener(this, context))
            .addOnFailureListener(
                IgnoreFailureListener.instance
            )
    }
}

/*
 * Resolves a Firebase Dynamic Link passed in the route arguments and opens whatever it points to.
 * The lookup runs asynchronously: the router's own path table is tried first, then a REF
 * shopping-list path opens externally. A link matching neither, a non-Activity context or a failed
 * lookup leaves the user on the current screen.
 */
package com.torlanix.base.utils.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.config2.AppConfig
import app.util2.ErrorReporter
import app.resources5.BaseRouteProcessor
import app.resources5.NyRouter
import androidx.navigation.NavArgsLazy
import com.torlanix.nineyirouter.routeargs.argsgen.FDLDestinationArgs
import app.route.args.CouponRouteFactory
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import java.net.URI
import java.util.regex.Pattern

class FDLDestination : BaseRouteProcessor() {
    /**
     * The args are built lazily from the processor's extras, so they are read only when attach
     * runs; fdl holds the dynamic link string.
     */
    private val destinationArgs: FDLDestinationArgs by NavArgsLazy(FDLDestinationArgs::class) {
        extras
    }
    override fun attach(context: Context) {
        val deepDeepLink: String = destinationArgs.fdl
        val uriDeepLink = Uri.parse(deepDeepLink)
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(uriDeepLink)
            .addOnSuccessListener(object: OnSuccessListener<PendingDynamicLinkData> {
                override fun onSuccess(data: PendingDynamicLinkData?) {
                    // A null result or a result without a link ends here without navigating.
                    val deepLink = data?.link ?: return
                    val deepLinkString = deepLink.toString()
                    // Only an Activity context can navigate, so any other context does nothing.
                    if (context is Activity) {
                        val routeMeta = NyRouter.getInstance().resolvePath(deepLinkString)
                        // A path known to the router takes priority, and the REF check below is
                        // skipped.
                        if (!routeMeta.isUnknownType()) {
                            routeMeta.navigate(context, null)
                            return
                        }

                        // URI.create throws IllegalArgumentException for malformed input such as a
                        // string with spaces, and that case just yields null. Other exceptions are
                        // rethrown in debug builds and reported otherwise.
                        val deepLinkUri: URI? = try {
                            URI.create(deepLinkString)
                        } catch (ignore: IllegalArgumentException) {
                            null
                        } catch (e: Exception) {
                            if (AppConfig.isDebugMode()) {
                                throw e
                            }
                            ErrorReporter.getInstance().report(e)
                            null
                        }

                        val path: String? = deepLinkUri?.path
                        if (path != null) {
                            // matches() must cover the whole path: "/ref/12345" and
                            // "/REF/12345/abc" pass, while "/REF/12345x" and "/REF/abc" fail.
                            val pattern = Pattern.compile("/[Rr][Ee][Ff]/\\d+(/|/\\S*|)")
                            val matcher = pattern.matcher(path)
                            val isFirstRefShoppingList = matcher.matches() // e.g. /REF/12345/abcde-3px-oa/optional-info
                            if (isFirstRefShoppingList) {
                                // The full link string is opened, not only its path.
                                CouponRouteFactory.routeExternal(deepLinkString, action = Intent.ACTION_VIEW).navigate(context, null)
                                return
                            }
                        }
                    }
                }
            })
            .addOnFailureListener(FailureIgnorer)
    }

    /**
     * A failed lookup is dropped without feedback.
     */
    private object FailureIgnorer : OnFailureListener {
        override fun onFailure(exception: Exception) {
            // swallow
        }
    }
}

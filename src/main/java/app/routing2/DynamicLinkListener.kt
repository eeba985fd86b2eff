/*
 * Handles a successfully fetched Firebase dynamic link by routing its URL inside the app. Kind 0,
 * built with an FDLDestination, resolves the link through the NyRouter singleton. For links the
 * router cannot resolve, kind 0 opens /ref/<number> paths through a VIEW route. Kind 1, built with
 * a DynamicLinkAction, asks the module's route factory for a handler, else opens ref paths as
 * URLs, else shows the link in a web view. Both kinds need an Activity context; with any other
 * context the link is dropped.
 */
package app.routing2

import android.app.Activity
import android.content.Context
import app.cache.gh.NavigationHelper
import app.cache.gh.NotifyMessageParser
import app.config2.AppConfig
import app.firebase.DynamicLinkAction
import app.lifecycle.ModuleHolder
import app.resources5.NyRouter
import app.route.args.CouponRouteFactory
import app.ui.openUrl
import app.util2.ErrorReporter
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.torlanix.base.router.FDLDestination
import com.torlanix.nineyirouter.exception.InitException
import java.net.URI
import java.util.regex.Pattern

class DynamicLinkListener : OnSuccessListener<PendingDynamicLinkData> {
    val kind: Int
    val target: Any
    val context: Context?

    constructor(destination: FDLDestination, context: Context) {
        kind = 0
        target = destination
        this.context = context
    }

    constructor(action: DynamicLinkAction, context: Context?) {
        kind = 1
        target = action
        this.context = context
    }

    override fun onSuccess(pendingDynamicLinkData: PendingDynamicLinkData?) {
        // A null result, or a result with no link, does nothing.
        pendingDynamicLinkData
            ?.link?.toString()
            ?.also { uri ->
                when (kind) {
                    0 -> if (context is Activity) {
                        // NyRouter must be initialised before any link arrives, or this throws.
                        if (!NyRouter.isInitialized) {
                            throw InitException("NyRouter::Init::Invoke init(context) first!")
                        }
                        // Creates the router instance on first use under a lock on the class, so
                        // concurrent callbacks share one instance.
                        val router = synchronized(NyRouter::class.java) {
                            if (NyRouter.instance == null) {
                                NyRouter.instance = NyRouter()
                            }
                            NyRouter.instance
                                ?: throw NullPointerException("null cannot be cast to non-null type com.torlanix.nineyirouter.NyRouter")
                        }
                        val meta = NyRouter.build(router, uri)
                        // Known routes navigate with no callback; unknown ones fall through to the
                        // ref-link check.
                        if (!meta.isUnknownType()) {
                            meta.navigate(context, null)
                        } else {
                            // A malformed URI quietly yields null. Any other parse error is
                            // rethrown in debug builds and reported otherwise, and the link is
                            // then dropped.
                            val parsedUri = try {
                                URI.create(uri)
                            } catch (e: IllegalArgumentException) {
                                null
                            } catch (e: Exception) {
                                if (AppConfig.instance.isDebugMode()) {
                                    throw e
                                }
                                ErrorReporter.getInstance().report(e)
                                null
                            }
                            // Unrouted links whose path is /ref/<number>[/...] are opened with a VIEW intent
                            val isRefLink = parsedUri?.path?.let { path ->
                                Pattern.compile("/[Rr][Ee][Ff]/\\d+(/|/\\S*|)").matcher(path).matches()
                            } ?: false
                            // For example, /ref/123, /REF/45/ and /ref/45/abc match, while
                            // /ref/abc and /ref/ do not.
                            if (isRefLink) {
                                CouponRouteFactory.routeExternal(uri, action = "android.intent.action.VIEW").navigate(context, null)
                            }
                        }
                    }

                    else -> {
                        val activity = context as? Activity
                        if (activity != null) {
                            // Without a route factory module, the link is ignored.
                            val routeFactory = ModuleHolder.module
                            if (routeFactory != null) {
                                // Falls back in order: a handler built from the URL, then opening
                                // ref paths directly, then the in-app web view.
                                val handler = routeFactory.toRouteFromUrl(uri)
                                if (handler != null) {
                                    handler.launch(activity)
                                } else if (NotifyMessageParser.isRefPath(uri, false)) {
                                    activity.openUrl(uri)
                                } else {
                                    NavigationHelper.openWebView(activity, uri, false)
                                }
                            }
                        }
                    }
                }
            }
    }
}

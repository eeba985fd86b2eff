/*
 * Handles taps on a CalleNix popup, with the action chosen by the integer given at construction.
 * Types 0, 1 and 2 all track a close event and dismiss. Any other value takes the popup's link
 * from the view model, URL-decodes it and, if it is not empty, tracks an open event and routes the
 * link before dismissing. Routing asks the module router first, then falls back to an external URL
 * or an in-app web view.
 */
package callenix

import android.view.View
import android.view.View.OnClickListener
import app.cache.gh.NavigationHelper
import app.cache.gh.NotifyMessageParser
import app.lifecycle.ModuleHolder
import app.route2.DeepLinkRouter
import app.ui.openUrl
import com.torlanix.callenix.CalleNix
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import app.resources8.StringResourceIds

class CalleNixClickListener(private val calleNix: CalleNix, val actionType: Int) : OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                calleNix.trackCloseEvent()
                calleNix.dismiss()
            }
            1 -> {
                calleNix.trackCloseEvent()
                calleNix.dismiss()
            }
            2 -> {
                calleNix.trackCloseEvent()
                calleNix.dismiss()
            }
            else -> {
                var popUpLink: String? = calleNix.viewModel.calleNixWrapper.linkUrl
                try {
                    // Decodes percent escapes and '+' as UTF-8, so "a%20b+c" becomes "a b c"; a
                    // malformed escape such as "%zz" throws IllegalArgumentException.
                    popUpLink = popUpLink?.let { URLDecoder.decode(it, "UTF-8") }
                } catch (e: UnsupportedEncodingException) {
                    // keep the undecoded link
                } catch (e: IllegalArgumentException) {
                    // A link that cannot be decoded opens nothing, and the popup is only
                    // dismissed.
                    popUpLink = null
                }
                if (!popUpLink.isNullOrEmpty()) {
                    calleNix.trackPopupEvent(calleNix.context?.getString(StringResourceIds.fa_popup_ad_open_link, calleNix.viewModel.calleNixWrapper.title))
                    // When no module is held, or the router returns no handler for the URL, the
                    // same isRefPath check decides between openUrl and the web view.
                    ModuleHolder.module?.let { router ->
                        (router as DeepLinkRouter).toRouteFromUrl(popUpLink)?.let { actionHandler ->
                            actionHandler.handle(calleNix.context)
                        } ?: let {
                            if (NotifyMessageParser.isRefPath(popUpLink, false)) {
                                calleNix.requireActivity().openUrl(popUpLink)
                            } else {
                                NavigationHelper.openWebView(calleNix.requireContext(), popUpLink, false)
                            }
                        }
                    } ?: let {
                        if (NotifyMessageParser.isRefPath(popUpLink, false)) {
                            calleNix.requireActivity().openUrl(popUpLink)
                        } else {
                            NavigationHelper.openWebView(calleNix.requireContext(), popUpLink, false)
                        }
                    }
                }
                // Runs whether or not a link was opened, so every tap on this action closes the
                // popup.
                calleNix.dismiss()
            }
        }
    }
}

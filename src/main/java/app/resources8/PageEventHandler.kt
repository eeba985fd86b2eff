/*
 * Implements five unrelated one-argument callbacks in one class. Each constructor stores its
 * argument in target and fixes a kind number, and invoke switches on kind to cast target and the
 * argument to the types that constructor implies. Kinds 0 and 1 expect a SecureState, kind 2 a
 * Boolean, kind 3 a category id and kind 4 a clicked View; a mismatched argument fails with
 * ClassCastException. The results are only Unit or null, so R carries no data.
 */
package app.resources8

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import analytics.AnalyticsTracker
import app.cache.nb.SalePageCardView
import app.route.args.CouponRouteFactory
import com.torlanix.WelcomePageActivity
import com.torlanix.base.views.dialog.AlertDialogFragment
import com.torlanix.category.TelreMexFragment
import router2.createTelreMexBundle
import router2.getTelreMexPath
import router2.routeToContent
import salepage.list.IdMatchPredicate
import security.SecureState
import tracking.EventLogger

/**
 * Callbacks for the welcome page, the sale page list and the sale page card; the constructor used
 * selects the behaviour.
 */
class PageEventHandler<in T1, out R> : Function1<T1, R> {

    /**
     * Chooses the branch in invoke; set once by the constructor.
     */
    private val kind: Int

    /**
     * The object the callback acts on, cast back to the constructor's type in invoke.
     */
    private val target: Any?

    /**
     * Continues the welcome flow, or shows the security alerts.
     */
    constructor(activity: WelcomePageActivity) {
        kind = 0;
        target = activity
    }

    /**
     * Logs the URI that the intent was opened with.
     */
    constructor(intent: Intent?) {
        kind = 1;
        target = intent
    }

    /**
     * Shows or hides the view.
     */
    constructor(view: View) {
        kind = 2;
        target = view
    }

    /**
     * Tracks and opens the chosen sub category.
     */
    constructor(fragment: TelreMexFragment) {
        kind = 3;
        target = fragment
    }

    /**
     * Forwards the click to the card's presenter.
     */
    constructor(view: SalePageCardView) {
        kind = 4;
        target = view
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(responseBody: T1): R {
        // The else branch serves kind 4, the SalePageCardView constructor.
        return when (kind) {
            0 -> {
                val activity = target as WelcomePageActivity
                val state = responseBody as SecureState
                // A secure state goes straight into the welcome flow; otherwise each failed check
                // gets its own alert.
                if (state.isSecure) {
                    activity.startWelcomeFlow()
                } else {
                    // The ADB and root checks are independent, so a state with both flags shows
                    // two dialogs under the same fragment tag.
                    if (state.isAdbEnable) {
                        val message = activity.getString(com.torlanix.R.string.alert_usb_debugging_error_message)
                        val token = activity.getString(com.torlanix.R.string.ok)
                        // The second argument tells the click listener which alert it belongs to:
                        // 0 here, 1 for the root alert.
                        val listener = WelcomePageClickListener(activity, 0)
                        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                        val fragment = AlertDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("title", null)
                        bundle.putString("message", message)
                        // Not cancelable, so the dialog can only be left through the OK button and
                        // its listener.
                        bundle.putBoolean("cancelable", false)
                        bundle.putString("positiveButtonText", token)
                        bundle.putString("negativeButtonText", null)
                        fragment.arguments = bundle
                        fragment.positiveClickListener = listener
                        fragment.negativeClickListener = null
                        fragment.show(supportFragmentManager, "com.torlanix.dialogs.alertDialog")
                    }
                    if (state.isRooted) {
                        val message = activity.getString(com.torlanix.R.string.alert_root_error_message)
                        val token = activity.getString(com.torlanix.R.string.ok)
                        val listener = WelcomePageClickListener(activity, 1)
                        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                        val fragment = AlertDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("title", null)
                        bundle.putString("message", message)
                        bundle.putBoolean("cancelable", false)
                        bundle.putString("positiveButtonText", token)
                        bundle.putString("negativeButtonText", null)
                        fragment.arguments = bundle
                        fragment.positiveClickListener = listener
                        fragment.negativeClickListener = null
                        fragment.show(supportFragmentManager, "com.torlanix.dialogs.alertDialog")
                    }
                }
                // Kinds 0, 1 and 4 return Unit; kinds 2 and 3 return null.
                Unit
            }
            1 -> {
                val intent: Intent = target as Intent
                val state = responseBody as SecureState
                var uri: Uri? = null
                // An insecure state leaves uri null, so nothing is logged.
                if (state.isSecure) {
                    // A non-empty url extra wins over the intent data; an intent carrying both
                    // logs the extra.
                    uri = if (!TextUtils.isEmpty(intent.getStringExtra("com.torlanix.welcomepageactivity.url"))) {
                        Uri.parse(intent.getStringExtra("com.torlanix.welcomepageactivity.url"))
                    } else {
                        intent.data
                    }
                }
                uri?.let {
                    // The returned instance is discarded.
                    AnalyticsTracker.getInstance()
                    // Records the chosen URI as text under the open_uri event.
                    EventLogger.getInstance().log(4, "open_uri", it.toString())
                }
                Unit
            }
            2 -> {
                val view = target as View
                val isVisible = responseBody as Boolean
                if (isVisible) {
                    view.visibility = View.VISIBLE
                } else {
                    // GONE rather than INVISIBLE, so the hidden view takes no layout space.
                    view.visibility = View.GONE
                }
                null
            }
            3 -> {
                val fragment = target as TelreMexFragment
                val categoryId = responseBody as Int
                // Finds the name of the sub category with the given id; the !! and get() throw if
                // the LiveData holds no list or no entry matches, so the id must come from that
                // same list.
                val label: String? = fragment.subCategoryLiveData.value!!.stream()
                        .filter(IdMatchPredicate(categoryId))
                        .findFirst().get().name
                // Reports the selection with the id as text and the found name; each context!!
                // requires the fragment to be attached.
                AnalyticsTracker.getInstance().logSelectContent(
                    fragment.context!!.getString(com.torlanix.R.string.fa_category_module),
                    categoryId.toString(), label, fragment.context!!.getString(com.torlanix.R.string.fa_sale_page_category), null,
                    null
                )
                // Builds the route to the category page with a bundle made from categoryId, then
                // navigates from the fragment's context.
                CouponRouteFactory.instance.routeToContent(
                    getTelreMexPath(),
                    createTelreMexBundle(categoryId)
                )
                    .navigate(fragment.context!!, null)
                null
            }
            else -> {
                val view = target as SalePageCardView
                // The clicked view is only cast and not used.
                val ignored = responseBody as View
                // Does nothing when the card has no presenter.
                view.presenter?.onStart()
                Unit
            }
        } as R
    }
}

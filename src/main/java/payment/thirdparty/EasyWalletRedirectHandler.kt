/*
 * Handles an EasyWallet app-link redirect in order. It routes to the web content screen with
 * MyTradesOrder args, opens the redirect URL as an ACTION_VIEW intent from the wallet's context,
 * then finishes the current activity.
 */
package payment.thirdparty

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.route.args.CouponRouteFactory
import com.torlanix.base.router.args.MyTradesOrderArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.web.UrlHandler
import routes.webViewContentRoute

/**
 * Opens the orders page, hands the redirect URL on to EasyWallet and closes
 * the current screen.
 */
internal class EasyWalletRedirectHandler(private val payment: EasyWalletPayment) : UrlHandler {
    override fun handle(activity: FragmentActivity, host: Fragment?, webView: WebView?, redirectUrl: String) {
        CouponRouteFactory.webViewContentRoute(
            WebActivityArgs("com.torlanix.base.router.args.MyTradesOrder", MyTradesOrderArgs().toBundle())
        ).navigate(activity, null)
        // Throws if the payment's initSdk never set the wallet.
        val tpdEasyWallet = payment.tpdEasyWallet
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl))
        // NEW_TASK lets startActivity work even when the wallet's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        tpdEasyWallet.context.startActivity(intent)
        activity.finish()
    }
}

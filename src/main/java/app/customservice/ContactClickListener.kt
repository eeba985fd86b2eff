/*
 * Turns a tap on a customer-service contact row into an outside intent, choosing the kind of
 * launch from actionType and taking the Context from the holder. Only the dial branch checks for a
 * handler first, and it shows a toast when none exists.
 */
package app.customservice

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.deeplink.DeepLinkApp
import app.resources.StringIds
import app.route.args.CouponRouteFactory
import app.util2.AppInstallChecker

class ContactClickListener(
        private val holder: CustomServiceViewHolder,
        private val link: String,
        private val actionType: Int
) : View.OnClickListener {

    /**
     * Same as the primary constructor, with link and holder swapped in the parameter list for
     * callers that pass the link first.
     */
    constructor(link: String, holder: CustomServiceViewHolder, actionType: Int) : this(holder, link, actionType)

    override fun onClick(view: View) {
        when (actionType) {
            // WhatsApp, or its store page when the app is not installed
            0 -> {
                val packageName = DeepLinkApp.WhatsApp.packageName
                CouponRouteFactory.routeExternal(
                        if (!AppInstallChecker.isAppInstalled(holder.context, packageName)) "market://details?id=$packageName" else link,
                        Intent.FLAG_ACTIVITY_NEW_TASK,
                        action = Intent.ACTION_VIEW
                ).navigate(holder.context, null)
            }
            // e-mail
            1 -> {
                // link is the bare address; fromParts turns it into a mailto: URI for the SENDTO
                // action.
                holder.context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", link, null)))
            }
            // web page
            2 -> {
                holder.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
            // LINE account
            3 -> {
                // link is appended as the id after a fixed LINE path.
                val url = "http://line.naver.jp/ti/p/$link"
                holder.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            // phone number
            else -> {
                val context = holder.context
                val intent = Intent(Intent.ACTION_DIAL)
                // The tel: scheme is added only when link lacks it: "0212345678" becomes
                // tel:0212345678, while "tel:0212345678" is parsed unchanged.
                intent.data = if (link.contains("tel:")) Uri.parse(link) else Uri.parse("tel:$link")
                // resolveActivity returns null when no app handles the dial intent, and then a
                // long toast on the application context replaces the launch.
                if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    context.startActivity(intent)
                } else {
                    val message = context.getString(StringIds.no_dialing_function_message)
                    Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

}

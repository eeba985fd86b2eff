/*
 * Click handler that opens the privacy policy page in a web view through NavigationHelper, using
 * the stored context.
 */
package paylater.view

import android.content.Context
import android.view.View
import app.cache.gh.NavigationHelper

class PrivacyPolicyAction(
    private val context: Context
) : (View) -> Unit {
    override fun invoke(view: View) {
        NavigationHelper.openWebView(
            context, "https://aftee.tw/privacypolicy/", true
        )
    }
}

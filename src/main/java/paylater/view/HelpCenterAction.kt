/*
 * Click handler that opens the help-center request page in a web view through NavigationHelper,
 * using the stored context rather than the clicked view.
 */
package paylater.view

import android.content.Context
import android.view.View
import app.cache.gh.NavigationHelper

class HelpCenterAction(private val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        NavigationHelper.openWebView(
            context, "https://help.atome.tw/hc/zh-tw/requests/new", true
        )
    }
}

package com.torlanix.web

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.resources5.NyRouterEngine
import app.resources8.BottomNavVisibility
import app.util2.Flagged
import com.torlanix.R
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.base.router.args.WebActivityArgs
import launcher.FragmentLauncher

/**
 * Holds a web page fragment (by default a [WebViewWithControlsFragment]) under the action bar. The
 * fragment is named by the intent's [WebActivityArgs]; its url, html and title flags are handed to
 * the fragment's arguments.
 */
class WebViewContentActivity : NyBaseDrawerActivity() {

    /** Whether the page asks for the share button. */
    var isShareShown = false
        private set

    /** Whether the page asks for the shopping cart button. */
    var isShoppingCartShown = false
        private set

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_fragment_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.activity_main_toolbar))

        // A restored activity keeps the fragment the system brings back.
        if (savedInstanceState != null) {
            return
        }
        val args = WebActivityArgs.fromBundle(intent.extras ?: Bundle())
        val fragmentArgs = Bundle(args.targetArguments).apply {
            args.extraUrl?.let { putString(WebViewWithControlsFragment.KEY_EXTRA_URL, it) }
            args.extraHtml?.let { putString(WebViewWithControlsFragment.KEY_EXTRA_HTML, it) }
            putBoolean(WebViewWithControlsFragment.KEY_EXTRA_LOAD_HOME_BTN, args.shouldLoadHomeBtn)
            putBoolean(WebViewWithControlsFragment.KEY_EXTRA_IS_MODIFY_TITLE, args.isModifyTitle)
        }
        FragmentLauncher().apply {
            // targetName is a route key (the router.args names the determiners pass) or a class name.
            val targetClassName = NyRouterEngine.getInstance().getRouteMeta(args.targetName)?.name ?: args.targetName
            fragment = Fragment.instantiate(this@WebViewContentActivity, targetClassName, fragmentArgs)
            containerId = R.id.content_frame
        }.launch(this)
    }

    public override fun onResume() {
        super.onResume()
        BottomNavVisibility.updateVisibility(this, false)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A web page that goes back in its own history keeps the activity open.
        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        if (fragment is Flagged && fragment.isEnabled) {
            return
        }
        super.onBackPressed()
    }

    /** Shows or hides the share and shopping cart buttons, then rebuilds the action bar menu. */
    fun setupActionBarButtons(showShare: Boolean, showShoppingCart: Boolean) {
        // Pages call this from onCreateOptionsMenu: rebuilding an unchanged menu would call it again, every frame.
        if (isShareShown == showShare && isShoppingCartShown == showShoppingCart) return
        isShareShown = showShare
        isShoppingCartShown = showShoppingCart
        invalidateOptionsMenu()
    }

    fun showActionMenu(showShare: Boolean, showShoppingCart: Boolean) = setupActionBarButtons(showShare, showShoppingCart)

    fun setupToolbar(showShare: Boolean, showShoppingCart: Boolean) = setupActionBarButtons(showShare, showShoppingCart)

    fun updateToolbarButtons(showShare: Boolean, showShoppingCart: Boolean) = setupActionBarButtons(showShare, showShoppingCart)

    /** Shows the shopping cart button, keeping the share button as it is. */
    fun showShoppingCart() = setupActionBarButtons(isShareShown, true)
}

/*
 * Hosts one screen's fragment in R.id.content_frame under a toolbar, and decides in onCreate what
 * to put there. When the activity is being restored, or externalIntentHelper handles the intent,
 * onCreate stops there. Otherwise it tries a route built from navigation arguments and ignores any
 * failure, then branches on the intent action: it either creates a fragment from a class name or
 * resolves a route from layout template data. Back presses, finish and activity results are passed
 * to whatever fragment is in content_frame at that moment.
 */
package com.torlanix

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.util2.Flagged
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import com.torlanix.cms.CustomPageFragment
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.event.ContentHolderBackPressEvent
import com.torlanix.px.PxRetailStoreHelper
import app.config2.AppConfig
import app.resources8.BottomNavVisibility
import app.resources8.ContentRedirectAction
import app.resources8.IntentExtrasGetter
import app.resources8.IntentTargetHelper
import customui.IconTextView2
import de.greenrobot.event.EventBus
import launcher.FragmentLauncher
import launcher.IntentRoute
import app.common.ActionListener
import app.routing2.RouteMetaLauncher
import app.lifecycle.ModuleHolder
import navigationactions.ActivityNavigationAction
import navigationactions.ContentFragmentNavigationAction
import navigationactions.WebViewNavigationAction
import androidx.navigation.NavArgsLazy
import app.route2.DeepLinkRouter
import app.route.args.CouponRouteFactory

/**
 * Use Activity as holder with Fragment container to have consistent Action Bar as use
 * Activity launch other Activity with new Intent.
 */
class ContentFragmentHolderActivity : NyBaseDrawerActivity() {
    /**
     * Assigned in onCreate; onNewIntent uses it and relies on that assignment having happened
     * first.
     */
    lateinit var externalIntentHelper: IntentTargetHelper

    fun initContentFragment() {
        // The toolbar arrow calls onBackPressed, so it posts the same event and runs the same
        // fragment check as the hardware back key.
        setBackIcon(View.OnClickListener { onBackPressed() })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Posted on every back press, even when the fragment below then consumes it.
        EventBus.getDefault().post(ContentHolderBackPressEvent())

        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        // An enabled Flagged fragment swallows the back press: the activity neither pops nor
        // finishes.
        if (fragment is Flagged && fragment.isEnabled) {
            return
        }

        super.onBackPressed()
    }

    public override fun onResume() {
        super.onResume()
        BottomNavVisibility.updateVisibility(this, false)
    }

    override fun finish() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        // Lets an ActionListener fragment run onAction before the activity closes, including the
        // finish calls made from onCreate.
        if (fragment is ActionListener) {
            fragment.onAction()
        }
        super.finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        // The fragment lookup is null when nothing has been launched into the container, and then
        // the result goes nowhere.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_holder)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        externalIntentHelper = IntentTargetHelper(this)

        // handle external redirection
        if (savedInstanceState != null || externalIntentHelper.handleIntent(intent)) {
            return
        }

        // internal redirection
        try {
            // args.value is parsed lazily from the intent extras, so missing or bad extras throw
            // inside this try.
            val args = NavArgsLazy(ContentRedirectActivityArgs::class, IntentExtrasGetter(this))
            // Any exception here is dropped, and the action-based handling below runs whether or
            // not this navigation succeeded.
            CouponRouteFactory.routeFragment(
                key = args.value.targetName,
                containerId = R.id.content_frame,
                action = ContentRedirectAction(args, this),
            ).navigate(this, null)
        } catch (ignored: Exception) {}

        // An intent without an action ends onCreate here.
        val action = intent.action ?: return

        when(action) {
            "com.torlanix.CONTENT_REDIRECT" -> {
                val name = intent.getStringExtra("targetName")
                val fragmentExtra = intent.getBundleExtra("targetArguments") ?: Bundle()
                // The targetName extra must be present, because name!! throws otherwise. A missing
                // targetArguments bundle becomes an empty Bundle, so the fragment always receives
                // arguments.
                val fragment = Fragment.instantiate(this, name!!, fragmentExtra)
                FragmentLauncher().apply {
                    this.fragment = fragment
                    containerId = R.id.content_frame
                }.launch(this)

                // a custom page of a retail store type gets the custom page indicator at the bottom
                val isCustomized = name != null && name.equals(CustomPageFragment::class.java.name, ignoreCase = true)
                if (isCustomized) {
                    val storeHelper = PxRetailStoreHelper(this)

                    // A missing key yields the given default.
                    val pageCode = fragmentExtra.getString("CustomPageHashCode", "")

                    val isRetailStorePage = storeHelper.isRetailStorePage(pageCode)
                    if (isRetailStorePage) {
                        if (AppConfig.instance.isRetailStoreEnabled) {
                            // The indicator is added only when the page is a retail store page and
                            // the feature is enabled in AppConfig.
                            val iconTextView = IconTextView2(
                                    context = this@ContentFragmentHolderActivity,
                                    iconCode = getString(R.string.fa_custom_page))
                            val iconParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            // Full width and pinned to the bottom of the parent ConstraintLayout.
                            iconParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            findViewById<ConstraintLayout>(R.id.content_holder_layout).addView(iconTextView, iconParams)
                        }
                    }
                }
            }

            "com.torlanix.LAYOUT_TEMPLATE_TARGET" -> {
                // Defaults to 0 when the extra is missing.
                val shopId = intent.getIntExtra(".shopId", 0)
                val layoutTemplateData = intent.getParcelableExtra<LayoutTemplateData>("com.torlanix.extra.layoutTemplateData")

                val router = ModuleHolder.module
                // Without a module there is nothing to route with, so the holder closes.
                if (router == null) {
                    finish()
                    return
                }
                // A route is looked up only when the template data has a target type; otherwise
                // action is null and the null branch finishes the activity.
                val action = if (layoutTemplateData?.targetInfo?.targetType != null) {
                    (router as DeepLinkRouter).toRouteFromTemplate(layoutTemplateData, shopId)
                } else {
                    null
                }

                when (action) {
                    is FragmentLauncher -> {
                        // Replaces the back stack before showing the fragment in this holder, and
                        // prepare runs before launch.
                        action.backStackMode = FragmentLauncher.BackStackMode.PopStackAndReplace
                        action.prepare()
                        action.launch(this)
                    }
                    is ActivityNavigationAction,
                    is ContentFragmentNavigationAction,
                    is WebViewNavigationAction,
                    is IntentRoute,
                    is RouteMetaLauncher,
                    -> {
                        action.launch(this)
                        // The holder finishes right after the launch, so going back does not
                        // return to it.
                        finish()
                    }
                    // Route types not listed here launch nothing and leave the activity open.
                    null -> finish()
                }
            }
        }

    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later intents go only through the external helper; the internal redirect and action
        // branches above do not run again.
        externalIntentHelper.handleIntent(intent)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}

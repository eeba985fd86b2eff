/*
 * Hosts a promotion page: onCreate reads a promotion id and a shopping-cart flag from the
 * launching intent, sets up the toolbar, places a PromoteDetailFragment in content_frame with
 * those two values and logs the promotion. The fragment then drives the header through the
 * PromoteViewCallback hooks setHeaderColor and setPromoteInfo. Back presses go through the
 * fragment in content_frame first when it implements Flagged.
 */
package com.torlanix.module.promotion.ui.v3

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import actionbar.ActionBarLevel
import com.torlanix.R
import app.resources8.BottomNavVisibility
import app.renvetro.ClickDispatcher
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.ui.NYAppBarLayout
import launcher.FragmentLauncher
import app.promote.PromoteViewCallback
import app.errorhandling.DisposableHolder
import app.util2.Flagged
import viewutil.bindView

class PromoteActivity : NyBaseDrawerActivity(), PromoteViewCallback {

    private val appBarLayout by bindView<NYAppBarLayout>(R.id.promote_toolbar_root)
    val toolbarView by bindView<Toolbar>(R.id.toolbar)
    /**
     * Stays at DEFAULT_INT (0) when the intent carries no promotion id.
     */
    private var promotionId : Int = DEFAULT_INT
    private var isShoppingCart : Boolean = false

    private val cache = DisposableHolder()

    override fun setHeaderColor(@ColorInt color: Int) {
        toolbarView.setBackgroundColor(color)
    }

    override fun getActionBarLevel(): ActionBarLevel {
        return ActionBarLevel.DontChange
    }

    /**
     * Raises or lowers the app bar to the level the fragment asks for.
     */
    override fun setPromoteInfo(elevation: ActionBarLevel) {
        ActionBarLevel.elevate(appBarLayout, elevation)
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        // A Flagged fragment whose isEnabled is true swallows the back press, so the activity
        // stays open; otherwise normal back handling runs.
        if (currentFragment is Flagged) {
            if (currentFragment.isEnabled) return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.promote_activity)

        // Missing extras fall back to an empty Bundle, so the reads below yield false and
        // DEFAULT_INT instead of failing.
        val args = intent.extras ?: Bundle()
        isShoppingCart = args.getBoolean(
            "com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.isShoppingCart",
            false
        )
        promotionId = args.getInt(
            "com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.promotionId",
            DEFAULT_INT
        )

        setSupportActionBar(toolbarView)
        // Cleared after setSupportActionBar, which would otherwise show the activity's label on
        // the toolbar.
        toolbarView.title = ""

        // Only the shopping-cart entry gets a custom back icon wired to a ClickDispatcher.
        if (isShoppingCart) {
            setBackIcon(ClickDispatcher(this))
        }

        addLeftFragment(promotionId, isShoppingCart)
        // Runs on every onCreate, so a recreated activity logs the same promotion again.
        AnalyticsTracker.getInstance().logPromotion(promotionId)

        BottomNavVisibility.updateVisibility(this, isShoppingCart)
    }

    private fun addLeftFragment(
        promotionId: Int,
        isShoppingCart: Boolean
    ) {
        val args = Bundle()
        // The fragment reads the same two values under its own keys, not the intent keys.
        args.putBoolean("com.torlanix.promotedetail.isshoppingcart", isShoppingCart)
        args.putInt("com.torlanix.promotedetail.promotionid", promotionId)
        val fm = supportFragmentManager
        // After recreation the fragment manager restores the earlier fragment, so this check keeps
        // a second detail fragment from being stacked on it.
        if (fm.findFragmentById(R.id.content_frame) == null) {
            val launcher = Fragment.instantiate(
                this,
                PromoteDetailFragment::class.java.name,
                args
            ).let {
                FragmentLauncher().apply {
                    fragment = it
                    containerId = R.id.content_frame
                }
            }
            launcher.launch(this)
        }
    }

    override fun onStop() {
        super.onStop()
        cache.disposables.clear()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}

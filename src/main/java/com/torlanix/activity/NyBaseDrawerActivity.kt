/*
 * Drawer-based base activity that puts each subclass's layout in place of the drawer's content
 * frame and gives the toolbar a hamburger icon with a notification badge. onCreate must run before
 * a subclass sets its own layout, because that path reads the content frame from the drawer
 * layout. setSupportActionBar stores the toolbar that setBackIcon later needs. Tapping the
 * navigation icon hides the keyboard and opens the navigation page.
 */
package com.torlanix.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import badge.BadgeDrawable
import colors.ThemeProvider
import app.route.args.CouponRouteFactory
import notification.NotificationPreferences
import com.torlanix.R
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import routes.navigationPageRoute
import theme.DrawableBuilder
import theme.ThemeManager

/**
 * Base class for drawer activities.
 */
abstract class NyBaseDrawerActivity : NyActionBarActivity() {
    /**
     * Looked up on first access and then cached; the non-null assertion throws if the drawer
     * layout has not been set yet.
     */
    val content: FrameLayout by lazy { findViewById<FrameLayout>(ViewIds.drawer_content)!! }
    var inflatedContent: View? = null

    private var notificationPrefs: NotificationPreferences? = null
    private var navIconDrawable: BadgeDrawable? = null
    var progressBar: View? = null
    var toolbar: Toolbar? = null

    fun hideSoftInput() {
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, a new unattached View supplies the window token.
        imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
        // Besides hiding the keyboard, this opens the navigation page route, reusing an existing
        // instance and keeping it out of recents.
        CouponRouteFactory.instance.navigationPageRoute().apply {
            withInfo {
                activity {
                    addFlags(
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    )
                }
            }
        }.navigate(this@NyBaseDrawerActivity, null)
    }

    /**
     * Does nothing until setSupportActionBar has stored a toolbar. It replaces the badged
     * hamburger with a themed back icon. A null listener leaves the icon with no click action.
     */
    fun setBackIcon(onClickListener: View.OnClickListener?) {
        if (toolbar != null) {
            toolbar!!.setNavigationIcon(
                DrawableBuilder.build(
                    this,
                    null,
                    icon = StringResourceIds.icon_common_back,
                    iconColor = ThemeManager.getInstance()
                        .getThemeColor(ThemeProvider.current(), R.color.default_sub_theme_color)
                )
            )
            toolbar!!.setNavigationOnClickListener(onClickListener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Goes through the override below and takes its drawer branch, so the content frame exists
        // before a subclass sets its own layout.
        setContentView(R.layout.drawer_activity)
        notificationPrefs = NotificationPreferences(this)

        val stateListDrawable = DrawableBuilder.build(
            this,
            null,
            icon = StringResourceIds.icon_hamburger,
            iconColor = ThemeManager.getInstance()
                .getThemeColor(ThemeProvider.current(), R.color.default_sub_theme_color)
        )

        // Must exist before setSupportActionBar runs, or the toolbar gets a null navigation icon.
        navIconDrawable = BadgeDrawable(stateListDrawable, Color.parseColor("#ff2750"))
    }

    override fun onResume() {
        super.onResume()
        // Re-read on each resume so the badge follows the stored flag; a missing preference or
        // missing prefs object gives false.
        navIconDrawable?.showBadge =
            notificationPrefs?.prefs?.getBoolean(
                "com.torlanix.notifymessage.has.new.notify.message", false
            ) ?: false
    }

    override fun setContentView(resId: Int) {
        if (resId == R.layout.drawer_activity) {
            super.setContentView(resId)
        } else {
            // The subclass layout takes the frame's place at the same index: if the frame was
            // child 1, the new view is inserted at index 1, so sibling order is kept.
            val parent = content.parent as ViewGroup
            val idx = parent.indexOfChild(content)
            parent.removeView(content)
            inflatedContent = layoutInflater.inflate(resId, parent, false)
            parent.addView(inflatedContent, idx)
            // The progress bar is added only when the inflated root is a ViewGroup, and it starts
            // hidden.
            progressBar =
                layoutInflater.inflate(R.layout.progress_bar_layout, inflatedContent as? ViewGroup, false)
            if (inflatedContent is ViewGroup) {
                (inflatedContent as ViewGroup).addView(progressBar)
            }
            progressBar?.visibility = View.GONE
        }
    }

    @CallSuper
    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        this.toolbar = toolbar
        if (toolbar != null) {
            toolbar.setNavigationIcon(navIconDrawable)
            // Replaces any earlier listener, so the navigation icon always runs hideSoftInput.
            toolbar.setNavigationOnClickListener { hideSoftInput() }
        }
    }
}

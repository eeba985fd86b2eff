/*
 * Shows a simple login screen with an action-bar title and a login button, and on activity
 * creation also navigates to a content route named by a class-name string. onCreateView inflates
 * the layout and binds btnLogin. onActivityCreated then sets the title, the bottom-navigation
 * state, the button mode and the click dispatch. onResume finishes the activity whenever a session
 * is active and otherwise logs a screen view.
 */
package com.torlanix.module.login.fragments

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.module.login.ui.LoginAppButton
import analytics.AnalyticsTracker
import app.renvetro.ClickDispatcher
import app.config2.AppConfig
import app.config3.ModuleType
import com.torlanix.R
import app.res.ViewIds
import app.resources8.BottomNavVisibility
import app.resources8.StringResourceIds
import app.route.args.CouponRouteFactory
import button.LoginButton2
import router2.routeToContentFull
import app.common.ReflectionUtils

open class LoginSimpleFragment : ActionBarFragment() {
    lateinit var btnLogin: LoginAppButton

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.login_simple, container, false)
        btnLogin = root.findViewById(ViewIds.btn_login)

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val context = context
        PreferenceManager.getDefaultSharedPreferences(context)
        val appConfig = AppConfig
        // If either LocationMember or MemberModule is enabled, brivanor_actionbar_title is used;
        // otherwise actionbar_title_brivanor is used. context!! throws if the fragment is
        // detached.
        setActionBarTitle(
            if (appConfig.isEnabledFor(ModuleType.LocationMember) || appConfig.isEnabledFor(
                    ModuleType.MemberModule
                )
            ) {
                context!!.getString(StringResourceIds.brivanor_actionbar_title)
            } else {
                context!!.getString(StringResourceIds.actionbar_title_brivanor)
            }
        )

        BottomNavVisibility.applyHomeItemState(activity)
        btnLogin.setLoginAppMode(LoginButton2(getContext()))
        btnLogin.setOnClickListener(
            ClickDispatcher(
                this
            )
        )
        // Navigates every time the activity is created, with null extra arguments, to the route
        // named by this class string.
        CouponRouteFactory.routeToContentFull(
            "com.torlanix.base.router.args.BrivaNorFragment"
        ).navigate(requireActivity(), null)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a session started elsewhere closes this screen when the user
        // returns to it. The view is logged only while no session exists.
        if (ReflectionUtils.hasActiveSession()) {
            activity?.finish()
        } else {
            AnalyticsTracker.getInstance().logView(getString(R.string.fa_vip_member), null, null, false)
        }
    }
}

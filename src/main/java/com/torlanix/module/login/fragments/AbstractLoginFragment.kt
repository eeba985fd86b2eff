/*
 * Base fragment for login screens that exposes several singletons through getters, so each access
 * fetches the current instance. It keeps the host activity once attached, offers a RouteMeta
 * extension that adds LoginContentFrameConfigurer as a before-action, and asks the configured
 * login callback to show a back icon when the menu is built.
 */
package com.torlanix.module.login.fragments

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.fragment.app.FragmentActivity
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.nineyirouter.RouteMeta
import presenters.AppContextHolder
import app.callback.LoginStatusCallback
import presenters.ConfigHolder
import presenters.GiftCouponPresenter
import presenters.TreeViewDialog

open class AbstractLoginFragment : RetrofitActionBarFragment() {

    val giftCouponPresenter: GiftCouponPresenter
        get() = GiftCouponPresenter.getInstance()

    val treeViewDialog: TreeViewDialog
        get() = TreeViewDialog.getInstance()

    val appContextHolder: AppContextHolder
        get() = AppContextHolder.getInstance()

    lateinit var mActivity: FragmentActivity

    /**
     * Returns the same RouteMeta so calls can be chained.
     */
    fun RouteMeta.withInfoRoute(): RouteMeta {
        this.withInfo { addBeforeAction(LoginContentFrameConfigurer) }
        return this
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Throws ClassCastException if the host is not a FragmentActivity; mActivity is unset
        // until attach.
        mActivity = activity as FragmentActivity
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // A non-null listener of another type throws here; when it is null the call is skipped.
        val callback = ConfigHolder.getInstance().listener as LoginStatusCallback?
        callback?.showBackIcon()
    }

}

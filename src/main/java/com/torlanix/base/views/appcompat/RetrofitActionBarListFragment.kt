/*
 * Gives a ListFragment the same action bar elevation, title, screen tracking and subscription
 * handling as RetrofitActionBarFragment, because it cannot inherit from both. onResume applies the
 * elevation from getActionBarLevel to the activity's toolbar. setActionBarTitle sets the support
 * action bar's title. sendGaScreenName reports screen views under this instance's tag.
 * Subscriptions passed to addDisposable are cleared in onDestroy.
 */
package com.torlanix.base.views.appcompat

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.ListFragment
import actionbar.ActionBarLevel
import app.errorhandling.DisposableHolder
import com.torlanix.activity.NyBaseActionBarActivity
import io.reactivex.disposables.Disposable
import screentracking.ScreenTracker

/**
 * A list fragment under the action bar that makes API calls, like RetrofitActionBarFragment. Its
 * layout must hold a ListView with the id android.R.id.list.
 */
open class RetrofitActionBarListFragment : ListFragment() {

    @JvmField
    val screenTracker: ScreenTracker = ScreenTracker.getInstance()

    @JvmField
    val screenTrackingTag: String = javaClass.name + "@" + System.identityHashCode(this)

    @JvmField
    val disposableManager = DisposableHolder()

    open fun getActionBarLevel(): ActionBarLevel = ActionBarLevel.LevelOne

    override fun onResume() {
        super.onResume()
        // The toolbar is found only when the host is a NyBaseActionBarActivity; any other host
        // passes null.
        ActionBarLevel.elevate((activity as? NyBaseActionBarActivity)?.actionBarToolbar, getActionBarLevel())
    }

    fun setActionBarTitle(title: CharSequence?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    fun setActionBarTitle(@StringRes titleRes: Int) {
        // getString needs the fragment to be attached to a context.
        setActionBarTitle(getString(titleRes))
    }

    fun sendGaScreenName(screenName: String) {
        // Nothing is sent while the fragment is detached.
        if (isAdded) {
            screenTracker.sendScreenName(screenName, screenTrackingTag)
        }
    }

    fun addDisposable(disposable: Disposable) {
        disposableManager.disposables.add(disposable)
    }

    override fun onDestroy() {
        // Clears every subscription added through addDisposable before the fragment is torn down.
        disposableManager.disposables.clear()
        super.onDestroy()
    }
}

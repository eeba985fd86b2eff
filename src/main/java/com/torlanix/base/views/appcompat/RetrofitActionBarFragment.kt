package com.torlanix.base.views.appcompat

import app.errorhandling.DisposableHolder
import io.reactivex.disposables.Disposable

/**
 * An action bar fragment that makes API calls: every subscription added here is disposed when the
 * fragment is destroyed.
 */
open class RetrofitActionBarFragment : ActionBarFragment() {

    @JvmField
    val disposableManager = DisposableHolder()

    fun addDisposable(disposable: Disposable) {
        disposableManager.disposables.add(disposable)
    }

    override fun onDestroy() {
        disposableManager.disposables.clear()
        super.onDestroy()
    }
}

package com.torlanix.activity

import app.errorhandling.DisposableHolder
import io.reactivex.disposables.Disposable

/**
 * A screen that makes API calls: every subscription added here is disposed when the screen is
 * destroyed.
 */
abstract class RetrofitActivity : NyActionBarActivity() {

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

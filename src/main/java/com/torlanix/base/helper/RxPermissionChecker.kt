package com.torlanix.base.helper

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import app.common.CommonPermissionObserver
import app.common.PermissionChecker
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import th.a_2
import th.c_2
import th.d_2

class RxPermissionChecker(private val mRxPermissions: d_2) : PermissionChecker {

    enum class PermissionResult {
        ALL_GRANTED,
        RATIONAL_DENIED,
        UNRATIONAL_DENIED,
        OTHER
    }

    interface PermissionListener {

        fun onPermissionsReady()

        fun onRationaleNeeded(retry: () -> Unit)
        fun onPermissionResult(permission: a_2)

        fun onShowRationale(retry: () -> Unit)
        fun onAllGranted()

    }


    override fun hasPermissions(vararg permissions: String): Boolean {
        // An empty request reports false, so requestPermissionsWithRationale still goes on to
        // request nothing rather than calling onAllGranted.
        if (permissions.isEmpty()) return false
        return permissions.all { mRxPermissions.a(it) }
    }


    @SuppressLint("CheckResult")
    fun requestPermissionsWithRationale(
            activity: Activity,
            listener: PermissionListener,
            vararg permissions: String) {

        // check permission has granted or not.
        if (hasPermissions(*permissions)) {
            listener.onAllGranted()
            return
        }

        // should show rationale?
        val explanationNeeded = permissions.all { mRxPermissions.a(it) || activity.shouldShowRequestPermissionRationale(it) }

        Observable.just(explanationNeeded)
            .subscribeWith(object : DisposableObserver<Any>() {
                override fun onNext(t: Any) {
                    val boolean = t as Boolean
                    if (boolean) {
                        // The listener decides when to retry; the request happens only if it
                        // invokes the lambda.
                        listener.onRationaleNeeded { requestPermissions(listener, *permissions) }
                    } else {
                       requestPermissions(listener, *permissions)
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })
    }


    private fun requestPermissions(listener: PermissionListener, vararg permissions: String) {
        // The result is delivered through CommonPermissionObserver, which receives this checker
        // and the listener.
        Observable.just(d_2.b).compose(c_2(mRxPermissions, arrayOf(*permissions)))
                .subscribeWith(CommonPermissionObserver(permissions, listener, this))
    }


    companion object {
        /**
         * Fine and coarse are requested together; hasLocationPermission accepts either one.
         */
        val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    }


}

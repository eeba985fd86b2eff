/*
 * Checks and requests runtime permissions through a FragmentPermissionHost.
 * requestPermissionsWithRationale reports right away if everything is granted. Otherwise it
 * decides whether the listener should explain first, then asks through requestEach, with a
 * PermissionObserver handling the results. determineResult turns a map of per-permission outcomes
 * into one PermissionResult.
 */
package com.torlanix.base.helper

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import app.common.PermissionObserver
import app.common.PermissionChecker
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import permission.FragmentPermissionHost
import th.Permission

class RxPermissionChecker(private val mRxPermissions: FragmentPermissionHost) : PermissionChecker {

    enum class PermissionResult {
        ALL_GRANTED,
        RATIONAL_DENIED,
        UNRATIONAL_DENIED,
        OTHER
    }

    /**
     * requestPermissionsWithRationale calls onAllGranted and onRationaleNeeded directly; the
     * listener is also handed to each PermissionObserver.
     */
    interface PermissionListener {

        fun onPermissionsReady()

        fun onRationaleNeeded(retry: () -> Unit)
        fun onPermissionResult(permission: Permission)

        fun onShowRationale(retry: () -> Unit)
        fun onAllGranted()

    }


    override fun hasPermissions(vararg permissions: String): Boolean {
        // An empty list counts as not granted, rather than vacuously granted.
        if (permissions.isEmpty()) return false
        return permissions.all { mRxPermissions.isGranted(it) }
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
        val explanationNeeded = permissions.all { mRxPermissions.isGranted(it) || activity.shouldShowRequestPermissionRationale(it) }

        // Observable.just with no scheduler emits synchronously, so onNext runs on the calling
        // thread before this method returns.
        Observable.just(explanationNeeded)
            .subscribeWith(object : DisposableObserver<Any>() {
                override fun onNext(t: Any) {
                    val boolean = t as Boolean
                    if (boolean) {
                        // The listener gets a retry lambda and must invoke it to actually issue
                        // the request.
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
        mRxPermissions.requestEach(*permissions)
                .subscribeWith(PermissionObserver(arrayOf(*permissions), listener, this))
    }

    /**
     * All granted; else a denial the user may still be asked about again; else a denial with
     * "don't ask again"; a permission that never reported makes the result OTHER.
     */
    fun determineResult(states: Map<String, Permission?>): PermissionResult {
        val results = states.values
        return when {
            // Null values are checked first, so the !! calls below only see non-null entries. An
            // empty map gives ALL_GRANTED.
            results.any { it == null } -> PermissionResult.OTHER
            results.all { it!!.granted } -> PermissionResult.ALL_GRANTED
            results.any { !it!!.granted && it.shouldShowRequestPermissionRationale } -> PermissionResult.RATIONAL_DENIED
            else -> PermissionResult.UNRATIONAL_DENIED
        }
    }


    companion object {
        /** Asks again through the given checker, for a retry after the rationale. */
        fun requestPermissions(checker: RxPermissionChecker, listener: PermissionListener, vararg permissions: String) =
            checker.requestPermissions(listener, *permissions)

        /**
         * Both location permissions; NyLocationManagerV2 treats either one as enough.
         */
        val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    }


}

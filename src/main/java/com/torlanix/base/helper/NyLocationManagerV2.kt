/*
 * Tracks the device location with the fused location provider and reports each fix to a
 * ResultCallback. When a Lifecycle is given, onResume starts updates and onPause stops them;
 * without one, the caller must call startLocationUpdates and stopLocationUpdates itself. Each fix
 * is cached in memory and also written to a CouponApi store, so getLocation can fall back to the
 * stored value until this instance gets its own fix.
 */
package com.torlanix.base.helper

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.common.GeoLocation
import app.common.PermissionChecker
import app.common.ResultCallback
import app.resource.ContextResourceProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import preferences.CouponApi

/**
 * Lint's permission check is suppressed because startLocationUpdates returns early unless
 * hasLocationPermission is true.
 */
@SuppressLint("MissingPermission")
internal class NyLocationManagerV2 @JvmOverloads constructor(
    private val permissionChecker: PermissionChecker,
    private val callback: ResultCallback,
    lifecycle: Lifecycle? = null
) : DefaultLifecycleObserver {
    /**
     * The context, client and store are created on first use, so constructing this class does not
     * touch the resource provider singleton.
     */
    private val contextProvider: Context by lazy { ContextResourceProvider.getInstance().context }
    private val providerClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(contextProvider)
    }
    private val locationStore: CouponApi by lazy { CouponApi(contextProvider) }

    private var lastLocation: GeoLocation? = null

    init {
        lifecycle?.addObserver(this)
    }

    fun getLocation(): GeoLocation = lastLocation ?: locationStore.lastKnownLocation

    /**
     * A null result, or one with no last location, is ignored, so nothing is cached or reported.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            val location = locationResult?.lastLocation ?: return
            lastLocation = GeoLocation(location.latitude, location.longitude)
            lastLocation?.let {
                locationStore.lastKnownLocation = it
                callback.handle(it)
            }
        }
    }

    fun hasLocationPermission(): Boolean {
        return permissionChecker.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION) ||
            permissionChecker.hasPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun startLocationUpdates() {
        if (!hasLocationPermission()) return
        val request = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Both intervals are 10000 ms, so updates are requested about every ten seconds and no
            // faster.
            interval = 10000L
            fastestInterval = 10000L
        }
        // Looper.myLooper() is the calling thread's looper, so results arrive on the thread that
        // started the updates.
        providerClient.requestLocationUpdates(request, locationCallback, Looper.myLooper())
    }

    fun stopLocationUpdates() {
        providerClient.removeLocationUpdates(locationCallback)
    }

    override fun onPause(owner: LifecycleOwner) {
        stopLocationUpdates()
    }

    override fun onResume(owner: LifecycleOwner) {
        startLocationUpdates()
    }
}

/*
 * Hands out a context's layout inflater, forwards soft keyboard calls to KeyboardUtils and reports
 * whether device location is on. Each alias calls one shared implementation, so a change there
 * reaches the callers of all its aliases. No state is kept between calls.
 */
package app.util2

import android.content.Context
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.View

/**
 * The layout inflater of a context, the soft keyboard, and the device's location service.
 */
object LayoutInflaterHelper {

    @JvmStatic
    fun from(context: Context): LayoutInflater = LayoutInflater.from(context)

    /**
     * Same result as from; getInflater and getLayoutInflater also go through from.
     */
    @JvmStatic
    fun get(context: Context): LayoutInflater = from(context)

    @JvmStatic
    fun getInflater(context: Context): LayoutInflater = from(context)

    @JvmStatic
    fun getLayoutInflater(context: Context): LayoutInflater = from(context)

    /**
     * Forwards to KeyboardUtils, so a null context or view does nothing; hideSoftInput and
     * hideSoftKeyboard do the same.
     */
    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) = KeyboardUtils.hideKeyboard(context, view)

    @JvmStatic
    fun hideSoftInput(context: Context?, view: View?) = KeyboardUtils.hideKeyboard(context, view)

    @JvmStatic
    fun hideSoftKeyboard(context: Context?, view: View?) = KeyboardUtils.hideKeyboard(context, view)

    @JvmStatic
    fun showKeyboard(context: Context?, view: View?) = KeyboardUtils.showKeyboard(context, view)

    @JvmStatic
    fun showSoftKeyboard(context: Context?, view: View?) = KeyboardUtils.showKeyboard(context, view)

    /** True when the GPS or network location provider of the device is on. */
    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean {
        // A context without a location service reports location as off instead of throwing.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean = isLocationServiceEnabled(context)
}

package app.route.args

import android.os.Bundle
import kotlin.jvm.internal.Intrinsics

object BundleUtils {

    // Fails with the given parameter name when the bundle is null.
    @JvmStatic
    fun hasBundleKey(
        bundle: Bundle?,
        parameterName: String,
        clazz: Class<*>,
        key: String
    ): Boolean {
        // Throws with parameterName when bundle is null, so the !! below never fails.
        Intrinsics.checkNotNullParameter(bundle, parameterName)
        // The class loader must be set before containsKey, which unparcels the bundle, so custom
        // Parcelable values resolve.
        bundle!!.classLoader = clazz.classLoader
        return bundle.containsKey(key)
    }
}

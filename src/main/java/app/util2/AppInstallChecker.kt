package app.util2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Tells whether another app is installed on the device, optionally at or above a version code.
 */
object AppInstallChecker {

    /**
     * False for a null context or package name, for a package that is not installed, and for one
     * whose version code is below minVersionCode.
     */
    @JvmStatic
    @JvmOverloads
    fun isAppInstalled(context: Context?, packageName: String?, minVersionCode: Int = 0): Boolean {
        if (context == null || packageName.isNullOrEmpty()) return false
        return try {
            val info = context.packageManager.getPackageInfo(packageName, 0)
            val versionCode = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
            versionCode >= minVersionCode
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    @JvmOverloads
    fun isInstalled(context: Context?, packageName: String?, minVersionCode: Int = 0): Boolean =
        isAppInstalled(context, packageName, minVersionCode)
}

package rootcheck

import android.content.Context
import com.scottyab.rootbeer.RootBeer

/**
 * Looks for installed root packages and for root binaries on the device.
 */
class PathChecker(context: Context) {

    private val rootBeer = RootBeer(context)

    /**
     * True when any of the given package names is installed.
     */
    fun checkPaths(packages: ArrayList<String>): Boolean {
        return rootBeer.detectRootManagementApps(packages.toTypedArray())
    }

    /**
     * True when a file of this name lies in any of the su directories.
     */
    fun checkBinary(fileName: String): Boolean {
        return rootBeer.checkForBinary(fileName)
    }
}

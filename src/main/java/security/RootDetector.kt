/*
 * Decides whether the device counts as secure by combining local root checks, the ADB setting and
 * a bound service's own root check, and delivers the result as a SecureState to queued callbacks.
 * requestSecureState either answers at once when the app config says to ignore security, or queues
 * the callback and binds the service. onServiceConnected then computes and caches the state,
 * flushes the queue and unbinds. Because isRooted throws until the service is bound, the state can
 * only be computed from the connection callback. Once cached, later requests are answered at once
 * from the stored state.
 */
package security

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.torlanix.IRootDetectionService
import com.torlanix.security.RootDetectionService
import com.scottyab.rootbeer.RootBeerNative
import app.config2.AppConfig
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.NoSuchElementException
import java.util.Scanner
import rootcheck.PathChecker
import rootcheck.RootPaths
import rootlog.RootLogger

class RootDetector(private val context: Context) {

    private val pathChecker = PathChecker(context)
    /**
     * Set when a bind is started and never cleared in this class, so a second bind is never
     * started and later requests rely on the cached secureState.
     */
    private var isBinding = false
    /**
     * Callbacks waiting for a result; the list is emptied each time they are notified.
     */
    private val callbacks: ArrayList<(SecureState) -> Unit> = arrayListOf()

    private lateinit var serviceBinder: IRootDetectionService
    private var isServiceBound = false
    /**
     * Null until the service connects; afterwards reused for every later request.
     */
    private var secureState: SecureState? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            serviceBinder = IRootDetectionService.Stub.asInterface(iBinder)
            isServiceBound = true
            // isSecure needs both ADB off and no root: ADB off and not rooted gives true, while
            // ADB on alone already gives false.
            secureState = SecureState(
                isSecure = !isAdbEnabled() && !isRooted(),
                isRooted = isRooted(),
                isAdbEnable = isAdbEnabled(),
                shouldIgnoreSecuritySetting = shouldIgnoreSecuritySetting()
            )
            notifyCallbacks()
            // The state is cached above, so the connection is dropped once the callbacks have run.
            context.applicationContext.unbindService(this)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            isServiceBound = false
        }
    }

    /**
     * Notify with current secure state and reset callbacks.
     */
    private fun notifyCallbacks() {
        if (callbacks.size <= 0) return
        // With no state yet, the callbacks stay queued for onServiceConnected to flush.
        secureState?.let { state ->
            callbacks.forEach { it(state) }
            callbacks.clear()
        }
    }

    fun requestSecureState(callback: (SecureState) -> Unit) {

        // Bypass path with no binding and no queuing: the callback runs synchronously with a
        // secure, not-rooted state.
        if (shouldIgnoreSecuritySetting()) {
            callback(SecureState(
                isSecure = true,
                isRooted = false,
                isAdbEnable = isAdbEnabled(),
                shouldIgnoreSecuritySetting = shouldIgnoreSecuritySetting()
            ))
            return
        }

        callbacks.add(callback)

        if (!isBinding) {
            val intent = Intent(context, RootDetectionService::class.java)
            context.applicationContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            this.isBinding = true
        }

        // Delivers at once if a state is already cached; on the first request secureState is still
        // null, so this does nothing.
        notifyCallbacks()
    }

    private fun isAdbEnabled(): Boolean {
        // A missing setting reads as 0, and only the exact value 1 counts as enabled.
        return Settings.Secure.getInt(
            context.contentResolver,
            Settings.Global.ADB_ENABLED,
            0
        ) == 1
    }

    private fun isRooted(): Boolean {

        // serviceBinder is lateinit and only assigned on connection, so this guard stops the final
        // service call from running too early.
        if (!isServiceBound) {
            throw IllegalStateException(
                "RootDetectionService not bound yet."
            )
        }

        // Checks run in this order and stop at the first positive one; the service's own check
        // runs only when every local check is negative.
        if (CommonUtils.isRooted()) return true
        if (pathChecker.checkPaths(ArrayList(RootPaths.rootAppPaths.asList()))) return true
        if (pathChecker.checkPaths(ArrayList<String>().apply { addAll(RootPaths.dangerousAppPaths.asList()) })) return true
        if (pathChecker.checkBinary(BINARY_SU)) return true
        if (checkForDangerousProps()) return true
        if (checkForRWPaths()) return true
        if (Build.TAGS?.contains("test-keys") == true) return true
        if (checkSuExists()) return true
        if (checkForRootNative()) return true
        if (pathChecker.checkBinary("magisk")) return true
        if (serviceBinder.isRooted()) return true

        return false
    }

    /**
     * Runs the given command and returns its output split into lines, or null on failure.
     */
    private fun readCommandOutput(command: String): Array<String>? {
        return try {
            val inputStream = Runtime.getRuntime().exec(command).inputStream ?: return null
            // The \A delimiter makes next() return the whole output as one token. Empty output
            // raises NoSuchElementException, which yields null. Trailing empty lines are dropped.
            Scanner(inputStream).useDelimiter("\\A").next()
                .split("\n").dropLastWhile { it.isEmpty() }.toTypedArray()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Looks for system properties that are only set on debuggable or insecure builds.
     */
    private fun checkForDangerousProps(): Boolean {
        val dangerousProps = hashMapOf(
            "ro.debuggable" to "1",
            "ro.secure" to "0"
        )
        val lines = readCommandOutput("getprop") ?: return false
        var result = false
        for (line in lines) {
            for (key in dangerousProps.keys) {
                // getprop prints lines such as [ro.secure]: [0], so a line containing both the key
                // and the bracketed bad value matches. Every match is logged because the loop
                // never stops early.
                if (line.contains(key) && line.contains("[" + dangerousProps[key] + "]")) {
                    RootLogger.logDetection()
                    result = true
                }
            }
        }
        return result
    }

    /**
     * Flags mount points that should be read-only but are mounted read-write.
     */
    private fun checkForRWPaths(): Boolean {
        val lines = readCommandOutput("mount") ?: return false
        var result = false
        for (line in lines) {
            // Fields are space-separated as device, mount point, type and options. For "dev
            // /system ext4 rw,seclabel", args[1] is "/system" and args[3] is "rw,seclabel".
            val args = line.split(" ").dropLastWhile { it.isEmpty() }
            if (args.size < 4) {
                RootLogger.logError("Error formatting mount line: $line")
                continue
            }
            val mountPoint = args[1]
            val mountOptions = args[3]
            for (path in RootPaths.readOnlyMountPaths) {
                if (mountPoint.equals(path, ignoreCase = true)) {
                    // A listed mount point is flagged when any comma-separated option equals rw,
                    // ignoring case. break only leaves the option loop, so later lines are still
                    // checked and logged.
                    for (option in mountOptions.split(",").dropLastWhile { it.isEmpty() }) {
                        if (option.equals("rw", ignoreCase = true)) {
                            RootLogger.logDetection()
                            result = true
                            break
                        }
                    }
                }
            }
        }
        return result
    }

    private fun checkSuExists(): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(arrayOf("which", BINARY_SU))
            // which prints a path when su is found, so any first line of output means it exists.
            // No output, or any throwable, gives false.
            BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
        } catch (e: Throwable) {
            false
        } finally {
            // Runs on success and failure alike so the child process is released.
            process?.destroy()
        }
    }

    private fun checkForRootNative(): Boolean {
        // Without the native library this check is skipped and counts as not rooted.
        if (!RootBeerNative().wasNativeLibraryLoaded()) {
            RootLogger.logError("We could not load the native library to test for root")
            return false
        }
        val suDirectories = RootPaths.getSuDirectories()
        // Each su directory is joined to "su" by plain string concatenation.
        val paths = Array(suDirectories.size) { suDirectories[it] + BINARY_SU }
        val rootBeerNative = RootBeerNative()
        return try {
            rootBeerNative.setLogDebugMessages(true)
            // A count above zero means the native check found root; a missing native method gives
            // false.
            rootBeerNative.checkForRoot(paths) > 0
        } catch (e: UnsatisfiedLinkError) {
            false
        }
    }

    private fun shouldIgnoreSecuritySetting(): Boolean {
        val isAdEnabled = AppConfig.adConfig.value as Boolean
        val isPromotionEnabled = AppConfig.isPromotionEnabled

        // Checks are bypassed when ads are disabled or a promotion is enabled. Only ads on with no
        // promotion enforces them.
        return !isAdEnabled || isPromotionEnabled
    }

    companion object {
        private const val BINARY_SU = "su"
    }
}

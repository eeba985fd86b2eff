/*
 * Collects per-permission results from a reactive permission request and, when the stream
 * completes, asks RxPermissionChecker to classify them and routes the outcome to the listener. The
 * map starts with one null entry per requested permission in request order, and onNext fills
 * entries in as results arrive while reporting each granted one at once. On a rational denial the
 * listener's rationale callback can re-run the whole request with the same permissions.
 */
package app.common

import com.torlanix.base.helper.RxPermissionChecker
import io.reactivex.observers.DisposableObserver
import th.Permission
import java.util.LinkedHashMap

class PermissionObserver(
    private val permissions: Array<String>,
    private val callback: RxPermissionChecker.PermissionListener,
    private val helper: RxPermissionChecker
) : DisposableObserver<Permission>() {

    val permissionStates: LinkedHashMap<String, Permission?> =
        permissions.associateWithTo(linkedMapOf()) { key: String ->
            null
        }

    override fun onComplete() {
        when (
            helper.determineResult(
                permissionStates
            )
        ) {
            RxPermissionChecker.PermissionResult.ALL_GRANTED -> {
                callback.onAllGranted()
            }
            RxPermissionChecker.PermissionResult.RATIONAL_DENIED -> {
                callback.onShowRationale {
                    RxPermissionChecker.requestPermissions(
                        helper,
                        callback,
                        *permissions
                    )
                }
            }
            RxPermissionChecker.PermissionResult.UNRATIONAL_DENIED -> {
                callback.onPermissionsReady()
            }
            else -> {
            }
        }
    }

    override fun onNext(permission: Permission) {
        val key = permission.name
        permissionStates[key] = permission
        if (permission.granted) {
            callback.onPermissionResult(permission)
        }
    }

    /**
     * Errors are swallowed, so neither onComplete nor any listener outcome runs after a failure.
     */
    override fun onError(e: Throwable) {}
}

/*
 * Contract for checking whether the given permissions are held.
 */
package app.common

interface PermissionChecker {
    fun hasPermissions(vararg permissions: String): Boolean
}

/*
 * Immutable snapshot of the security checks handed to RootDetector callbacks.
 */
package security

data class SecureState(
    val isSecure: Boolean,
    val isRooted: Boolean,
    val isAdbEnable: Boolean,
    val shouldIgnoreSecuritySetting: Boolean
)

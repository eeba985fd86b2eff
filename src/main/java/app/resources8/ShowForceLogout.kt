/*
 * Immutable holder for a single force-logout message string.
 */
package app.resources8

data class ShowForceLogout(
    val message: String,
)

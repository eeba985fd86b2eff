/*
 * Holds one process-wide, mutable hibernation interval in seconds, defaulting to 60.
 */
package hibernation

object HibernationConfig {
    var intervalSeconds: Long = 60L
}

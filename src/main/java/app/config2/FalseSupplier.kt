/*
 * Always returns false and reads no config.
 */
package app.config2

internal object FalseSupplier : () -> Any? {
    override fun invoke(): Boolean = false
}

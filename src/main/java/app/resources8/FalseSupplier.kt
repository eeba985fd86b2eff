/*
 * Boolean supplier that always answers false, for any place a () -> Boolean handler should
 * decline.
 */
package app.resources8

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}

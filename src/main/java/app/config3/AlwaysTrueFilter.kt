/*
 * Shared predicate object that accepts every value, including null.
 */
package app.config3

/**
 * 永遠回傳true的Filter
 */
internal object AlwaysTrueFilter : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = true
}

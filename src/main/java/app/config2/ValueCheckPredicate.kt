/*
 * Accepts a string only when it holds a non-whitespace character, so "" and "  " fail.
 */
package app.config2

internal object ValueCheckPredicate : (String) -> Boolean {
    override fun invoke(it: String) = !it.isBlank()
}

/*
 * True only when the string has a non-whitespace character; empty strings fail.
 */
package app.config2

class NonBlankFilterD : (String) -> Boolean {
    override fun invoke(value: String): Boolean = !value.isBlank()
}

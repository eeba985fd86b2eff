/*
 * Rejects empty and whitespace-only strings and accepts all others.
 */
package app.config2

class NonBlankFilterF : (String) -> Boolean {
    override fun invoke(value: String): Boolean = !value.isBlank()
}

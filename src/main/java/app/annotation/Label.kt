/*
 * Lets fields, functions and parameters carry a text label that reflection can read at runtime.
 */
package app.annotation

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Label(
    val value: String = ""
)

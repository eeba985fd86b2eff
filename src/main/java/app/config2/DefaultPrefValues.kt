/*
 * Global mutable defaults: a name and a nullable count starting at zero, reassignable by any
 * caller.
 */
package app.config2

object DefaultPrefValues {
    var defaultName = ""
    var defaultCount: Int? = 0
}

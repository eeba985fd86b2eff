/*
 * Holds one shared LoginComponent; reading it before assignment throws.
 */
package app.config

object LoginComponentHolder {
    lateinit var loginComponent: LoginComponent
}

/*
 * Login providers, each paired with the string value it carries.
 */
package app.auth

enum class LoginProvider(val value: String) {
    Normal("TorlaNix"),
    Facebook("Facebook"),
    ThirdParty("ThirdpartyAuth"),
    Line("Line")
}

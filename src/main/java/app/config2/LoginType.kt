package app.config2

/**
 * The way the member last signed in, as saved by the login screens: none, the shop's own phone
 * and password login, Facebook, LINE or a third-party auth page.
 */
enum class LoginType {
    None,
    Torlanix,
    Facebook,
    Line,
    ThirdParty
}

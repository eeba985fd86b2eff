package webutil

/**
 * True when this page url is the cart's page whose path holds part, matched ignoring case (e.g.
 * "/Pay?k=" for the pay page, "/Pay/Finish" for the order's finish page).
 */
fun String.isPratCart(part: String): Boolean = contains(part, ignoreCase = true)

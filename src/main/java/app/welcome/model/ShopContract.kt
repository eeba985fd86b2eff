/*
 * Both module flags default to false, so ShopContract() sets both false.
 */
package app.welcome.model

data class ShopContract(
    val locationMember: Boolean = false,
    val memberModule: Boolean = false
)

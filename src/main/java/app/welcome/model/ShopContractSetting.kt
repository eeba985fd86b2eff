/*
 * The single CRM flag defaults to false, so ShopContractSetting() needs no arguments.
 */
package app.welcome.model

data class ShopContractSetting(
    val isCrmEnable: Boolean = false
)

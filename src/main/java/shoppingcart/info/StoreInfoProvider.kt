/*
 * Contract for supplying a store's display name, subtitle, description and enabled state.
 */
package shoppingcart.info

interface StoreInfoProvider {
    fun getDisplayName(): String
    fun getSubtitle(): String
    fun getDescription(): String
    fun isEnabled(): Boolean
}

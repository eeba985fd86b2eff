/*
 * Lists the shipping options the cart knows, each tied to a label string resource, a delivery icon
 * and an optional shopping-cart icon. from maps a name string to a constant, falling back to
 * Unknown, and getWording turns a constant into its localized label.
 */
package shipping

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources8.DrawableIds
import app.resources8.StringResourceIds

/**
 * id is the label's string resource; shoppingCartIconId is null for options with no cart icon,
 * such as Home and CashOnDelivery.
 */
enum class ShippingType ( // shipping methods
    @get:StringRes @param:StringRes var id: Int,
    @get:DrawableRes @param:DrawableRes var deliveryIconId: Int,
    @get:DrawableRes @param:DrawableRes var shoppingCartIconId: Int?
) {
    Family(
        StringResourceIds.shoppingcart_shipping_family, DrawableIds.icon_delivery_fami,
        DrawableIds.icon_payment_family
    ),
    SevenEleven(
        StringResourceIds.shoppingcart_shipping_seven,
        DrawableIds.icon_delivery_711,
        DrawableIds.icon_payment_711
    ),
    /**
     * HiLife and HiLifePickup reuse the delivery icon as their cart icon, and CircleKPickup uses
     * one icon for both.
     */
    HiLife(
        StringResourceIds.shoppingcart_shipping_hilife,
        DrawableIds.icon_delivery_hilife,
        DrawableIds.icon_delivery_hilife
    ),
    Home(
        StringResourceIds.shoppingcart_shipping_home,
        DrawableIds.icon_delivery_delivery,
        null
    ),
    LocationPickup(
        StringResourceIds.shoppingcart_shipping_location_pickup,
        DrawableIds.icon_delivery_store,
        null
    ),
    /**
     * Pickup variants share icons with their base option, so icons alone do not tell them apart;
     * only the label differs.
     */
    FamilyPickup(
        StringResourceIds.shoppingcart_shipping_family_pickup,
        DrawableIds.icon_delivery_fami,
        DrawableIds.icon_payment_family
    ),
    SevenElevenPickup(
        StringResourceIds.shoppingcart_shipping_seven_pickup,
        DrawableIds.icon_delivery_711,
        DrawableIds.icon_payment_711
    ),
    SevenElevenTCatPickup(
        StringResourceIds.shoppingcart_shipping_seven_tcat_pickup,
        DrawableIds.icon_delivery_711,
        DrawableIds.icon_payment_711
    ),
    HiLifePickup(
        StringResourceIds.shoppingcart_shipping_hilife_pickup,
        DrawableIds.icon_delivery_hilife,
        DrawableIds.icon_delivery_hilife
    ),
    CircleKPickup(
        StringResourceIds.shoppingcart_shipping_ok_pickup,
        DrawableIds.icon_shipping_ok_mart,
        DrawableIds.icon_shipping_ok_mart
    ),
    CashOnDelivery(
        StringResourceIds.shoppingcart_shipping_cash_on_delivery,
        DrawableIds.icon_delivery_cashondelivery,
        null
    ),
    Oversea(
        StringResourceIds.shoppingcart_shipping_oversea,
        DrawableIds.icon_delivery_overseas,
        null
    ),
    PartialPickup(
        StringResourceIds.shoppingcart_shipping_partial_pickup,
        DrawableIds.icon_delivery_partial_pickup,
        null
    ),
    AlfredPickup(
        StringResourceIds.shoppingcart_shipping_alfred_locker_pickup,
        DrawableIds.icon_product_shipping_alfred_locker,
        DrawableIds.icon_shipping_alfred_locker
    ),
    BelsaDex(
        StringResourceIds.shoppingcart_shipping_retail_store_pickup,
        DrawableIds.icon_delivery_partial_pickup,
        null
    ),
    RetailStoreDelivery(
        StringResourceIds.shoppingcart_shipping_retail_store_delivery,
        DrawableIds.ic_icon_delivery_scooter_solid,
        null
    ),
    DranoTo(
        StringResourceIds.product_tag_e_voucher,
        DrawableIds.ic_icon_eticket,
        null
    ),
    /**
     * Unknown carries -1 for both resource ids and no cart icon, so it must not reach getString or
     * an icon lookup.
     */
    Unknown(-1, -1,null);

    /**
     * Returns an empty string for Unknown instead of calling getString(-1); every other constant
     * resolves its label through the given context.
     */
    fun getWording(context: Context): String {
        if (this == Unknown) {
            return ""
        }
        return context.getString(id)
    }

    companion object {
        @JvmStatic
        fun from(s: String?) : ShippingType {
            // Matching is by exact, case-sensitive constant name: from("Home") gives Home, while
            // from("home"), null or any unlisted name gives Unknown.
            return values().firstOrNull { it.name == s } ?: Unknown
        }
    }
}

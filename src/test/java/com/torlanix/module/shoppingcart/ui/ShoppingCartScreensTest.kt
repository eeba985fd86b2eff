/*
 * Robolectric tests that open the cart, its other-delivery-options page and its store list from
 * the intents the program sends, then check what each page shows and where it leads. Each page
 * goes through `open`, which finds the activity class that the intent resolves to, then creates it
 * and runs its posted work. The two delivery tests first save a cart in ShoppingCartHolder's
 * shared component, because the options page reads it from there. After the confirm button is
 * clicked, those tests read the same component back. The member test stores an auth cookie before
 * the cart activity is created and removes it once the activity exists.
 */
package com.torlanix.module.shoppingcart.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.aldalor.SharedPreferenceStore
import presenters.AppContextHolder
import app.cart.ShoppingCartView.CartLoadType
import app.router2.ActivityNavigator
import app.shoppingcart2.ShoppingCartHolder
import com.torlanix.R
import com.torlanix.base.views.dialog.AlertDialogFragment
import launcher.IntentRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cart and its checkout pages, opened the way the program opens them (the manifest's NyApp). */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartScreensTest {

    /**
     * The Robolectric application, used to resolve intents, read strings and take the shadow that
     * records started activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Asks the package manager which activity handles the intent; the `!!` fails the test if no
     * activity matches.
     */
    private fun open(intent: Intent): AppCompatActivity {
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<AppCompatActivity>
        // setup() takes the activity through create, start and resume, and idling the main looper
        // runs the tasks those steps posted, so views are bound before any assertion.
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aMembersCartWithoutTheServerShowsSystemBusyAndItsOkGoesHome() {
        // A signed-in member: the auth cookie where ReflectionUtils.hasActiveSession looks for it.
        val session = SharedPreferenceStore.getInstance(AppContextHolder.getInstance().appContext).preferences
        // commit() writes at once, so the cookie is already there when the cart activity starts.
        session.edit().putString("com.torlanix.cookie.auth", "member").commit()
        // The navigator starts the cart from the application, so the intent is taken from the
        // application's shadow, not from an activity's.
        ActivityNavigator.toShoppingCart(app)
        // The finally block removes the cookie even if opening fails, so later tests don't start
        // signed in.
        val cart = try {
            open(shadowOf(app).nextStartedActivity) as ShoppingCartActivity
        } finally {
            session.edit().remove("com.torlanix.cookie.auth").commit()
        }
        // False here shows that the cart read the cookie as a signed-in member while it was being
        // created.
        assertFalse(cart.loginPending)

        var dialog: AlertDialogFragment? = null
        // Without a server the cart's request fails off the main thread, so this polls up to 50
        // times, 100 ms apart (about 5 s). Each pass idles the looper so the failure's posted
        // dialog can be added. If it never appears, `dialog` stays null and the `!!` below fails
        // the test.
        for (wait in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            dialog = cart.supportFragmentManager.findFragmentByTag("com.torlanix.dialogs.alertDialog") as AlertDialogFragment?
            if (dialog != null) break
            Thread.sleep(100)
        }
        val shown = (dialog!!.dialog as AlertDialog)
        assertEquals(app.getString(R.string.alert_system_busy), shadowOf(shown).message.toString())
        // The click's handler posts its navigation, so the looper is idled before the started
        // activity is read.
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(cart).nextStartedActivity
        assertEquals("com.torlanix.MainActivity", next.component!!.className)
    }

    /** Stores the cart, then opens its first shipping row's other options the way the checkout page does. */
    private fun openOtherOptions(cart: String): AppCompatActivity {
        // This must come before `open`, since the options page builds its rows from the saved
        // cart.
        ShoppingCartHolder.getShoppingCartComponent().shoppingCartView.saveCartJson(cart)
        val scheme = app.getString(R.string.scheme_shoppingcart_delivery_other_potion)
        // The position extra 0 picks the cart's first shipping group, the "Home" group in
        // `deliveryCart`.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(String.format(IntentRoute.uriFormat, scheme)))
            .addCategory(Intent.CATEGORY_DEFAULT)
            .putExtra("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartDeliveryOtherOptionArgumentProvider.position", 0)
        return open(intent)
    }

    /**
     * Only children that are laid out are counted, and rows without a display-name view are
     * dropped.
     */
    private fun optionRows(page: Activity): List<View> {
        val list = page.findViewById<RecyclerView>(R.id.shoppingcart_other_options_recyclerview)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.other_option_displayname) != null }
    }

    /**
     * `groups` is placed just before "CheckoutType", so a non-empty value must end with a comma.
     * There is one shipping group with Morning (selected, fee 0) and Evening (fee 45).
     */
    private fun deliveryCart(payTypes: String, groups: String) = """{"Data":{$groups"CheckoutType":{"DisplayPayTypeList":[$payTypes],
        "DisplayShippingTypeList":[{"ShippingProfileTypeDef":"Home","Name":"Home delivery","DeliveryTypeList":[
          {"Id":1,"TypeName":"Morning","TemperatureTypeDef":"Normal","IsSelected":true,"TotalFee":0},
          {"Id":2,"TypeName":"Evening","TemperatureTypeDef":"Normal","IsSelected":false,"TotalFee":45}]}]}}}"""

    @Test
    fun otherDeliveryOptionsOpenFromTheCheckoutSchemeAndConfirmTheTappedOne() {
        val page = openOtherOptions(deliveryCart("", ""))
        // The title comes from the shipping group's Name.
        assertEquals("Home delivery", page.supportActionBar!!.title)
        val rows = optionRows(page)
        assertEquals(listOf("Morning", "Evening"),
            rows.map { it.findViewById<TextView>(R.id.other_option_displayname).text.toString() })
        assertEquals(listOf(app.getString(R.string.shoppingcart_free_shipping_fee), "45"),  // the row formats the number only
            rows.map { it.findViewById<TextView>(R.id.other_option_fee).text.toString() })
        // Tapping Evening only marks it on the page; the confirm click writes the choice back to
        // the stored cart.
        rows[1].performClick()
        page.findViewById<View>(R.id.shoppingcart_other_options_bottom_confirm).performClick()

        val cartData = ShoppingCartHolder.getShoppingCartComponent().shoppingCartView
        val chosen = cartData.shoppingCart.shoppingCartData.selectedCheckoutShippingTypeGroup.deliveryTypeList
        // [false, true] means the selection moved from Morning to Evening in the shared cart.
        assertEquals(listOf(false, true), chosen.map { it.isSelected })
        assertEquals(CartLoadType.Calculate, cartData.getLoadType())
        assertTrue(page.isFinishing)
    }

    @Test
    fun freeDeliveryForACartOfGiftCouponsOnlySwitchesPaymentToFreeOfCharge() {
        // The pay types are CreditCardOnce and FreeOfCharge. There is an empty sale-page group
        // list and one gift group. No row is tapped, so Morning (fee 0) stays chosen.
        val page = openOtherOptions(deliveryCart(
            """{"StatisticsTypeDef":"CreditCardOnce"},{"StatisticsTypeDef":"FreeOfCharge"}""",
            """"SalePageGroupList":[],"SalePageGiftCyteRoGroupList":[{}],"""))
        page.findViewById<View>(R.id.shoppingcart_other_options_bottom_confirm).performClick()
        val data = ShoppingCartHolder.getShoppingCartComponent().shoppingCartView.shoppingCart.shoppingCartData
        assertEquals("FreeOfCharge", data.selectedCheckoutPayTypeGroup.statisticsTypeDef)
    }

    @Test
    fun storeListOpensFromItsSchemeAndShowsNoStoresWithoutTheServer() {
        // The intent app.clicks.ClickDispatcher builds for a shipping row's store list link.
        val scheme = app.getString(R.string.scheme_shoppingcart_store_list)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(String.format(IntentRoute.uriFormat, scheme)))
            .addCategory(Intent.CATEGORY_DEFAULT)
            .putExtra("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartStoreListArgumentProvider.type", 1)
        val page: Activity = open(intent)
        assertEquals(app.getString(R.string.shoppingcart_store_list), (page as AppCompatActivity).supportActionBar!!.title)
        // No server answers, so the list adapter has no items.
        assertEquals(0, page.findViewById<RecyclerView>(R.id.shoppingcart_storelist_recyclerview).adapter!!.itemCount)
    }
}

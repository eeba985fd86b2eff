/*
 * Robolectric tests that drive the shopping cart end to end against TestShopServer, which is
 * started before every test. Private helpers sign in and add lines through the app's own API
 * services, read the server's cart back as a SKU-to-quantity map, and walk view trees to find
 * rows, texts and dialogs. They also lay lists out at a fixed tall size so RecyclerViews bind
 * every row. Each test reaches a screen through the app's navigation and uses `started` to build
 * whatever activity the last screen launched. `TestShopServer.await` polls until asynchronous
 * loads have settled, and the signed-in tests call signIn before adding to or reading the cart.
 */
package com.torlanix.module.shoppingcart.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import apiclient.LoginApiServiceHolder
import app.aldalor.SharedPreferenceStore
import app.cache.nb.BuyExtraView
import app.cache.nb.SalePageCardView
import app.common.ReflectionUtils
import app.common.ShoppingCartCounter
import app.config2.AppConfig
import app.resources5.NyRouterEngine
import app.route.args.CouponRouteFactory
import app.router2.ActivityNavigator
import com.google.android.gms.wallet.PaymentData
import com.google.gson.JsonParser
import com.torlanix.MainActivity
import com.torlanix.MemberSession
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.data.model.shoppingcart.buyextra.BuyExtraData
import com.torlanix.data.model.shoppingcart.buyextra.SalePage
import com.torlanix.module.login.LoginMainActivity
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutAndDeliveryFragment
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.declaration.offlinepay.CustomOfflinePaymentDeclarationFragment
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment
import com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia.RalreNiaFragment
import com.torlanix.module.shoppingcart.ui.payready.PayReadyFragment
import com.torlanix.product.ProductPageActivity
import com.torlanix.product.sku.ProductSKUDialogFragment
import com.torlanix.product.sku.SkuButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import presenters.AppContextHolder
import router2.openProductPageById
import shoppingcart.api.ShoppingCartApi
import tech.cherri.tpdirect.api.TPDGooglePay
import java.net.HttpURLConnection
import java.math.BigDecimal
import java.net.URL
import java.time.Duration

/** The cart and checkout jobs, from MainActivity's cart tab against the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartJobsTest {

    /**
     * The Robolectric application; it supplies string resources and the package manager, and it is
     * the fallback queue when `started` looks for launched activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each test's API calls and screens find the server already
     * listening.
     */
    @Before
    fun server() = TestShopServer.start()

    /** The member signs in with the app's password login call, which stores the auth cookie. */
    private fun signIn() {
        // runBlocking waits for the login call to finish, so the cookie is stored before signIn
        // returns and the next API call is made.
        val answer = runBlocking {
            // The shop id comes from AppConfig, the same one the cart calls below pass, so login
            // and cart requests go to the same shop.
            LoginApiServiceHolder.loginApiService.loginTorlaNixMember("886", 1, "0912345678", AppConfig.instance.shopId,
                "tea-2026", "AndroidApp", "Mobile", "1", "", null, null, null, null).body()
        }
        // `!!` turns a missing body into a NullPointerException; any return code other than the
        // expected one fails the test here, before any cart call is made.
        assertEquals("API3091", answer!!.ReturnCode)
    }

    /** Puts [qty] of a SKU in the cart with the product page's add-to-cart call. */
    private fun addToCart(salePageId: Long, skuId: Long, qty: Int) {
        // blockingFirst waits for the observable's first answer, so the line is already in the
        // server's cart when the next step runs.
        val answer = ShoppingCartApi.getService().getAddToShoppingCartRx(AppConfig.instance.shopId, salePageId, skuId, qty, "", 0).blockingFirst()
        assertEquals("API5101", answer.ReturnCode)
    }

    /** The server's cart as the app reads it: SKU id to quantity. */
    private fun serverCart(): Map<Long, Int> {
        // The cart call returns raw JSON text, so it is parsed here rather than read through a
        // model class.
        val json = ShoppingCartApi.getService().getShoppingCart(AppConfig.instance.maxRetryCount, "", null, "", "", 4).blockingFirst()
        // Throws if the answer has no "Data" object, which makes a failed cart read fail the test
        // at once.
        val data = JsonParser.parseString(json).asJsonObject["Data"].asJsonObject
        // Each group's TelreMex array is flattened into one list of lines. associate keeps the
        // last quantity if a SKU appears twice. Groups [[1011 qty 2], [1042 qty 1]] give {1011=2,
        // 1042=1}, and no groups give the empty map the removal tests expect.
        return data["SalePageGroupList"].asJsonArray.flatMap { it.asJsonObject["TelreMex"].asJsonArray }
            .associate { it.asJsonObject["SaleProductSKUId"].asLong to it.asJsonObject["Qty"].asInt }
    }

    /**
     * Depth-first, parent before children, with the root included; hidden and detached views are
     * returned too, so callers filter as needed.
     */
    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    /**
     * Only views whose whole ancestor chain is visible count. EditTexts and Buttons are TextViews,
     * so their labels are included.
     */
    private fun texts(view: View) = views(view).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /**
     * Throws a NullPointerException when the view holds no view with this id.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Polls for the next launched intent, first on `from` and then on the application, because
     * nextStartedActivity removes the intent it returns. The activity built is whatever the intent
     * names; `type` only fixes T, and the cast is unchecked, so a mismatch shows up where the
     * caller uses the result.
     */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        // The lambda stores each poll's result in `intent`, and the loop stops at the first
        // non-null one.
        assertTrue(TestShopServer.await { intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity; intent != null })
        // The suppression covers the unchecked cast of the loaded class below.
        @Suppress("UNCHECKED_CAST")
        val name = intent!!.component?.className ?: app.packageManager.resolveActivity(intent!!, 0)!!.activityInfo.name
        // Loaded by name because implicit intents only name their target after resolution; setup()
        // takes the new activity through create, start and resume.
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get() as T
    }

    /** MainActivity's cart tab: the screen it starts. */
    private fun openCartTab(): ShoppingCartActivity {
        // A fresh MainActivity on every call, so each test starts from the bottom navigation.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // The cart tab is found by its content description; the first match in tree order is
        // clicked.
        views(main.window.decorView).first { it.contentDescription == app.getString(R.string.content_des_bottom_navi_cart) }.performClick()
        // The tab launches ShoppingCartActivity as a separate activity, which `started` picks up
        // from the launch queue.
        return started(main, ShoppingCartActivity::class.java)
    }

    /**
     * Null until the cart activity has put a fragment into its content frame.
     */
    private fun page(cart: ShoppingCartActivity): Fragment? = cart.supportFragmentManager.findFragmentById(R.id.shoppingcart_content_frame)

    /** The check-sale page once the server's cart is drawn, its list tall enough for every row. */
    private fun checkSalePage(cart: ShoppingCartActivity, title: String): ShoppingCartCheckSalePageFragment {
        // The elvis operator binds tighter than `>`, so a missing page or adapter counts as zero
        // rows while the server answer is still loading.
        assertTrue(TestShopServer.await(15) { (page(cart) as? ShoppingCartCheckSalePageFragment)?.adapter?.itemCount ?: 0 > 0 })
        val page = page(cart) as ShoppingCartCheckSalePageFragment
        // The list is laid out on every poll, because a row's title becomes a visible TextView
        // only after the RecyclerView binds it.
        assertTrue(TestShopServer.await(15) { texts(layOut(page)).contains(title) })
        return page
    }

    /** The page's list laid out tall enough for every row. */
    private fun layOut(page: ShoppingCartCheckSalePageFragment): RecyclerView = page.mRecyclerView.apply {
        // An exact 1080 by 6000 size makes the RecyclerView bind every row that fits in 6000
        // pixels, not just the first screen.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
    }

    /**
     * Lays the list out again before searching, because rows are rebound after each server update;
     * callers call row() afresh after every change rather than holding an old view. It throws
     * NoSuchElementException if no row has the title.
     */
    private fun row(page: ShoppingCartCheckSalePageFragment, title: String): View = views(page.requireView().also { layOut(page) })
        .first { it.id == R.id.shoppingcart_salepage_item_view && text(it, R.id.item_title) == title }

    /**
     * Used for both the check-sale page and the checkout page, because both show the total under
     * the same id.
     */
    private fun footer(page: Fragment) = text(page.requireView(), R.id.footer_total_payment)

    /** The dialog last shown, while it shows (platform or AppCompat). */
    private fun dialog(): android.app.Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Fails with a NullPointerException when no dialog is showing.
     */
    private fun dialogMessage() = dialog()!!.findViewById<TextView>(android.R.id.message).text.toString()

    /**
     * Both dialog classes expose getButton with the same `which` constants, so one helper serves
     * platform and AppCompat dialogs.
     */
    private fun pressDialogButton(which: Int) {
        // When no dialog is showing, or a dialog has no buttons, this throws an AssertionError
        // rather than clicking nothing.
        when (val shown = dialog()) {
            is android.app.AlertDialog -> shown.getButton(which)
            is androidx.appcompat.app.AlertDialog -> shown.getButton(which)
            else -> throw AssertionError("no dialog")
        }.performClick()
    }

    /**
     * The totals follow the promotion: 480 x 2 = 960, less 10% (96) is 864, plus the cup's 350
     * gives 1,214.
     */
    @Test
    fun theCartTabShowsTheServersCartAndItsChangesReachTheServer() {
        // The member has to be signed in before addToCart, since the add call below expects
        // success.
        signIn()
        addToCart(101, 1011, 2)   // Oolong 480 x 2: two tea products, 10% off them (promotion 31)
        addToCart(104, 1042, 1)   // Ceramic cup 350
        val cart = openCartTab()
        val page = checkSalePage(cart, "Ceramic Tea Cup")
        // The row shows 960 (480 x 2) before the promotion; the discount appears only in the
        // footer total.
        assertEquals(listOf("2", "960"), listOf(text(row(page, "Oolong Tea 150g"), R.id.item_qty_number), text(row(page, "Oolong Tea 150g"), R.id.item_payment)))
        // 960 - 96 + 350 = 1,214.
        assertEquals("NT$1,214", footer(page))

        // One more cup: the server's line and the totals follow.
        row(page, "Ceramic Tea Cup").findViewById<View>(R.id.btn_sku_increase).performClick()
        // A second cup gives 864 + 350 x 2 = 1,564 once the server's recalculated cart is drawn
        // again.
        assertTrue(TestShopServer.await(15) { footer(page) == "NT$1,564" })
        assertEquals("2", text(row(page, "Ceramic Tea Cup"), R.id.item_qty_number))
        // Read straight from the server, so this checks that the tap was sent and not only drawn.
        assertEquals(mapOf(1011L to 2, 1042L to 2), serverCart())

        // The oolong taken out: the server's cart, the totals and the badge.
        row(page, "Oolong Tea 150g").findViewById<View>(R.id.item_cancel_btn).performClick()
        // Removal asks for confirmation first; the positive button sends it.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        // With no tea left the promotion falls away: 350 x 2 = 700.
        assertTrue(TestShopServer.await(15) { footer(page) == "NT$700" })
        assertEquals(mapOf(1042L to 2), serverCart())
        // The badge counts quantities, so two cups give 2.
        assertTrue(TestShopServer.await { ShoppingCartCounter.cartItemCount.value == 2 })

        // The last line taken out: the empty cart page.
        row(page, "Ceramic Tea Cup").findViewById<View>(R.id.item_cancel_btn).performClick()
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        // Only the empty view is shown once the last line is gone; the content view is hidden.
        assertTrue(TestShopServer.await(15) { page.emptyView.isShown && !page.contentView.isShown })
        assertEquals(emptyMap<Long, Int>(), serverCart())
        assertTrue(TestShopServer.await { ShoppingCartCounter.cartItemCount.value == 0 })
    }

    @Test
    fun theCartShowsItsPromotionsAndTakesAPromoCodeOfTheData() {
        // The same cart as the first test, so the footer starts at 1,214 before any code is
        // applied.
        signIn()
        addToCart(101, 1011, 2)
        addToCart(104, 1042, 1)
        val cart = openCartTab()
        // Waits for the promotion's title, drawn in the list, rather than a product title.
        val page = checkSalePage(cart, "Buy 2 teas, get 10% off")
        assertEquals("NT$1,214", footer(page))

        // The coupon block opens the cart's coupon selector, where a code is keyed in.
        views(page.requireView()).first { it.findViewById<View>(R.id.coupon_usage_container) != null && it.parent == page.mRecyclerView }.performClick()
        // The selector takes the page's place in the content frame; waiting for isResumed makes
        // sure its view exists before it is searched.
        assertTrue(TestShopServer.await { page(cart) is RalreNiaFragment && page(cart)!!.isResumed })
        // The selector's view is read once; keyIn below reuses it for both codes.
        val selector = page(cart)!!.requireView()
        // The code is typed into the field and sent only when the confirm button is tapped.
        fun keyIn(code: String) {
            selector.findViewById<EditText>(R.id.coupon_selector_keyin_edit_text).setText(code)
            selector.findViewById<View>(R.id.coupon_selector_keyin_confirm_button).performClick()
        }
        keyIn("NOPE")
        // An unknown code gets the server's message in a dialog, and the selector stays open.
        assertTrue(TestShopServer.await { dialog() != null })
        assertEquals("The code NOPE is not valid.", dialogMessage())
        // Dismisses the error so the next code can be keyed in.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)

        keyIn("TEA100")
        // After a valid code the frame goes back to a check-sale page, found again through
        // page(cart), and the total is 1,214 - 100 = 1,114.
        assertTrue(TestShopServer.await(15) { page(cart) is ShoppingCartCheckSalePageFragment && footer(page(cart)!!) == "NT$1,114" })
    }

    /**
     * The coupon block is the direct RecyclerView child that holds the coupon container; the list
     * is laid out first so the block is bound.
     */
    private fun couponBlock(page: ShoppingCartCheckSalePageFragment): View = views(layOut(page))
        .first { it.findViewById<View>(R.id.coupon_usage_container) != null && it.parent == page.mRecyclerView }

    @Test
    fun claimAllTakesTheMembersCouponsAndASecondClaimGetsTheServersMessage() {
        signIn()
        // One oolong (480) is enough for the cart to show its coupon block.
        addToCart(101, 1011, 1)
        val cart = openCartTab()
        val page = checkSalePage(cart, "Oolong Tea 150g")
        // The block's count string, formatted with "1", shows that one coupon is waiting to be
        // claimed.
        assertTrue(TestShopServer.await { texts(couponBlock(page)).contains(app.getString(R.string.coupon_unclaimed_coupon_count, "1")) })

        // The coupon centre's list offers the coupon the member can take; its claim-all takes it.
        CouponRouteFactory.routeCouponMain("list", "cytero").navigate(cart, null)
        // AppCompatActivity only fixes the type; the coupon centre is whatever activity the route
        // launched.
        val centre = started(cart, AppCompatActivity::class.java)
        // Waits for a dialog that offers claim-all among its texts.
        assertTrue(TestShopServer.await { dialog() != null && texts(dialog()!!.window!!.decorView).contains(app.getString(R.string.coupon_claim_all_coupon)) })
        // Claims the coupon through the centre's dialog.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The toast confirms that the claim reached the server.
        assertTrue(TestShopServer.await { ShadowToast.getTextOfLatestToast() == app.getString(R.string.coupon_receive_success) })
        // Once claimed, the centre no longer offers claim-all.
        assertTrue(TestShopServer.await { !texts(centre.window.decorView).contains(app.getString(R.string.coupon_claim_all_coupon)) })

        // Back in the cart, drawn before: its claim-all finds nothing left, and the cart reloads without it.
        couponBlock(page).findViewById<View>(R.id.claim_all_coupon_button).performClick()
        // The cart's block was drawn before the claim, so its button is still there; the server
        // answers that nothing is left.
        assertTrue(TestShopServer.await { dialog() != null && dialogMessage() == "There are no coupons left for you to claim." })
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        // After the cart reloads, the claim-all button is no longer shown.
        assertTrue(TestShopServer.await(15) { !couponBlock(page).findViewById<View>(R.id.claim_all_coupon_button).isShown })
    }

    @Test
    fun aSendToCartCodePutsItsLinesInTheCartAndAnUnknownCodeGetsTheServersMessage() {
        signIn()
        // The cart is not opened through this activity; it only serves as the `from` of `started`,
        // which also checks the application's queue.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // The router keeps the context of the first NyApp of this JVM; a new process has this test's application.
        NyRouterEngine.appContext = app
        // As the member data page hands the cart its code on (ActivityNavigator.openWithBundle).
        ActivityNavigator.openWithBundle(Bundle().apply { putString("sendToCartCode", "TEATIME") })
        // The bundle opens the cart activity, which sends the code to the server before the
        // check-sale page loads.
        val cart = started(main, ShoppingCartActivity::class.java)
        val page = checkSalePage(cart, "Tea Cookies")
        // The toast is the app's add-to-cart success message.
        assertEquals(app.getString(R.string.add_cart_success), ShadowToast.getTextOfLatestToast())
        // The code TEATIME put in one oolong (1011) and two of SKU 1071.
        assertEquals(mapOf(1011L to 1, 1071L to 2), serverCart())
        // The oolong line is drawn as well, not only the line whose title was awaited.
        assertTrue(texts(layOut(page)).contains("Oolong Tea 150g"))

        // A second, unknown code opens another cart activity.
        ActivityNavigator.openWithBundle(Bundle().apply { putString("sendToCartCode", "NOPE") })
        started(cart, ShoppingCartActivity::class.java)
        // The server's rejection arrives as a dialog.
        assertTrue(TestShopServer.await { dialog() != null })
        // The message text comes from the server.
        assertEquals("The code NOPE is not valid.", dialogMessage())
        // The rejected code leaves the cart exactly as the first code left it.
        assertEquals(mapOf(1011L to 1, 1071L to 2), serverCart())
    }

    /**
     * The next-step button is enabled only once the page has loaded, so the test waits before
     * tapping it.
     */
    private fun openCheckout(cart: ShoppingCartActivity, page: ShoppingCartCheckSalePageFragment): ShoppingCartCheckoutAndDeliveryFragment {
        assertTrue(TestShopServer.await { page.nextStepButton.isEnabled })
        // Tapping next step replaces the check-sale page with the checkout page in the same frame.
        page.nextStepButton.performClick()
        // Returns only once the payment list has rows, since the checkout fills it from the
        // server.
        assertTrue(TestShopServer.await { (page(cart) as? ShoppingCartCheckoutAndDeliveryFragment)?.mCheckoutListView?.childCount ?: 0 > 0 })
        return page(cart) as ShoppingCartCheckoutAndDeliveryFragment
    }

    /**
     * Only direct children, which are the radio rows of the shipping and payment lists.
     */
    private fun rows(list: ViewGroup) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Each payment row's display name, in list order.
     */
    private fun payNames(checkout: ShoppingCartCheckoutAndDeliveryFragment) = rows(checkout.mCheckoutListView).map { text(it, R.id.checkout_radio_displayname) }

    @Test
    fun deliveryPaymentAndStorePickUpComeFromTheShopsSettings() {
        signIn()
        // Home delivery's 100 fee is charged on top of this 480.
        addToCart(101, 1011, 1)   // 480
        val cart = openCartTab()
        val checkout = openCheckout(cart, checkSalePage(cart, "Oolong Tea 150g"))
        // Read once; the list is read again later because picking a shipping type can rebuild it.
        val shipping = rows(checkout.mShippingListView)
        // The shipping types appear in the order the shop's settings give them.
        assertEquals(listOf("Home delivery", "Store pick-up"), shipping.map { text(it, R.id.shipping_radio_displayname) })
        // Store pick-up shows the app's free-shipping text instead of an amount.
        assertEquals(listOf("NT$100", app.getString(R.string.shoppingcart_free_shipping_fee)), shipping.map { text(it, R.id.shipping_radio_totalfee) })
        assertTrue(texts(shipping[0]).contains("Free delivery over NT$1,500"))   // the shop's display setting of home delivery
        // Payment types for home delivery, in the server's order.
        assertEquals(listOf("Cash on delivery", "Bank transfer", "Google Pay"), payNames(checkout))
        // The bank transfer row, second in the list, shows the shop's note.
        assertTrue(texts(rows(checkout.mCheckoutListView)[1]).contains("Transfers from Tea Bank are free"))
        // 480 + 100 delivery = 580.
        assertEquals("NT$580", footer(checkout))

        // Store pick-up: its pay types and no fee, from the server's calculation.
        shipping[1].performClick()
        // The payment list rebuilds from the server's calculation; the test waits for a type that
        // only pick-up offers.
        assertTrue(TestShopServer.await(15) { payNames(checkout).contains("Pay at the tea house") })
        // Cash on delivery drops out and the tea-house payment appears in its place.
        assertEquals(listOf("Bank transfer", "Pay at the tea house", "Google Pay"), payNames(checkout))
        // Pick-up has no fee, so the total is the product's 480.
        assertEquals("NT$480", footer(checkout))

        // Its store list: the shop's stores that take pick-ups.
        rows(checkout.mShippingListView)[1].findViewById<View>(R.id.shipping_radio_store_pickup).performClick()
        // The store list opens as its own activity.
        val stores = started(cart, AppCompatActivity::class.java)
        assertTrue(TestShopServer.await { texts(stores.window.decorView).contains("Taipei Tea House") })
        // Checked after the list has loaded, so a store that does not take pick-ups is known to be
        // left out rather than not yet drawn.
        assertTrue(!texts(stores.window.decorView).contains("Taichung Tea House"))

        // The bank transfer's description: the shop's payment information.
        rows(checkout.mCheckoutListView)[payNames(checkout).indexOf("Bank transfer")].findViewById<View>(R.id.checkout_radio_banks).performClick()
        // The declaration page takes the frame's place within the same activity.
        assertTrue(TestShopServer.await { page(cart) is CustomOfflinePaymentDeclarationFragment })
        assertTrue(TestShopServer.await { texts(page(cart)!!.requireView()).contains("Transfer within 3 days") })
    }

    /**
     * The first WebView in tree order; it throws if the page has none.
     */
    private fun findWebView(view: View): WebView = views(view).filterIsInstance<WebView>().first()

    /** The preview's group rows, once the server's groups are drawn with their pictures. */
    private fun previewGroups(cart: ShoppingCartActivity): List<View> {
        // The longer limit allows for pictures that arrive after the groups are drawn.
        assertTrue(TestShopServer.await(15) {
            // Picasso hands its pictures over in batches, 200 ms apart on the clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // Waits until at least one product image in the preview has a drawable.
            views(cart.window.decorView).any { it.id == R.id.shopping_cart_preview_product_image && (it as ImageView).drawable != null }
        })
        // The groups are the direct children of the preview container.
        val container = page(cart)!!.requireView().findViewById<ViewGroup>(R.id.shopping_cart_preview_container)
        return (0 until container.childCount).map { container.getChildAt(it) }
    }

    @Test
    fun fromTheProgramsStartTheCartTabShowsThePreviewThenTheCartAndTheOrderIsPlaced() {
        // The program starts as a guest; logging in goes through the member tab.
        val main = MemberSession.startProgram()
        val login = MemberSession.openMemberTab(main) as LoginMainActivity
        MemberSession.logIn(login, "0912345678", "tea-2026")
        // The login screen finishes itself once a session exists.
        assertTrue(TestShopServer.await { ReflectionUtils.hasActiveSession() && login.isFinishing })
        // 300 x 3 = 900, plus 100 delivery, is 1,000.
        addToCart(106, 1061, 3)   // Pineapple cake 300 x 3 + home delivery 100
        // The cart tab is tapped on the same MainActivity that was used to log in.
        views(main.window.decorView).first { it.contentDescription == app.getString(R.string.content_des_bottom_navi_cart) }.performClick()
        val cart = started(main, ShoppingCartActivity::class.java)

        // The preview: one group of home-delivery products, its count and the cake's picture.
        val groups = previewGroups(cart)
        // One group, made up of its shipping type and its item count.
        assertEquals(listOf(listOf("Home delivery", "1 items")), groups.map { texts(it) })
        // Tapping the group opens the check-sale page for that group.
        groups[0].performClick()
        val checkout = openCheckout(cart, checkSalePage(cart, "Pineapple Cake"))
        // 900 + 100 = 1,000.
        assertEquals("NT$1,000", footer(checkout))
        // The payment row that starts selected is cash on delivery.
        assertEquals("Cash on delivery", payNames(checkout)[rows(checkout.mCheckoutListView).indexOfFirst { it.isSelected }])
        // Placing the order loads the pay page in the next fragment's web view.
        checkout.mShoppingCartBottomNextStep.performClick()
        assertTrue(TestShopServer.await(15) { page(cart) is PayReadyFragment })
        // The URL was recorded by the shadow; the page itself is fetched below.
        val web = findWebView(page(cart)!!.requireView())
        val payPage = shadowOf(web).lastLoadedUrl
        // The URL is also the assertion message, so a failure shows what was loaded.
        assertTrue(payPage, payPage.contains("/Pay?k="))

        // The pay page's "Place order" button, as the web view would post it with the member's cookie.
        val auth = SharedPreferenceStore.getInstance(AppContextHolder.getInstance().appContext).authCookie
        // Sends the member's cookie on each request. For POST it sets the method and an empty body
        // before the response body is read. inputStream throws an IOException on an error status,
        // which fails the test.
        fun open(url: String, post: Boolean) = (URL(url).openConnection() as HttpURLConnection).apply {
            setRequestProperty("Cookie", "AUTH=$auth")
            if (post) { requestMethod = "POST"; doOutput = true; outputStream.close() }
        }.inputStream.bufferedReader().readText()
        // The first form action in the pay page's HTML; `!!` fails the test when there is none.
        val action = Regex("action=\"([^\"]+)\"").find(open(payPage, false))!!.groupValues[1]
        // A relative action is resolved against the pay page's URL, by java.net.URL's rules.
        val finishUrl = URL(URL(payPage), action).toString()
        val finishPage = open(finishUrl, true)
        // The app's WebViewClient sees the finish URL as though the web view had gone there; the
        // web view itself never loads it.
        shadowOf(web).webViewClient.onPageStarted(web, finishUrl, null)

        // The finish page is the assertion message; it has to name the order, the product and the
        // total.
        assertTrue(finishPage, finishPage.contains("Order TG00000001 placed") && finishPage.contains("Pineapple Cake") && finishPage.contains("1000"))
        // Placing the order emptied the server's cart.
        assertEquals(emptyMap<Long, Int>(), serverCart())
        // The badge follows the emptied cart.
        assertTrue(TestShopServer.await { ShoppingCartCounter.cartItemCount.value == 0 })

        // My orders, from the member zone's dashboard: the order the server keeps, and its detail through its link.
        val zone = MemberSession.openMemberTab(main)
        val list = zone.findViewById<RecyclerView>(R.id.brivanor_recyclerview)
        // Each poll scrolls to position 1, so the RecyclerView creates and binds that holder,
        // which is the dashboard.
        assertTrue(TestShopServer.await(20) { list.scrollToPosition(1); list.findViewHolderForAdapterPosition(1) != null })
        val dashboard = list.findViewHolderForAdapterPosition(1)!!.itemView
        fun toShip() = text(dashboard.findViewById(R.id.brivanor_dashboard_order_status_wait_for_shipping), R.id.dashboard_order_status_item_count)
        // The result of this await is ignored; the assertion on the next line reports the count
        // that was actually shown.
        TestShopServer.await { toShip() == "1" }
        assertEquals("1", toShip())   // the order waits to ship
        dashboard.findViewById<View>(R.id.brivanor_dashboard_order_button).performClick()
        // The order list opens as another activity, and its web view's URL is read back.
        val ordersUrl = MemberSession.loadedUrl(MemberSession.started(zone))
        // The detail link is the anchor whose text is the order number.
        val detail = Regex("href=\"([^\"]+)\">TG00000001<").find(MemberSession.fetch(ordersUrl))!!.groupValues[1]
        // The relative href is resolved against the list's URL before it is fetched.
        assertTrue(MemberSession.fetch(URL(URL(ordersUrl), detail).toString()).contains("Pineapple Cake"))
    }

    /** A signed-in member's Pineapple Cake taken to checkout, Google Pay chosen and the next step tapped; the cart screen. */
    private fun checkoutWithGooglePay(): ShoppingCartActivity {
        // Granted on the application before the flow starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        signIn()
        addToCart(106, 1061, 1)
        val cart = openCartTab()
        val checkout = openCheckout(cart, checkSalePage(cart, "Pineapple Cake"))
        // Index 2 is Google Pay in the home-delivery payment list (cash, bank transfer, Google
        // Pay).
        rows(checkout.mCheckoutListView)[2].performClick()
        // getOrNull allows for the list being rebuilt while the selection is applied.
        assertTrue(TestShopServer.await(15) { rows(checkout.mCheckoutListView).getOrNull(2)?.isSelected == true })
        // The caller checks what the tap leads to: a dialog or the pay page.
        checkout.mShoppingCartBottomNextStep.performClick()
        return cart
    }

    @Test
    fun googlePayReachesItsStandInAndNothingIsPaid() {
        val cart = checkoutWithGooglePay()
        // With the default test answer, the next step ends in a dialog.
        assertTrue(TestShopServer.await { dialog() != null })
        assertEquals("Google Pay is unavailable.", dialogMessage())
        // The flow stays on the checkout page.
        assertTrue(page(cart) is ShoppingCartCheckoutAndDeliveryFragment)
        // Nothing was ordered, so the cart is unchanged.
        assertEquals(mapOf(1061L to 1), serverCart())
    }

    @Test
    fun aGooglePayPrimeTheServerDoesNotChargeOpensThePaymentsErrorPage() {
        // Set before the flow starts and reset in finally, so later tests see Google Pay's default
        // answer.
        TPDGooglePay.setTestAnswer(true, "prime-of-the-test")
        // The try/finally makes sure the test answer is reset even when an assertion fails.
        try {
            val cart = checkoutWithGooglePay()
            // With the answer set, the next step reaches the pay page.
            assertTrue(TestShopServer.await(15) { page(cart) is PayReadyFragment })
            // The pay page is a web view inside PayReadyFragment.
            val web = findWebView(page(cart)!!.requireView())
            // The pay page URL, fetched below to read its button.
            val payPage = shadowOf(web).lastLoadedUrl

            // The pay page's "Pay" button calls the app's bridge with its arguments; then Google Pay's sheet answers (request code 102, GooglePayPayment's).
            val (data, type) = Regex("android\\.onClickPaymentButton\\('([^']*)', '([^']*)'\\)").find(MemberSession.fetch(payPage))!!
                .destructured.let { (d, t) -> d.replace("&quot;", "\"").replace("&amp;", "&") to t }
            (shadowOf(web).getJavascriptInterface("android") as PayReadyFragment).onClickPaymentButton(data, type)
            // A successful result with an empty JSON payment data, delivered to the cart activity
            // as the payment sheet's answer.
            cart.onActivityResult(102, Activity.RESULT_OK, Intent().putExtra(PaymentData.EXTRA_KEY, "{}"))

            // The server refuses the charge, and the web view is sent to the error redirect.
            assertTrue(TestShopServer.await(15) { shadowOf(web).lastLoadedUrl.contains("/V2/Pay/PayErrorRedirect") })
            val errorUrl = shadowOf(web).lastLoadedUrl
            // The return code and the message are carried in the redirect's query string.
            assertTrue(errorUrl, errorUrl.contains("returnCode=API0002&message=The payment was not made."))
            // The message in the URL keeps its raw spaces, so they are encoded before the URL is
            // fetched.
            assertTrue(MemberSession.fetch(errorUrl.replace(" ", "%20")).contains("<p>The payment was not made.</p>"))
            // The refused payment leaves the cart unchanged.
            assertEquals(mapOf(1061L to 1), serverCart())
        } finally {
            // Restores the default so later tests do not get a prime.
            TPDGooglePay.setTestAnswer(false, null)
        }
    }

    /** [root] laid out on a tall screen, so that the lists under it bind all their rows. */
    private fun <T : View> laidOut(root: T): T = root.apply {
        // Idles the main looper first, so pending posts such as adapter updates run before
        // measuring.
        shadowOf(Looper.getMainLooper()).idle()
        // An exact 1080 by 5000 size makes nested lists bind the rows that fit.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
    }

    @Test
    fun fromTheProgramsStartASubscriptionLineShowsItsDeliveryPeriodAndAnotherIsChosen() {
        // The same start and login as the order test, this time followed by a product page.
        val main = MemberSession.startProgram()
        val login = MemberSession.openMemberTab(main) as LoginMainActivity
        MemberSession.logIn(login, "0912345678", "tea-2026")
        assertTrue(TestShopServer.await { ReflectionUtils.hasActiveSession() && login.isFinishing })
        // The sampler sold by subscription, from its page (which names its periods) through its SKU chooser.
        CouponRouteFactory.instance.openProductPageById(241).navigate(main, null)
        val product = started(main, ProductPageActivity::class.java)
        // Laid out on every poll so the page's list binds the row that names the periods.
        assertTrue(TestShopServer.await { texts(laidOut(product.window.decorView)).contains("Every 2 weeks, Every month") })
        var skuRow: View = product.findViewById(R.id.viewholder_product_sku_title_textview)
        // Climbs from the title to the view that is a direct RecyclerView child, which is the
        // clickable row.
        while (skuRow.parent !is RecyclerView) skuRow = skuRow.parent as View
        skuRow.performClick()
        // Idling runs the fragment transaction that shows the SKU dialog.
        shadowOf(Looper.getMainLooper()).idle()
        // Found by the tag it was shown with; `!!` fails if its bottom sheet has not been created.
        val chooser = (product.supportFragmentManager.findFragmentByTag("ProductSKUDialogFragment") as ProductSKUDialogFragment).bottomSheetDialog!!
        // The chooser's SKU buttons are enabled only once the SKU data has loaded.
        assertTrue(TestShopServer.await { views(chooser).any { it is SkuButton && it.isEnabled } })
        // The last plain Button in tree order; the badge check below shows it adds the line to the
        // cart.
        views(chooser).last { it is Button && it !is SkuButton }.performClick()
        assertTrue(TestShopServer.await { ShoppingCartCounter.cartItemCount.value == 1 })

        views(main.window.decorView).first { it.contentDescription == app.getString(R.string.content_des_bottom_navi_cart) }.performClick()
        val cart = started(main, ShoppingCartActivity::class.java)
        // The first preview group opens the check-sale page.
        previewGroups(cart)[0].performClick()
        val page = checkSalePage(cart, "Tea Bag Sampler 41")
        // Finds the row again on each call, since choosing a period rebinds it.
        fun period() = text(row(page, "Tea Bag Sampler 41"), R.id.regular_purchase_dropdown_text)
        assertEquals("Every 2 weeks", period())

        // The period row's list: the other period chosen shows on the line and reaches the server with the cart.
        row(page, "Tea Bag Sampler 41").findViewById<View>(R.id.shoppingcart_regular_purchase_layout).performClick()
        // The period list opens as a dialog.
        assertTrue(TestShopServer.await { dialog() != null })
        // The dialog's list is laid out so both periods bind.
        val periods = laidOut(dialog()!!.findViewById<RecyclerView>(R.id.shoppingcart_dropdown_dialog_list))
        assertEquals(listOf("Every 2 weeks", "Every month"), texts(periods))
        // The period is chosen by tapping its text.
        views(periods).first { it is TextView && it.text == "Every month" }.performClick()
        // The line shows the new period before anything is sent.
        assertEquals("Every month", period())
        // The period reaches the server with the cart on the way to the pay page.
        openCheckout(cart, page).mShoppingCartBottomNextStep.performClick()
        assertTrue(TestShopServer.await(15) { page(cart) is PayReadyFragment })
        // The same raw cart call as serverCart, read here for the chosen periods instead of
        // quantities.
        val json = ShoppingCartApi.getService().getShoppingCart(AppConfig.instance.maxRetryCount, "", null, "", "", 4).blockingFirst()
        // single() fails unless exactly one period choice is recorded.
        val chosen = JsonParser.parseString(json).asJsonObject["Data"].asJsonObject["SelectedDeliveryPeriodList"].asJsonArray.single().asJsonObject
        // SKU 2411 with the period value the server stored.
        assertEquals(listOf(2411L, 1L), listOf(chosen["SaleProductSKUId"].asLong, chosen["PeriodValue"].asLong))
    }

    @Test
    fun aBuyExtraCardsAddToCartButtonTakesTheAddToCartStepNotTheProductPage() {
        // No signIn: the cart is opened as a guest.
        val cart = openCartTab()
        // Reading the intent takes it out of the queue, so the check below sees only the intent
        // that add-to-cart starts.
        shadowOf(cart).nextStartedActivity ?: shadowOf(app).nextStartedActivity   // the guest's own login start
        // The cart's buy-extra block with one offer, as its loader hands it over.
        val block = BuyExtraView(cart).apply { setBuyExtraComponent(cart.getCartPresenter()) }
        // One offer with a picture URL and two prices; the nulls leave the remaining fields empty.
        block.bindData(BuyExtraData("Add one more", listOf(SalePage(106, null, "Pineapple Cake", "//localhost/images/cake.png", BigDecimal(300), BigDecimal(350), null)), null))
        (laidOut(block).telreMex.getChildAt(0) as SalePageCardView).addToCartButton.performClick()
        // Adding to the cart sends a guest to login.
        val next = shadowOf(cart).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        // The class name is the assertion message, so a failure shows which activity was started
        // instead.
        assertTrue(next.component!!.className, next.component!!.className.contains("Login"))
    }

    @Test
    fun aGuestOpeningTheCartTabIsSentToLogin() {
        val cart = openCartTab()
        // A guest's cart activity marks login as pending.
        assertTrue(cart.loginPending)
        val next = shadowOf(cart).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        // The cart sends the guest to a login activity, found by the class name of the launched
        // intent.
        assertTrue(next.component!!.className, next.component!!.className.contains("Login"))
    }
}

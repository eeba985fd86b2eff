/*
 * Drives the product page end to end under Robolectric: every test opens MainActivity (plain, or
 * with the data's member signed in), reaches a product page from a home row, a search card or a
 * route, and acts on it through real view clicks. An activity is followed by taking the next
 * intent started from its caller (or from the application) and building that activity with setup.
 * Each wait polls TestShopServer.await, usually re-laying the window inside the poll so that lists
 * bind rows which arrive from the server. Assertions read both the shown views and the server's
 * per-owner stores (cart, favorites, backInStock), so each UI action is checked against what
 * reached the server.
 */
package com.torlanix.product

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.route.args.CouponRouteFactory
import app.cache.gh.NavigationHelper
import app.common.ReflectionUtils
import badge.BadgeView
import com.torlanix.MainActivity
import com.torlanix.MemberSession
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.backinstockalert.dialog.BackInStockAlertDialogFragment
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.category.ui.SmallProductCardComponentView
import com.torlanix.module.login.LoginMainActivity
import com.torlanix.product.productplus.ProductPlusWebActivity
import com.torlanix.product.sku.ProductSKUDialogFragment
import com.torlanix.product.sku.SkuButton
import com.torlanix.trace.TraceTelreMexFragment
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity
import com.torlanix.ui.ProductBottomButton
import com.torlanix.ui.QtyLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import router2.openProductPageById
import share.ShareLinkBuilder
import share.ShareType
import shopserver.ShopServer

/** The product page's jobs from MainActivity against the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class ProductPageJobsTest {

    /**
     * A getter, so the application is fetched again on every use; started reads this application's
     * shadow for activities launched with the application context.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each test starts with the server up; TestShopServer.stop in the
     * lost-connection test relies on that.
     */
    @Before
    fun server() = TestShopServer.start()

    /**
     * Depth-first search in child order, the root included; a view that matches is returned
     * without searching its children. Because SkuButton is also a Button, a search for Button
     * returns the SKU chips too, which is why confirmButton filters them out.
     */
    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * Unlike views, keeps every view: the view itself, then all descendants in pre-order, so tabs
     * can be found by content description whatever their class.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    /**
     * Only views with isShown true (visible, with every ancestor visible), so hidden or off-screen
     * texts can't satisfy the containsAll checks.
     */
    private fun shownTexts(view: View): List<String> = views(view, TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    /** Lays [root] out on a tall screen, so that the lists under it bind all their rows. */
    private fun layOut(root: View, height: Int = 5000) {
        // Pending main-looper work (posted adapter updates, fragment commits) runs first, so
        // measuring sees the newest views.
        shadowOf(Looper.getMainLooper()).idle()
        // An exact 1080 by height measure; the default 5000 (8000 for the second screen) lets
        // RecyclerViews bind rows a phone screen would leave unbound.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, height)
        // Layout posts work of its own, such as binding newly visible rows, which this idle runs
        // before the caller searches.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Climbs parents until the direct child of a RecyclerView, the item view that holds the row's
     * click listener; a view outside any RecyclerView ends in a failed cast.
     */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    /**
     * Exact text match among shown TextViews; null while the list hasn't bound that row yet, which
     * callers treat as not loaded and poll again.
     */
    private fun textView(root: View, text: String): TextView? = views(root, TextView::class.java).firstOrNull { it.isShown && it.text.toString() == text }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> started(from: Activity): T {
        // Written inside the poll lambda, so it must be a var captured by the closure.
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so each started activity is taken
        // once; the application is checked second for starts that go through the application
        // context.
        assertTrue(TestShopServer.await { intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity; intent != null })
        // Needs an explicit component: the class named there is built with the same intent and run
        // through setup, so it gets the extras its caller put in.
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get() as T
    }

    /**
     * An explicit intent to MainActivity, so it starts as from a normal launch, not bare.
     */
    private fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()

    /** The home tab's row of [title], tapped: the product page it opens, loaded. */
    private fun openFromHome(main: MainActivity, title: String): ProductPageActivity {
        var row: TextView? = null
        // The home list comes from the server, so each poll lays the window out again and looks
        // for the title anew; the larger first argument lets this wait run longer than the
        // default.
        assertTrue(TestShopServer.await(30) { layOut(main.window.decorView); row = textView(main.window.decorView, title); row != null })
        // The click goes to the row, not the title text, because the row's item view holds the
        // listener.
        rowOf(row!!).performClick()
        // The page is built from MainActivity's next start and returned only once its first screen
        // has rows.
        return loaded(started(main))
    }

    private fun loaded(page: ProductPageActivity): ProductPageActivity {
        // More than one laid-out child of the first screen's list counts as loaded; a missing
        // fragment or list counts as 0, so the poll keeps going instead of throwing.
        assertTrue(TestShopServer.await { layOut(page.window.decorView); (page.firstScreenFragment?.recyclerView?.childCount ?: 0) > 1 })
        return page
    }

    /** The server's store [name] (what the user changed), by owner. */
    private fun store(name: String): Map<String, Any?> = (System.getProperties()["shop-server"] as ShopServer).state.store(name) { mutableMapOf<String, Any?>() }

    /**
     * Keyed by owner: "guest" while signed out, "1" once the data's member has signed in; null
     * means nothing was ever added for the guest.
     */
    private fun cart(): Any? = store("cart")["guest"]

    /**
     * Relies on the window's badge order: index 0 counts favourites (see the favourites test) and
     * index 1 the cart.
     */
    private fun cartBadge(main: MainActivity): Int = views(main.window.decorView, BadgeView::class.java)[1].badgeNumber

    /** The SKU row tapped: the chooser it opens, with the SKUs' stock loaded. */
    private fun openSkuChooser(page: ProductPageActivity): View {
        var row: View? = null
        // The SKU title row binds only after the page's data arrives, so the lookup is repeated
        // with each layout.
        assertTrue(TestShopServer.await { layOut(page.window.decorView); row = page.findViewById(R.id.viewholder_product_sku_title_textview); row != null })
        rowOf(row!!).performClick()
        // A chooser opened from the page's rows carries the tag "ProductSKUDialogFragment"; one
        // from the bottom bar carries "TagSKU".
        return skuSheet(page, "ProductSKUDialogFragment")
    }

    /** The SKU chooser the page shows under [tag], with the SKUs' stock loaded. */
    private fun skuSheet(page: ProductPageActivity, tag: String): View {
        // The dialog fragment is committed asynchronously; idling lets the transaction run before
        // the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.supportFragmentManager.findFragmentByTag(tag) as ProductSKUDialogFragment
        val root = sheet.bottomSheetDialog!!
        // the SKUs show as sold out until their stock arrives
        assertTrue(TestShopServer.await { views(root, SkuButton::class.java).any { it.isEnabled } })
        return root
    }

    /**
     * The last non-SKU Button in tree order; its text follows the chosen SKU's state, e.g.
     * subscribe to or cancel a back-in-stock alert.
     */
    private fun confirmButton(root: View) = views(root, Button::class.java).last { it !is SkuButton }

    @Test
    fun aHomeRowOpensTheProductPageWithItsTitlePricePictureAndSkus() {
        val page = openFromHome(openMain(), "Oolong Tea 150g")
        // The row titled "Oolong Tea 150g" stands for sale page 101 in the server's data.
        assertEquals(101, page.args.salePageId)
        val first = shownTexts(page.firstScreenFragment!!.requireView())
        // The texts are the failure message, so a miss shows everything that was on the first
        // screen.
        assertTrue(first.toString(), first.containsAll(listOf("Oolong Tea 150g", "NT$480", "NT$560", "1/1", "120 sold")))
        assertEquals(page.getString(R.string.product_spec), page.findViewById<TextView>(R.id.viewholder_product_sku_title_textview).text.toString())

        val chooser = openSkuChooser(page)
        assertEquals(listOf("150g", "300g"), views(chooser, SkuButton::class.java).map { it.text.toString() })
        assertTrue(shownTexts(chooser).contains("Weight"))
        // The stepper's limit before a SKU is chosen; choosing 300g brings it to 8 in the cart
        // test, so the limit follows the chosen SKU.
        assertEquals(30, views(chooser, QtyLayout::class.java).single().maxQty)
    }

    @Test
    fun theToolbarsShareIconSharesTheProductsLink() {
        val page = openFromHome(openMain(), "Oolong Tea 150g")
        // the icon takes a tap a second after the last (the clock starts near 0 here)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        (page.findViewById<View>(R.id.action_view_share_icon).parent as View).performClick()
        var chooser: Intent? = null
        // The share goes out as a chooser whose EXTRA_INTENT wraps the ACTION_SEND intent.
        assertTrue(TestShopServer.await { chooser = shadowOf(page).nextStartedActivity; chooser != null })
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The progress bar shown while the link is built is hidden again once the chooser starts.
        assertEquals(View.GONE, page.progressBar?.visibility)
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The link is taken as the last line of the shared text.
        val link = Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfterLast("\n"))
        assertEquals("torlanix.page.link", link.host)
        // Compared with what ShareLinkBuilder builds for sale page 101, so the test follows the
        // builder rather than a fixed string.
        assertEquals(ShareLinkBuilder().buildLink(ShareType.SalePage, "101"), link.getQueryParameter("link"))
    }

    @Test
    fun aSearchResultCardsCartButtonLoadsTheSalePageAndOpensItsPageForTheSkuChoice() {
        val main = openMain()
        // as the search page's submit opens the results
        NavigationHelper.openSearchResults(main, "teapot", "Home", "search")
        // Only the results screen's views are used, so any FragmentActivity type will do.
        val results = started<androidx.fragment.app.FragmentActivity>(main)
        var card: ProductCardComponentView? = null
        // The first product card found, once the search results have bound.
        assertTrue(TestShopServer.await { layOut(results.window.decorView); card = views(results.window.decorView, ProductCardComponentView::class.java).firstOrNull(); card != null })
        assertTrue(shownTexts(card!!).contains("Glass Teapot"))
        // the button takes a tap a second after the last (the clock starts near 0 here)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        card!!.findViewById<View>(R.id.product_card_add_to_shopping_cart).performClick()
        // The card's cart button opens the product page (sale page 105) for the SKU choice instead
        // of adding to the cart there.
        val page = loaded(started(results))
        assertEquals(105, page.args.salePageId)
    }

    @Test
    fun anUnknownProductIdShowsTheSalePagesErrorCode() {
        val main = openMain()
        // as a list row or a link names it (router2.ProductRoutes)
        CouponRouteFactory.instance.openProductPageById(999).navigate(main, null)
        val page = started<ProductPageActivity>(main)
        // The error shows only as a toast, so the wait is for any toast at all.
        assertTrue(TestShopServer.await { ShadowToast.getTextOfLatestToast() != null })
        // The toast shows the server's error code as it is.
        assertEquals("B:001.01p", ShadowToast.getTextOfLatestToast())
        // A failed load leaves the page without its sale-page data.
        assertNull(page.salePageWrapper)
    }

    @Test
    fun aLostConnectionLeavesTheSkuChooserOpenWithItsSkusAndNothingUncaught() {
        val page = openFromHome(openMain(), "Oolong Tea 150g")
        // what would end the app on a device: an exception nothing catches on the main thread
        val uncaught = mutableListOf<Throwable>()
        // Robolectric runs the main looper on the test thread, so an exception escaping a looper
        // task reaches this handler instead of ending the run.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        // Stops the server after the page loaded, so only the chooser's stock request meets the
        // lost connection.
        assertTrue(TestShopServer.stop())
        var row: View? = null
        assertTrue(TestShopServer.await { layOut(page.window.decorView); row = page.findViewById(R.id.viewholder_product_sku_title_textview); row != null })
        rowOf(row!!).performClick()
        // Returns as soon as an exception is caught, or after the wait; its result isn't asserted
        // here because the next assertions cover it.
        TestShopServer.await(3) { uncaught.isNotEmpty() }
        // The handler is removed before the assertions, so later failures surface normally.
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), uncaught)
        val sheet = page.supportFragmentManager.findFragmentByTag("ProductSKUDialogFragment") as ProductSKUDialogFragment
        // The SKU chips come from the page already loaded, so they still show without the stock.
        assertEquals(listOf("150g", "300g"), views(sheet.bottomSheetDialog!!, SkuButton::class.java).map { it.text.toString() })
    }

    @Test
    fun aChosenSkuAndQuantityGoToTheServersCartAndTheCartBadgeCountsThem() {
        val main = openMain()
        val page = openFromHome(main, "Oolong Tea 150g")
        val chooser = openSkuChooser(page)
        views(chooser, SkuButton::class.java).single { it.text == "300g" }.performClick()
        val qty = views(chooser, QtyLayout::class.java).single()
        // The 300g SKU's stock caps the stepper at 8.
        assertEquals(8, qty.maxQty)
        qty.findViewById<View>(R.id.addcart_btn_qty_plus).performClick()
        // One tap of plus from the starting quantity of 1 gives 2.
        assertEquals(2, qty.getQty())
        confirmButton(chooser).performClick()

        // The chooser closes once the server has taken the add.
        assertTrue(TestShopServer.await { page.supportFragmentManager.findFragmentByTag("ProductSKUDialogFragment") == null })
        // The server stores numbers as Long, so the expected line uses 101L, 1012L and 2L.
        assertEquals(listOf(mapOf("salePageId" to 101L, "skuId" to 1012L, "qty" to 2L)), cart())
        // The badge counts quantities, not lines: one line of 2 shows 2.
        assertTrue(TestShopServer.await { cartBadge(main) == 2 })
    }

    @Test
    fun moreThanTheStockLeftBesideTheCartsLineGetsTheServersMessageAndLeavesTheCart() {
        val main = openMain()
        val page = openFromHome(main, "Oolong Tea 150g")
        fun add(times: Int) {
            val chooser = openSkuChooser(page)
            views(chooser, SkuButton::class.java).single { it.text == "300g" }.performClick()
            // One tap selects the SKU at quantity 1, so times - 1 plus taps make the quantity
            // equal to times.
            repeat(times - 1) { views(chooser, QtyLayout::class.java).single().findViewById<View>(R.id.addcart_btn_qty_plus).performClick() }
            confirmButton(chooser).performClick()
        }
        // 8 of the 300g SKU, its whole stock.
        add(8)
        assertTrue(TestShopServer.await { cart() != null })
        // the chooser still offers the SKU's stock; the server counts what the cart holds
        add(1)
        // The refusal shows as a dialog, not a toast.
        assertTrue(TestShopServer.await { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("Only 8 of Oolong Tea 150g 300g left.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // The refused add leaves the cart's single line at 8.
        assertEquals(listOf(mapOf("salePageId" to 101L, "skuId" to 1012L, "qty" to 8L)), cart())
        // The badge keeps the 8 that are in the cart.
        assertEquals(8, cartBadge(main))
    }

    @Test
    fun theSoldOutSkuCantBeAddedItsConfirmOffersTheAlertWhichAsksAGuestToLogIn() {
        val main = openMain()
        // as a list row opens it (HomeSectionAdapter, TraceTelreMexFragment: router2.ProductRoutes)
        CouponRouteFactory.instance.openProductPageById(103).navigate(main, null)
        // Sale page 103 has one SKU, and it is sold out.
        val page = loaded(started(main))
        val chooser = openSkuChooser(page)
        val box = views(chooser, SkuButton::class.java).single()
        // The only SKU is chosen without a tap.
        assertTrue(box.isSelected)
        // Zero stock leaves no quantity to choose.
        assertEquals(0, views(chooser, QtyLayout::class.java).single().maxQty)
        assertEquals(page.getString(R.string.subscribe_back_in_stock_alert), confirmButton(chooser).text.toString())

        confirmButton(chooser).performClick()
        // The dialog appears only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle()
        // A guest gets the prompt to log in instead of the alert form.
        assertEquals(page.getString(R.string.login_and_open_notification),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // The guest still has no cart at all, so nothing was added.
        assertNull(cart())
    }

    /** Signs the data's member in from MainActivity's member tab, with phone and password, as the login screen asks. */
    private fun signIn(main: MainActivity) {
        // The member tab is found by its content description, as its class isn't known here.
        allViews(main.window.decorView).first { it.contentDescription == main.getString(R.string.content_des_bottom_navi_member) }.performClick()
        var screen: Activity = main
        // The member tab may pass through other activities before the login screen, so each
        // started activity is followed until that one.
        while (screen !is LoginMainActivity) screen = started(screen)
        // The login screen is ready once the country code has come from the server.
        assertTrue(TestShopServer.await { screen.findViewById<TextView>(R.id.id_tv_country_code).text.isNotEmpty() })
        screen.findViewById<CustomInputTextLayout>(R.id.id_et_phone).editText.setText("0912345678")
        // The first step takes the phone number; the password field is shown only after it.
        screen.findViewById<View>(R.id.id_btn_login).performClick()
        assertTrue(TestShopServer.await { screen.findViewById<View>(R.id.id_et_passwd)?.isShown == true })
        screen.findViewById<CustomInputTextLayout>(R.id.id_et_passwd).editText.setText("tea-2026")
        screen.findViewById<View>(R.id.id_btn_input_passwd).performClick()
        // Signed in once an active session exists.
        assertTrue(TestShopServer.await { ReflectionUtils.hasActiveSession() })
    }

    @Test
    fun aSignedInMemberAsksForTheSoldOutSkusAlertWithAnAddressTheFormChecks() {
        val main = openMain()
        signIn(main)
        CouponRouteFactory.instance.openProductPageById(103).navigate(main, null)
        val page = loaded(started(main))
        confirmButton(openSkuChooser(page)).performClick()
        // A signed-in member gets the alert form, tagged "BackInStock", instead of the login
        // prompt.
        assertTrue(TestShopServer.await { page.supportFragmentManager.findFragmentByTag("BackInStock") != null })
        val form = page.supportFragmentManager.findFragmentByTag("BackInStock") as BackInStockAlertDialogFragment
        val submit = form.root.findViewById<View>(R.id.back_in_stock_alert_dialog_button)

        submit.performClick()
        // Submitting with no address shows the required-input error.
        assertEquals(page.getString(R.string.required_input), form.emailErrMsg.text.toString())
        form.email.setText("not-an-address")
        submit.performClick()
        assertEquals(page.getString(R.string.format_error), form.emailErrMsg.text.toString())
        // The member's entry exists but is an empty set: nothing has been subscribed so far.
        assertEquals(emptySet<Long>(), store("backInStock")["1"])

        form.email.setText("amy@example.com")
        submit.performClick()
        // SKU 1031, the page's sold-out SKU, is now subscribed for member "1".
        assertTrue(TestShopServer.await { store("backInStock")["1"] == setOf(1031L) })
        // The form closes after a successful subscription.
        assertNull(page.supportFragmentManager.findFragmentByTag("BackInStock"))
        // the SKU now waits for its alert: the chooser offers to cancel it
        val again = openSkuChooser(page)
        // The confirm text follows the stored subscription, so the page must fetch it again before
        // it changes.
        assertTrue(TestShopServer.await { confirmButton(again).text.toString() == page.getString(R.string.cancel_back_in_stock_alert) })
    }

    /** The program started and the data's member signed in; the member zone the login then opens is left behind. */
    private fun memberAtHome(): MainActivity {
        val main = MemberSession.startProgram()
        signIn(main)
        // Takes the member zone that signing in opened.
        MemberSession.started(main)
        shadowOf(Looper.getMainLooper()).idle()
        // Drains any other starts queued on the application, so later started calls don't pick up
        // an activity from the login.
        while (shadowOf(app).nextStartedActivity != null) continue
        return main
    }

    /** The product page's bottom bar, shown once the page has loaded. */
    private fun bottomBar(page: ProductPageActivity): ProductBottomButton {
        // The bar view exists from the start but shows only once the page has loaded.
        val bar = page.bottomButton.bottomButton!!
        assertTrue(TestShopServer.await { layOut(page.window.decorView); bar.isShown })
        // the cart buttons take a tap a second after the last (the clock starts near 0 here)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        return bar
    }

    @Test
    fun theBottomBarsAddToCartOpensTheSkuChooserWhoseChoiceGoesToTheMembersCartAndTheBarsBadge() {
        val main = memberAtHome()
        val page = openFromHome(main, "Oolong Tea 150g")
        val bar = bottomBar(page)
        // Only the shown buttons count; the bar holds more, such as the back-in-stock button,
        // which stay hidden while stock remains.
        assertEquals(listOf("Add to cart", "Buy now"), views(bar, Button::class.java).filter { it.isShown }.map { it.text.toString() })
        bar.addCartButton.performClick()
        // The bar's chooser uses the tag "TagSKU".
        val chooser = skuSheet(page, "TagSKU")
        // The chooser shows the sale price.
        assertTrue(shownTexts(chooser).contains("NT$480"))
        views(chooser, SkuButton::class.java).single { it.text == "300g" }.performClick()
        confirmButton(chooser).performClick()

        assertTrue(TestShopServer.await { page.supportFragmentManager.findFragmentByTag("TagSKU") == null })
        // Under member "1" this time; with no plus taps the quantity stays 1.
        assertEquals(listOf(mapOf("salePageId" to 101L, "skuId" to 1012L, "qty" to 1L)), store("cart")["1"])
        // The bar's own badge, not the main window's, counts the member's cart.
        assertTrue(TestShopServer.await { views(bar, BadgeView::class.java).single().badgeNumber == 1 })
        // the bar's cart opens the cart
        bar.findViewById<View>(R.id.shopping_cart_layout).performClick()
        // The cart opens at once, so no polling is needed.
        assertEquals(ShoppingCartActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun buyNowPutsTheChosenSkuInTheCartAndOpensTheCart() {
        val main = memberAtHome()
        val page = openFromHome(main, "Pineapple Cake")
        bottomBar(page).buyNowButton.performClick()
        // Confirms the SKU the chooser has already chosen, without a tap on a chip.
        confirmButton(skuSheet(page, "TagSKU")).performClick()

        // The cart opens only after the add, so this waits for it.
        assertTrue(TestShopServer.await { shadowOf(page).nextStartedActivity?.component?.className == ShoppingCartActivity::class.java.name })
        // Pineapple Cake is sale page 106 with SKU 1061.
        assertEquals(listOf(mapOf("salePageId" to 106L, "skuId" to 1061L, "qty" to 1L)), store("cart")["1"])
    }

    @Test
    fun theSoldOutPagesBarOffersTheBackInStockAlertWhoseChooserAsksForTheMembersAddress() {
        val main = memberAtHome()
        CouponRouteFactory.instance.openProductPageById(103).navigate(main, null)
        val page = loaded(started(main))
        val bar = bottomBar(page)
        // A sold-out page's bar shows only the back-in-stock alert button.
        assertEquals(listOf(page.getString(R.string.btn_back_in_stock_alert)), views(bar, Button::class.java).filter { it.isShown }.map { it.text.toString() })

        // The bar's status button opens the chooser with the default tag, not "TagSKU".
        bar.statusButton.performClick()
        val chooser = skuSheet(page, "ProductSKUDialogFragment")
        assertEquals(page.getString(R.string.subscribe_back_in_stock_alert), confirmButton(chooser).text.toString())
        confirmButton(chooser).performClick()
        assertTrue(TestShopServer.await { page.supportFragmentManager.findFragmentByTag("BackInStock") != null })
    }

    @Test
    fun aFavouritedProductIsListedOnTheFavouritesTabAndRemovedAgain() {
        val main = openMain()
        val page = openFromHome(main, "Oolong Tea 150g")
        val heart = page.findViewById<View>(R.id.viewholder_product_pager_FavoritePopBox)
        // The heart toggles the favourite: this first tap adds it, the later one removes it.
        heart.performClick()
        assertTrue(TestShopServer.await { ShadowToast.getTextOfLatestToast() == page.getString(R.string.toast_favorite_add_success) })
        // The guest's favourites on the server hold sale page 101.
        assertEquals(setOf(101L), store("favorites")["guest"])
        // Index 0 is the favourites badge.
        assertTrue(TestShopServer.await { views(main.window.decorView, BadgeView::class.java)[0].badgeNumber == 1 })

        allViews(main.window.decorView).first { it.contentDescription == main.getString(R.string.content_des_bottom_navi_favorite) }.performClick()
        val favourites = started<androidx.fragment.app.FragmentActivity>(main)
        // The favourites list is a fragment whose view may come later than the activity.
        assertTrue(TestShopServer.await { favourites.supportFragmentManager.fragments.any { it is TraceTelreMexFragment && it.view != null } })
        val list = favourites.supportFragmentManager.fragments.first { it is TraceTelreMexFragment }.requireView()
        assertTrue(TestShopServer.await { layOut(favourites.window.decorView); textView(list, "Oolong Tea 150g") != null })
        // the list's row opens the product page again
        rowOf(textView(list, "Oolong Tea 150g")!!).performClick()
        // The list's row opens sale page 101 again.
        assertEquals(101, loaded(started(favourites)).args.salePageId)

        // The first product page is still live, so its heart can be tapped again after the
        // favourites screen opened.
        heart.performClick()
        assertTrue(TestShopServer.await { ShadowToast.getTextOfLatestToast() == page.getString(R.string.toast_favorite_cancel) })
        // The removal leaves an empty set, not a missing entry.
        assertEquals(emptySet<Long>(), store("favorites")["guest"])
        assertTrue(TestShopServer.await { views(main.window.decorView, BadgeView::class.java)[0].badgeNumber == 0 })
    }

    @Test
    fun theSecondScreenShowsTheDescriptionReviewsAndRelatedProductsAndAPictureOpensTheLargePager() {
        val page = openFromHome(openMain(), "Oolong Tea 150g")
        // a picture of the gallery (once its pictures are in): the large-picture pager on it, whose back reports the page shown
        assertTrue(TestShopServer.await { views(page.firstScreenFragment!!.requireView(), android.widget.ImageView::class.java).any { it.id == R.id.gallery_item_image } })
        views(page.firstScreenFragment!!.requireView(), android.widget.ImageView::class.java)
            .first { it.id == R.id.gallery_item_image }.let { (it.parent as View).performClick() }
        val viewer = started<LargePicturePagerActivity>(page)
        assertEquals("1/1", viewer.findViewById<TextView>(R.id.page_text).text.toString())
        viewer.onBackPressed()
        // Back reports the index of the picture shown: 0 for the first of 1.
        assertEquals(0, shadowOf(viewer).resultIntent.getIntExtra(LargePicturePagerActivity.RESULT_EXTRA_PAGE_INDEX, -1))

        // the first screen's last row: up to the second screen
        var pullUp: TextView? = null
        assertTrue(TestShopServer.await {
            // The taller 8000 layout brings the first screen's last row into view.
            layOut(page.window.decorView, 8000)
            pullUp = views(page.firstScreenFragment!!.requireView(), TextView::class.java)
                .firstOrNull { it.text.toString() == page.getString(R.string.product_please_pull_up_introduction) }
            pullUp != null
        })
        // The pull-up row opens the second screen.
        rowOf(pullUp!!).performClick()
        val second = page.secondScreenFragment!!.requireView()
        // The related product cards are the last to arrive, so the second screen is checked once
        // they have bound.
        assertTrue(TestShopServer.await { layOut(page.window.decorView, 8000); views(second, SmallProductCardComponentView::class.java).isNotEmpty() })
        val texts = shownTexts(second)
        // Two reviews (reviewer and comment) and the names of two related products.
        assertTrue(texts.toString(), texts.containsAll(listOf("Amy", "Floral and smooth.", "Ben", "Good value.", "Black Tea Bags", "Green Tea Gift Box")))

        second.findViewById<View>(R.id.fragment_product_second_screen_webview_zoom_button).performClick()
        val web = started<ProductPlusWebActivity>(page)
        // The description's HTML is loaded as data into the web page, not from a URL.
        assertEquals("<p>High mountain oolong, light and floral.</p>", shadowOf(web.findViewById<WebView>(R.id.id_web_content)).lastLoadDataWithBaseURL.data)

        layOut(page.window.decorView, 8000)
        // The review footer's row opens the page of all reviews.
        rowOf(second.findViewById(R.id.product_review_footer_text)).performClick()
        val reviews = started<androidx.fragment.app.FragmentActivity>(page)
        shadowOf(Looper.getMainLooper()).idle()
        val review = reviews.supportFragmentManager.fragments.single { it is ProductAllReviewFragment }
        // The reviews come as a web page from the server, so the URL it loaded is checked.
        val loadedUrl = shadowOf(review.requireView().findViewById<WebView>(R.id.webview_wv)).lastLoadedUrl
        assertTrue(loadedUrl, loadedUrl.contains("/v2/SalePageComment/List?") && loadedUrl.contains("salePageId=101"))
        // The page this URL serves lists each review with its rating out of 5, reviewer, SKU and
        // date.
        val all = MemberSession.fetch(loadedUrl)
        assertTrue(all, all.contains("5/5 Amy (150g, 2025-12-01): Floral and smooth.") && all.contains("4/5 Ben (300g, 2025-12-02): Good value."))

        layOut(page.window.decorView, 8000)
        rowOf(views(second, SmallProductCardComponentView::class.java).first()).performClick()
        // The first related card opens sale page 102.
        assertEquals(102, loaded(started<ProductPageActivity>(page)).args.salePageId)
    }

    @Test
    fun aScrollOfTheDescriptionsZoomPageShowsItsZoomButtonsUntilTheirDelayedFade() {
        val page = openFromHome(openMain(), "Oolong Tea 150g")
        var pullUp: TextView? = null
        assertTrue(TestShopServer.await {
            layOut(page.window.decorView, 8000)
            pullUp = views(page.firstScreenFragment!!.requireView(), TextView::class.java)
                .firstOrNull { it.text.toString() == page.getString(R.string.product_please_pull_up_introduction) }
            pullUp != null
        })
        rowOf(pullUp!!).performClick()
        page.secondScreenFragment!!.requireView().findViewById<View>(R.id.fragment_product_second_screen_webview_zoom_button).performClick()
        val web = started<ProductPlusWebActivity>(page)
        val buttons = web.findViewById<View>(R.id.id_linear_scale)

        // Scrolling the web content shows the zoom buttons and schedules their fade.
        web.findViewById<WebView>(R.id.id_web_content).scrollTo(0, 100)
        // the scroll's show and hide handled, and the frames of the hide's delay after them (a full idle plays the animations out)
        while (web.zoomHandler.hasMessages(0)) shadowOf(Looper.getMainLooper()).runOneTask()
        repeat(10) { shadowOf(Looper.getMainLooper()).runOneTask() }
        // Still visible and fully opaque after the delay's first frames.
        assertEquals(View.VISIBLE, buttons.visibility)
        assertEquals(1f, buttons.alpha)
        // A full idle lets the fade finish.
        shadowOf(Looper.getMainLooper()).idle()
        // The fade ends with the buttons gone, not only transparent.
        assertEquals(View.GONE, buttons.visibility)
    }
}

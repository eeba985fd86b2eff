/*
 * Walks a signed-in member's cart through its steps, feeding a canned cart JSON straight into the
 * cart screen instead of a server. openCheckSalePage writes an auth value into shared preferences,
 * opens ShoppingCartActivity, waits for its shipping load, then saves the JSON in the cart holder
 * and hands the parsed ShoppingCartV4 to ShoppingCartUpdateListener; openCheckout then presses
 * next to reach the checkout-and-delivery fragment. idleUntil pumps the main looper with sleeps
 * until a condition holds, or fails the test. Variants come from string replacements on cartJson,
 * and signOut removes the auth value after each test.
 */
package com.torlanix.module.shoppingcart.ui

import android.os.Looper
import android.os.Parcel
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.clicks.PayPromotionItemWrapper
import checkoutpayment.PaymentRadioView
import com.torlanix.product.deliverypayment.PayPromotionWebViewFragment
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.aldalor.SharedPreferenceStore
import app.api.url.ApiUrls
import app.router2.ActivityNavigator
import app.shoppingcart.ShoppingCartUpdateListener
import app.shoppingcart.checkout.CheckoutPresenter
import app.shoppingcart2.ShoppingCartHolder
import com.torlanix.R
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.installment.BankListFragment
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutAndDeliveryFragment
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.declaration.PayLaterDeclarationFragment
import com.torlanix.module.shoppingcart.ui.globalpayready.GlobalPayReadyFragment
import app.config2.AppConfig
import app.config3.GlobalizationSettingData
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowAlertDialog
import android.content.DialogInterface
import presenters.AppContextHolder
import paylater.view.LinkSpan
import paylater.view.MailSupportAction

/**
 * A member's cart past its first load: the check-sale page, the checkout-and-delivery step and the
 * pay-ready page, each opened where the code opens it once the cart's server answers.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartCheckoutStepsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared preferences holding the auth cookie value; writing the key marks the member as signed
     * in, and signOut removes it.
     */
    private val session = SharedPreferenceStore.getInstance(AppContextHolder.getInstance().appContext).preferences

    /**
     * One sale page of two at 600 gives 1200, plus a 60 fee for 1260 in all; one home delivery
     * type is selected, and the four pay types come in this order: card, installments with two
     * banks, pay-later, offline. payLink picks rows 1 and 2 by that order.
     */
    private val cartJson = """{"ReturnCode":"API5011","Message":"","Data":{"ShopId":1,
        "SubTotalPayment":1200,"TotalPayment":1260,"TotalPrice":1200,"TotalFee":60,"TotalQty":2,"SalePageCount":1,
        "PromotionDiscount":0,"CyteRoDiscount":0,"ReachQtyPromotionDiscount":0,"MemberTierPromotionDiscount":0,
        "NormalPromotionDiscount":0,"SelectedCyteRoSlaveId":0,"TotalWeight":0,"HasActiveCyteroCode":false,
        "HasActiveGiftCyteroCode":false,"IsEnableCyteRoSelect":false,"CanOverseaShipping":false,"HasAbroadStorePickup":false,
        "HasOverseaSalePage":false,"CyteRoList":[],"GiftCyteRoList":[],"PromotionList":[],"ReachQtyPromotionList":[],
        "SelectedShippingArea":{"Id":1,"Name":"Taipei","DeliveryTypeId":1},
        "SalePageGroupList":[{"TelreMex":[{"SalePageId":5,"SaleProductSKUId":50,"SalePageGroupSeq":1,
          "Title":"Tea cup","Qty":2,"QtyLimit":5,"Price":600,"TotalPayment":1200,
          "IsPurchaseExtra":false,"IsPointsPayPair":false,"IsExcludePromotionByCyteRo":false,"IsLimit":false}]}],
        "CheckoutType":{"DisplayMessage":"","IsTotalPriceOverShippingLimit":false,"IsTotalPriceOverPayTypeLimit":false,
          "DisplayShippingTypeList":[{"ShippingProfileTypeDef":"Home","Name":"Home delivery","Fee":60,"TotalFee":60,
            "DeliveryTypeList":[{"Id":1,"TypeName":"Morning","TemperatureTypeDef":"Normal","IsSelected":true,"Fee":60,"TotalFee":60}]}],
          "DisplayPayTypeList":[{"StatisticsTypeDef":"CreditCardOnce","DisplayName":"Credit card"},
            {"StatisticsTypeDef":"CreditCardInstallment","DisplayName":"Installments",
              "InstallmentType":{"InstallmentDef":"3","EachInstallmentPrice":420,"BankList":["Bank A","Bank B"]}},
            {"StatisticsTypeDef":"Aftee","DisplayName":"AFTEE"},
            {"StatisticsTypeDef":"CustomOfflinePayment","DisplayName":"Pay at the counter"}]},
        "SelectedCheckoutShippingTypeGroup":{"ShippingProfileTypeDef":"Home","Name":"Home delivery",
          "DeliveryTypeList":[{"Id":1,"TypeName":"Morning","IsSelected":true,"Fee":60,"TotalFee":60}]},
        "SelectedCheckoutPayTypeGroup":{"StatisticsTypeDef":"CreditCardOnce","DisplayName":"Credit card"}}}"""

    @After
    fun signOut() {
        // commit writes synchronously, unlike apply, so the next test starts signed out.
        session.edit().remove("com.torlanix.cookie.auth").commit()
    }

    /**
     * Up to 100 rounds of idle plus 50 ms, about five seconds. The condition is checked after each
     * idle, so one already true returns after a single round.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        for (wait in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        // The message names what was awaited, so a timeout tells which step stalled.
        fail("waited for $what")
    }

    /**
     * A signed-in member opens the cart from the navigator; the shop's shipping settings come back
     * empty (no server) and the cart load answers with [json]: the answer is stored and handed to
     * the cart screen's listener, as CartActionHandler.onShippingLoaded does.
     */
    private fun openCheckSalePage(json: String = cartJson): ShoppingCartActivity {
        session.edit().putString("com.torlanix.cookie.auth", "member").commit()
        ActivityNavigator.toShoppingCart(app)
        val cart = Robolectric.buildActivity(ShoppingCartActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil("the shipping settings") { cart.shippingLoaded }
        // The raw JSON goes into the cart holder as well, so screens reading the stored cart see
        // the same data as the parsed object handed in next.
        ShoppingCartHolder.getShoppingCartComponent().shoppingCartView.saveCartJson(json)
        ShoppingCartUpdateListener(cart).onCartLoaded(ApiUrls.gson.fromJson(json, ShoppingCartV4::class.java))
        idleUntil("the check-sale page") { page(cart) is ShoppingCartCheckSalePageFragment }
        return cart
    }

    private fun page(cart: ShoppingCartActivity): Fragment? =
        cart.supportFragmentManager.findFragmentById(R.id.shoppingcart_content_frame)

    private fun openCheckout(json: String = cartJson): Pair<ShoppingCartActivity, ShoppingCartCheckoutAndDeliveryFragment> {
        val cart = openCheckSalePage(json)
        val checkSale = page(cart) as ShoppingCartCheckSalePageFragment
        // Both the enabled button and bound rows are awaited before pressing next.
        idleUntil("the cart's rows") { checkSale.nextStepButton.isEnabled && checkSale.adapter.itemCount > 0 }
        checkSale.nextStepButton.performClick()
        idleUntil("the checkout step") { page(cart) is ShoppingCartCheckoutAndDeliveryFragment }
        return cart to page(cart) as ShoppingCartCheckoutAndDeliveryFragment
    }

    /**
     * Direct children only, in layout order; the checkout list's pay rows are its children.
     */
    private fun rows(list: ViewGroup) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun nextStepWithoutAShippingAreaAsksForOneAndStaysOnTheCart() {
        // Removes the whole selected-area entry with its trailing comma, so the JSON stays valid.
        val noArea = cartJson.replace(""""SelectedShippingArea":{"Id":1,"Name":"Taipei","DeliveryTypeId":1},""", "")
        // Guards the replacement: if cartJson changed so the pattern no longer matched, the test
        // would otherwise run with an area still set.
        assertTrue(noArea != cartJson)
        val cart = openCheckSalePage(noArea)
        val checkSale = page(cart) as ShoppingCartCheckSalePageFragment
        idleUntil("the cart's rows") { checkSale.adapter.itemCount > 0 }
        val ask = app.getString(R.string.shoppingcart_checksalepage_pls_select_shipping)
        // Without an area the footer shows the prompt text in place of an area name.
        assertEquals(ask, text(checkSale.requireView(), R.id.footer_shipping_area))
        checkSale.nextStepButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The same prompt comes back as a toast, and the check-sale page stays.
        assertTrue(ShadowToast.showedToast(ask))
        assertTrue(page(cart) is ShoppingCartCheckSalePageFragment)
    }

    @Test
    fun aDesignatePaymentPromotionsDetailOpensItsPromotionPage() {
        // Puts one DesignatePayment promotion, id 31, into the cart's PromotionList.
        val designate = cartJson.replace(""""PromotionList":[]""",
            """"PromotionList":[{"Id":31,"Title":"10% off with Tea Bank cards","DisplayType":"DesignatePayment"}]""")
        val checkSale = page(openCheckSalePage(designate)) as ShoppingCartCheckSalePageFragment
        var detail: View? = null
        idleUntil("the promotion's row") {
            // The list is measured and laid out inside the wait on every round, because rows for
            // newly bound data appear only after a fresh layout pass; 1080 by 6000 px leaves room
            // for every row.
            checkSale.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            checkSale.mRecyclerView.layout(0, 0, 1080, 6000)
            detail = checkSale.mRecyclerView.findViewById(R.id.designate_promotion_item_detail)
            detail != null
        }
        detail!!.performClick()
        // The click starts the promotion activity from the fragment's activity, so that shadow
        // holds the intent.
        val next = shadowOf(checkSale.requireActivity()).nextStartedActivity
        assertEquals("com.torlanix.module.promotion.ui.v3.PromoteActivity", next?.component?.className)
        // The id travels under the argument provider's key; a missing extra reads as the default 0
        // and fails the check.
        assertEquals(31, next.getIntExtra("com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.promotionId", 0))
    }

    @Test
    fun aCartWithoutATotalSalePageCountIsDrawnWithNoUncaughtError() {
        // Collects anything handed to the main thread's uncaught handler while the cart is drawn.
        val thrown = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val checkSale = page(openCheckSalePage()) as ShoppingCartCheckSalePageFragment
            idleUntil("the cart's rows") { checkSale.adapter.itemCount > 0 }
        } finally {
            // The previous handler is put back even when the wait fails.
            main.uncaughtExceptionHandler = handler
        }
        // Comparing with an empty list prints the collected errors themselves when the check
        // fails.
        assertEquals(emptyList<Throwable>(), thrown)
    }

    @Test
    fun checkoutNextStepWithoutTheServerSaysTheNetworkIsOff() {
        val (cart, checkout) = openCheckout()
        // With no server the pay process cannot complete, and the offline message toast is what
        // the wait looks for.
        checkout.mShoppingCartBottomNextStep.performClick()
        idleUntil("the pay process's failure") { ShadowToast.showedToast(app.getString(R.string.offline_network_disable_msg)) }
        // The failure leaves the checkout step in place.
        assertTrue(page(cart) is ShoppingCartCheckoutAndDeliveryFragment)
    }

    @Test
    fun theCheckoutCartKeepsItsShippingCouponPromoCodeAndStoreInfoThroughAParcel() {
        // Inserts the extra fields right after SelectedCyteRoSlaveId, leaving the rest of the JSON
        // as is: a shipping coupon list with slave id 71 selected, an overweight note, a matched
        // promo code, store info, designate promotion 31 with a display discount of 50, and the
        // sub-area flag.
        val json = cartJson.replace(""""SelectedCyteRoSlaveId":0,""", """"SelectedCyteRoSlaveId":0,
            "FreeShippingCyteRoList":[{"Id":71,"CyteRoId":7,"TicketDisplayText":"Free shipping"}],"SelectedFreeShippingCyteRoSlaveId":71,
            "Overweight":{"IsOverweightAndHasOtherAreaDeliveryType":false,"OverweightMessage":"Over 20 kg"},
            "PromoCodeInfo":{"PromoCode":"TEA10","DiscountPrice":100,"IsMatched":true},
            "RetailStoreShippingInfo":{"LocationId":"S1","LocationName":"Main store","IsEnableRetailStore":false},
            "SelectedDesignatePaymentPromotionId":31,"DesignatePaymentPromotionDiscountForDisplay":50,"IsAllSubShippingAreasPopulated":true,""")
        // The cart is taken from the checkout presenter, after it has passed through the
        // check-sale and checkout steps.
        val cart = (openCheckout(json).second.mPresenter as CheckoutPresenter).cart
        // The cart as Android passes it to another screen or keeps it over a re-creation.
        val parcel = Parcel.obtain().apply { writeParcelable(cart, 0); setDataPosition(0) }
        // Reads back with the class's own loader; setDataPosition(0) above rewinds the parcel so
        // reading starts where writing did.
        val back = parcel.readParcelable<ShoppingCartV4>(ShoppingCartV4::class.java.classLoader)!!
        // Each field is compared as a whole value; one the parcel drops comes back null or at its
        // default and differs from the source cart.
        val fields = { d: ShoppingCartData -> listOf(d.shippingCouponDetailList, d.selectedShippingCyteRoSlaveId, d.overweight,
            d.promoCodeInfo, d.retailStoreShippingInfo, d.selectedDesignatePaymentPromotionId,
            d.designatePaymentPromotionDiscount, d.isAllSubShippingAreasPopulated()) }
        // The source must have every field set, or a round trip from null to null would pass
        // unnoticed; 0L catches a Long field left at its default.
        assertTrue(fields(cart.shoppingCartData).none { it == null || it == 0L })
        assertEquals(fields(cart.shoppingCartData), fields(back.shoppingCartData))
    }

    /**
     * The shop's config with its new payment type on (globalSetting isNewPaymentType/isEnable), which the
     * empty config has off. AppConfig.newPaymentType reads the switch once; it is made to read it again, as a
     * fresh start with that config would, and both are put back afterwards.
     */
    private fun withNewPaymentType(test: () -> Unit) {
        // The private Java field behind the globalSetting switch, made writable by reflection.
        val flag = GlobalizationSettingData::class.java.getDeclaredField("isNewPaymentTypeisEnable").apply { isAccessible = true }
        // AppConfig.newPaymentType is a Kotlin lazy; _value and initializer are fields of the
        // standard library's synchronized lazy implementation.
        val lazy = AppConfig.newPaymentType
        val value = lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        val reader = lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }
        // Kotlin's marker for a lazy not yet computed; putting it into _value makes the next read
        // run the initializer again.
        val unread = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null)
        val settingsReader = Class.forName("app.config2.SettingsGetterC").getField("INSTANCE").get(null)
        // A synchronized lazy drops its initializer once it has computed, so both fields are set:
        // SettingsGetterC as initializer and the unread marker as value.
        fun reread() { reader.set(lazy, settingsReader); value.set(lazy, unread) }
        // The switch's current value, put back in the finally so later reads see the config as it
        // was.
        val before = flag.getBoolean(AppConfig.pushConfig)
        flag.setBoolean(AppConfig.pushConfig, true)
        reread()
        // reread runs again after restoring the flag, so the lazy does not keep the true value
        // computed during the test.
        try { test() } finally { flag.setBoolean(AppConfig.pushConfig, before); reread() }
    }

    /** With the new payment type, the pay process's API0001 answer opens the global pay-ready page with the address in Data. */
    private fun openGlobalPayReady(url: String): Pair<ShoppingCartActivity, GlobalPayReadyFragment> {
        val (cart, checkout) = openCheckout()
        // The API0001 answer is handed to the checkout fragment directly, with the card pay type
        // and two zeros; Data holds the pay-page address.
        checkout.onReturnCodeError(ReturnCode().apply { ReturnCode = "API0001"; Data = url }, "CreditCardOnce", 0, 0)
        idleUntil("the global pay-ready page") { page(cart) is GlobalPayReadyFragment }
        return cart to page(cart) as GlobalPayReadyFragment
    }

    @Test
    fun withTheNewPaymentTypeThePayProcessAnswerOpensTheGlobalPayReadyPage() = withNewPaymentType {
        // The shop's own pay page (the config's app server host).
        val (cart, payReady) = openGlobalPayReady("https://${AppConfig.instance.appServer}/GlobalPay?k=1")
        // It loads the address (with the shop's id and the app layout, as for the shop's own pages) in its web view, under the cart's steps.
        assertEquals("https://${AppConfig.instance.appServer}/GlobalPay?k=1&shopId=${AppConfig.instance.shopId}&layout=app",
            shadowOf(findWebView(payReady.requireView())).lastLoadedUrl)
        // The cart's third step header stays visible above the pay page.
        assertTrue(payReady.requireView().findViewById<View>(R.id.tv_shoppingcart_step3).isShown)
        // Back on a page under the shop's own host returns to the checkout step; the next test
        // shows another host ending in a failure dialog.
        cart.onBackPressed()
        idleUntil("the checkout step again") { page(cart) is ShoppingCartCheckoutAndDeliveryFragment }
    }

    @Test
    fun backOnAGlobalPayPageOutsideTheShopsHostSaysThePaymentFailedAndClosesTheCart() = withNewPaymentType {
        // An address whose host is not the config's app server.
        val (cart, _) = openGlobalPayReady("https://pay.example/GlobalPay?k=1")
        cart.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The latest alert dialog shown in the test, here the payment failure notice.
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.molpay_fail_error_message), shadowOf(alert).message.toString())
        // Showing the dialog does not move the cart off the pay page.
        assertTrue(page(cart) is GlobalPayReadyFragment)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming the dialog finishes the cart activity.
        assertTrue(cart.isFinishing)
    }

    private fun payLink(cart: ShoppingCartActivity, row: Int) {
        // Row order follows DisplayPayTypeList: 0 card, 1 installments, 2 pay-later, 3 offline.
        val payments = rows((page(cart) as ShoppingCartCheckoutAndDeliveryFragment).mCheckoutListView)
        // The row's link view, which for installments starts the bank list and for pay-later shows
        // the declaration.
        payments[row].findViewById<View>(R.id.checkout_radio_banks).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun installmentBanksLinkOpensTheBankList() {
        val (cart, _) = openCheckout()
        payLink(cart, 1)
        // The bank list opens in the generic content holder activity, started from the cart.
        val holder = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java,
            shadowOf(cart).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val banks = holder.supportFragmentManager.findFragmentById(R.id.content_frame) as BankListFragment
        assertEquals(app.getString(R.string.installment_creditcard_installment), holder.supportActionBar!!.title)
        val list = text(banks.requireView(), R.id.tv_bank_list)
        // The shown text is passed as the message, so a failure prints it; both banks of the
        // installment type must appear.
        assertTrue(list, list.contains("Bank A") && list.contains("Bank B"))
    }

    @Test
    fun payLaterAgreementLinkOpensTheDeclaration() {
        val (cart, _) = openCheckout()
        // Row 2 is the pay-later type; its link shows the declaration inside the cart rather than
        // starting an activity.
        payLink(cart, 2)
        idleUntil("the pay-later declaration") { page(cart) is PayLaterDeclarationFragment }
        assertEquals(app.getString(R.string.shoppingcart_declaration_title), cart.supportActionBar!!.title)
    }

    /** The AFTEE declaration's mail link, tapped on a phone with no mail app: the declaration stays open. */
    @Test
    fun afteeMailLinkWithoutAMailAppLeavesTheDeclarationOpen() {
        val (cart, _) = openCheckout()
        payLink(cart, 2)
        idleUntil("the pay-later declaration") { page(cart) is PayLaterDeclarationFragment }
        val declaration = page(cart)!!.requireView().findViewById<TextView>(R.id.afteeDeclaration)
        // The declaration text is a Spanned with LinkSpan entries; single picks the one whose
        // action is the mail action and fails on none or several.
        val mail = (declaration.text as Spanned).let { it.getSpans(0, it.length, LinkSpan::class.java) }.single { it.clickAction is MailSupportAction }
        // checkActivities(true) makes a start throw when no activity matches the intent, as on a
        // phone with no mail app.
        shadowOf(app).checkActivities(true)
        // The span is clicked directly; the test passes only if the mail action copes with the
        // failed start and the declaration stays.
        mail.onClick(declaration)
        assertTrue(page(cart) is PayLaterDeclarationFragment)
    }

    @Test
    fun payPromotionImageOpensItsPageInTheWebView() {
        val (cart, _) = openCheckout()
        // Row 0 is the card pay type, drawn as a PaymentRadioView.
        val row = rows((page(cart) as ShoppingCartCheckoutAndDeliveryFragment).mCheckoutListView)[0] as PaymentRadioView
        // A bank promotion image of the shop's pay type settings, as bindBankPromotions hands it to the row.
        row.setUpPromotionImageView(listOf(PayPromotionItemWrapper("https://img.example/bank.png", "https://shop.example/bank-promo")))
        val ads = row.findViewById<ViewGroup>(R.id.checkout_promotion_ads_view)
            .findViewById<RecyclerView>(R.id.checkout_bank_payment_promotion_recycler_view)
        // measure(0, 0) is unspecified both ways; the layout at 1000 by 400 then binds the first
        // image so there is a child to click.
        ads.measure(0, 0); ads.layout(0, 0, 1000, 400)
        shadowOf(Looper.getMainLooper()).idle()
        ads.getChildAt(0).performClick()
        // The start may be recorded on the cart activity or the application, so both are checked.
        val intent = shadowOf(cart).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val holder = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AppCompatActivity>, intent)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The holder activity class comes from the intent's component; the web fragment is found
        // by type among its fragments.
        val web = holder.supportFragmentManager.fragments.filterIsInstance<PayPromotionWebViewFragment>().single()
        // The page adds the shop's id to the address.
        assertEquals("https://shop.example/bank-promo?shopId=${AppConfig.instance.shopId}", shadowOf(findWebView(web.requireView())).lastLoadedUrl)
    }

    /**
     * Depth-first search for the first WebView. A leaf that is not a ViewGroup makes the cast
     * throw, and an empty group makes firstNotNullOf throw; runCatching in the parent turns either
     * into null so the search moves to the next child, and the top call throws if no WebView
     * exists.
     */
    private fun findWebView(view: View): WebView =
        if (view is WebView) view else (0 until (view as ViewGroup).childCount).firstNotNullOf {
            runCatching { findWebView(view.getChildAt(it)) }.getOrNull() }
}

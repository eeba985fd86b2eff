/*
 * Tests CheckoutPresenter and CheckoutCartRepository against a cart parsed from cartJson.
 * RecordingView logs each view call as a string and keeps the last shipping and payment rows it
 * was given, while Host stands in for the cart screen's loader. setUp runs before every test: it
 * sets AppContext.context, saves the cart JSON into a new repository and wraps it in
 * CartDataHolder for the presenter, so each test starts from the same cart. The tests cover
 * selecting a delivery and a payment, the view call each calculation result leads to, and how cart
 * edits show in the cart token.
 */
package app.shoppingcart.checkout

import android.app.Application
import android.content.DialogInterface
import app.api.url.ApiUrls
import app.cache.nb.AmountBuyExtraPresenter
import app.cache.nb.BasicBuyExtraPresenter
import app.cart.CartResultCallback
import app.errorhandling.DisposableHolder
import app.cache.dc.SalePageItemType4
import app.resources6.CheckoutCartRepository
import app.resources8.AppContext
import callbacks.CartUpdateCallback
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payment.thirdparty.ThirdPartySDKPayment
import java.math.BigDecimal

/** The checkout page's delivery and payment choices: stored in the cart, then drawn as the selected rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutChoiceRulesTest {

    /**
     * Two shipping groups: Home with deliveries 1 (selected) and 2, and Family with delivery 3.
     * There are two pay types. Taipei and 1250 are the values the amount row shows.
     */
    private val cartJson = """{"ReturnCode":"API5011","Data":{"TotalPayment":1250,
        "SelectedShippingArea":{"Name":"Taipei"},
        "CheckoutType":{"DisplayMessage":"",
          "DisplayShippingTypeList":[
            {"ShippingProfileTypeDef":"Home","DeliveryTypeList":[{"Id":1,"IsSelected":true},{"Id":2}]},
            {"ShippingProfileTypeDef":"Family","DeliveryTypeList":[{"Id":3}]}],
          "DisplayPayTypeList":[{"StatisticsTypeDef":"CreditCardOnce","DisplayName":"Card"},
            {"StatisticsTypeDef":"LinePay","DisplayName":"LINE Pay"}]}}}"""

    private val view = RecordingView()
    private lateinit var repository: CheckoutCartRepository
    private lateinit var presenter: CheckoutPresenter

    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication()
        repository = CheckoutCartRepository()
        repository.saveCartJson(cartJson)
        presenter = CheckoutPresenter(view, CartDataHolder(repository))
    }

    @Test
    fun choosingADeliveryThenAPaymentMarksThemSelected() {
        presenter.setCount(3)
        assertEquals(listOf(false, true), view.shipping.map { it!!.isSelected })
        // setCount(3) selects delivery Id 3, which belongs to Family, so the second shipping row
        // turns selected and Family becomes the stored group.
        assertEquals("Family", repository.shoppingCart.shoppingCartData.selectedCheckoutShippingTypeGroup.shippingProfileTypeDef)

        presenter.setRetryDelay(1, 77L)
        assertEquals(listOf(false, true), view.payments.map { it!!.selected })
        // setRetryDelay(1, 77L) selects the pay type at index 1, LINE Pay, and gives every row 77
        // as its sort key.
        assertEquals(listOf(77L, 77L), view.payments.map { it!!.sortKey })
        assertEquals(StatisticsTypeDef.LinePay.getValue(),
            repository.shoppingCart.shoppingCartData.selectedCheckoutPayTypeGroup.statisticsTypeDef)
        // One payment change and one shipping change have been counted.
        assertEquals(1 to 1, presenter.paymentChangeCount to presenter.shippingChangeCount)

        repository.refresh()
        presenter.updatePaymentTypes(repository.shoppingCart)
        // After refresh, the redrawn pay rows have none selected.
        assertEquals(listOf(false, false), view.payments.map { it!!.selected })
    }

    @Test
    fun calculatedCartIsShownOrItsRefusalReported() {
        // Clears the log, gives the presenter a Host answering with body, calculates, and returns
        // the calls this produced.
        fun calculate(body: String?): List<String> {
            view.calls.clear()
            presenter.showCart(Host(body))
            presenter.calculateCart()
            return view.calls
        }
        // Other calls are logged too, so only the amount line is compared.
        assertEquals(listOf("amount Taipei 1250"), calculate(cartJson).filter { it.startsWith("amount") })
        // API5012 reports the message as an error, and API5015 gives a notice from a string
        // resource, shown as # plus its id by getString below. API5011 with a message asks for
        // confirmation, and a failed load shows the empty cart.
        assertEquals("error Out of stock",
            calculate("""{"ReturnCode":"API5012","Message":"Out of stock","Data":{}}""").last())
        assertEquals("notice #" + com.torlanix.R.string.shoppingcart_no_available_checkout_period_salepage_hint,
            calculate("""{"ReturnCode":"API5015","Data":{}}""").last())
        assertEquals("confirm Prices changed",
            calculate("""{"ReturnCode":"API5011","Message":"Prices changed","Data":{}}""").last())
        assertEquals("empty", calculate(null).last())
    }

    @Test
    fun cartEditsAreWrittenIntoTheCartSentForTheNextCalculation() {
        // The SKU id is the page id followed by 0, so page 5 has SKU 50.
        fun row(id: Int, qty: Int) = """{"SalePageId":$id,"SaleProductSKUId":${id}0,"SalePageGroupSeq":1,"PointsPayPair":null,"Qty":$qty}"""
        // Page 5 sits in both groups and page 6 in the second; page 7 is the sold-out row.
        repository.saveCartJson("""{"Data":{"LoyaltyPoint":{},"SoldoutTelreMex":[${row(7, 1)}],
            "SalePageGroupList":[{"TelreMex":[${row(5, 1)}]},{"TelreMex":[${row(5, 1)},${row(6, 2)}]}]}}""")
        // Wraps a parsed row as the item the repository's select and deselect calls take.
        fun item(json: String) = SalePageItemType4(ApiUrls.gson.fromJson(json, TelreMex::class.java), 0L, 0)

        repository.deselectSalePage(item(row(5, 3)))     // a row's new quantity, in every group holding it
        repository.selectSalePage(item(row(7, 1)))       // a sold-out row taken out
        repository.setTotals(BigDecimal(120), BigDecimal("35.50"))  // loyalty points used: stored as deductions

        val data = JsonParser.parseString(repository.getCartToken()).asJsonObject
        // Both copies of page 5 now have Qty 3, while page 6 keeps 2.
        assertEquals(listOf(listOf(3), listOf(3, 2)), data["SalePageGroupList"].asJsonArray.map { group ->
            group.asJsonObject["TelreMex"].asJsonArray.map { it.asJsonObject["Qty"].asInt } })
        assertEquals(0, data["SoldoutTelreMex"].asJsonArray.size())
        assertEquals(-120, data["LoyaltyPoint"].asJsonObject["CheckoutPoints"].asInt)
        // The stored deductions are negated with their scale kept: 120 becomes -120 and 35.50
        // becomes -35.50.
        assertEquals("-35.50", data["LoyaltyPoint"].asJsonObject["CheckoutDiscountPrice"].asString)
    }

    /** The cart screen's loader: answers with the given cart, or fails when there is none. */
    private class Host(private val body: String?) : app.shoppingcart.ShoppingCartView {
        /**
         * A null body fails the load through cartCallback. Otherwise the parsed cart goes to
         * callback when one is given.
         */
        override fun loadShoppingCart(callback: CartResultCallback?, cartCallback: CartUpdateCallback) {
            if (body == null) cartCallback.onError()
            else callback?.onCartLoaded(ApiUrls.gson.fromJson(body, ShoppingCartV4::class.java))
        }
        /**
         * Both throw, so a tested path that asks for them fails.
         */
        override fun getCartPresenter(): BasicBuyExtraPresenter = throw UnsupportedOperationException()
        override fun getDeliveryPresenter(): AmountBuyExtraPresenter = throw UnsupportedOperationException()
        override fun clearDisposables() {}
        override fun getCartData() = DisposableHolder()
        override fun startCheckout(callback: CartResultCallback?) {}
    }

    /**
     * Keeps string entries only for the calls the tests check; the other calls do nothing.
     */
    private class RecordingView : ShoppingCartView {
        val calls = mutableListOf<String>()
        var payments: List<PayTypeItem?> = emptyList()
        var shipping: List<ShippingTypeItem?> = emptyList()
        override fun showEmptyCart() { calls += "empty" }
        override fun showToast(message: String) { calls += "toast $message" }
        override fun showMessage(description: String) { calls += "message $description" }
        override fun showNotice(noticeDescription: String) { calls += "notice $noticeDescription" }
        override fun showAlert(title: String, content: String) { calls += "alert $title $content" }
        override fun showError(msg: String) { calls += "error $msg" }
        override fun showWarning(string: String) { calls += "warning $string" }
        override fun showConfirmDialog(msg: String, listener: DialogInterface.OnClickListener) { calls += "confirm $msg" }
        override fun getSelectedValue() = "Free"
        override fun updateCart(shoppingCartData: ShoppingCartData) { calls += "cart" }
        /**
         * updateCoupons receives the shipping rows and updateItems the pay rows, and each replaces
         * the stored list.
         */
        override fun updateCoupons(coupons: List<ShippingTypeItem?>) { shipping = coupons }
        override fun updateItems(shippingType: List<PayTypeItem?>) { payments = shippingType }
        override fun showPrice(label: String, price: BigDecimal) { calls += "price $label $price" }
        override fun showTitle(shippingType: String) { calls += "title $shippingType" }
        override fun showAmount(paymentMethod: String, amount: BigDecimal) { calls += "amount $paymentMethod $amount" }
        override fun isItemValid(itemId: String, quantity: Int) = true
        override fun hideLoading() {}
        override fun onReturnCodeError(returnCode: ReturnCode, statisticsTypeDef: String, storeId: Int, quantity: Int) {}
        override fun onReturnCodeFailure(returnCode: ReturnCode, source: String, position: Int, quantity: Int) {}
        override fun setPaymentEnabled(isEnabled: Boolean) {}
        override fun onCheckoutStart() { calls += "checkout" }
        /**
         * Resource text shows as # and the id, so the test can check a resource message without
         * reading its string.
         */
        override fun getString(resId: Int) = "#$resId"
        override fun trackStatistics(type: StatisticsTypeDef, sdkReadyCallback: ThirdPartySDKPayment.SdkReadyCallback) {}
    }
}

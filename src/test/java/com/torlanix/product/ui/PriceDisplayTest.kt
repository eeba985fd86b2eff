/*
 * Robolectric tests of how ProductPriceView shows single prices, price ranges and points prices,
 * and of which source SalePageWrapper takes its prices from. Before each test, the app contexts
 * and a TWD price formatter are set up, so money reads as in "NT$1,200". Tests set prices through
 * priceHolder.bindPrice for a single price and setPriceRange for SKU ranges, then read priceText
 * and suggestPriceText. The last test checks that real-time data overrides the page's price and
 * minimum price, while the fields it lacks still come from the page.
 */
package com.torlanix.product.ui

import app.config2.AppConfig
import app.resource.ContextResourceProvider
import app.resources8.AppContext
import app.resources8.AppInfoProvider
import android.app.Application
import android.view.View
import com.google.gson.Gson
import com.torlanix.R
import com.torlanix.data.model.salepage.SalePageRealTimeData
import com.torlanix.data.model.salepagev2info.PointsPayPairs
import com.torlanix.data.model.salepagev2info.SalePageV2Info
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import currency.CurrencySettings
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import price.PriceFormatHelper
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceDisplayTest {

    /** The application-wide contexts that NyApp sets up first (attachBaseContext, onCreate). */
    private fun setUpAppContexts() {
        val app = RuntimeEnvironment.getApplication()
        AppConfig.appContext = app
        ContextResourceProvider.getInstance()!!.provider = AppInfoProvider(AppContext(app))
    }


    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUpCurrency() {
        // The contexts are filled before CurrencySettings is built from the application.
        setUpAppContexts()
        val settings = CurrencySettings(context)
        settings.salesCurrency = "TWD"
        settings.setSelectedCurrency("TWD")
        PriceFormatHelper.init(settings)
    }

    @Test
    fun aPointsPayPriceShowsThePointsOfItsFirstPairAndHidesAnEqualSuggestedPrice() {
        val view = ProductPriceView(context)
        // The first pair is 300 points with no money, and the second is 500 points plus 20.
        val pairs = listOf(PointsPayPairs(300, BigDecimal.ZERO, 1), PointsPayPairs(500, BigDecimal("20"), 2))
        // Only the first pair's 300 points are shown. The suggested price hides because it equals
        // the price, 100 = 100.
        view.priceHolder.bindPrice(BigDecimal("100"), BigDecimal("100"), pairs)
        assertEquals("300 ${context.getString(R.string.points)}", view.priceText.text.toString())
        assertEquals(View.GONE, view.suggestPriceText.visibility)

        // with SKUs, the range row shows the same points text
        view.setPriceRange(BigDecimal("100"), BigDecimal("120"), BigDecimal("100"), BigDecimal("150"), pairs)
        assertEquals("300 ${context.getString(R.string.points)}", view.priceText.text.toString())
    }

    @Test
    fun aMoneyPriceShowsInTheShopsCurrencyAndARangeJoinsItsLowestAndHighest() {
        val view = ProductPriceView(context)
        view.priceHolder.bindPrice(BigDecimal("1200"), BigDecimal("1500"))
        // TWD shows the NT$ sign with a thousands separator and no decimals.
        assertEquals("NT$1,200", view.priceText.text.toString())
        assertEquals("NT$1,500", view.suggestPriceText.text.toString())
        // The suggested price shows because 1500 differs from 1200.
        assertEquals(View.VISIBLE, view.suggestPriceText.visibility)
        view.priceHolder.bindPrice(BigDecimal("1200"), BigDecimal("1200"))
        assertEquals(View.GONE, view.suggestPriceText.visibility)

        // a product with SKUs: "min ~ max", the suggested range hidden when it is the same range
        view.setPriceRange(BigDecimal("90"), BigDecimal("110"), BigDecimal("120"), BigDecimal("150"), null)
        // The lowest and highest prices are joined with " ~ ".
        assertEquals("NT$90 ~ NT$110", view.priceText.text.toString())
        // The suggested range, 120 to 150, differs from the price range, so it stays visible.
        assertEquals("NT$120 ~ NT$150", view.suggestPriceText.text.toString())
        view.setPriceRange(BigDecimal("90"), BigDecimal("90"), BigDecimal("90"), BigDecimal("90"), emptyList())
        // When the lowest and highest are both 90, one price is shown instead of "NT$90 ~ NT$90".
        // An empty pair list shows money, just as null does.
        assertEquals("NT$90", view.priceText.text.toString())
        assertEquals(View.GONE, view.suggestPriceText.visibility)
    }

    @Test
    fun theRealTimePriceWinsOverTheSalePagesOwnPrice() {
        val info = Gson().fromJson("""{"Data":{"Id":7,"Price":100,"SuggestPrice":120,"MinPrice":90,"MaxPrice":110}}""", SalePageV2Info::class.java)
        // With no real-time data, every price comes from the page.
        assertEquals(BigDecimal("100"), SalePageWrapper(info).price)
        assertEquals(BigDecimal("90"), SalePageWrapper(info).minPrice)

        // Only price and minPrice are set on the real-time data.
        val realTime = SalePageRealTimeData().apply { price = BigDecimal("80"); minPrice = BigDecimal("70") }
        val wrapper = SalePageWrapper(info, realTime)
        assertEquals(BigDecimal("80"), wrapper.price)
        assertEquals(BigDecimal("70"), wrapper.minPrice)
        // what the real-time data lacks still comes from the page
        assertEquals(BigDecimal("120"), wrapper.suggestPrice)
        assertEquals(BigDecimal("110"), wrapper.maxPrice)
    }
}

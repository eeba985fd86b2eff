/*
 * Tests how QueryOptions turns typed minimum and maximum prices into the sales currency. Before
 * each test, a ResourceSource backed by the Robolectric application is installed, USD is made the
 * sales currency, and a rate of 30 from USD to TWD is set. After each test the provider and the
 * rates are removed, so later tests do not see them. Each test picks the selected currency before
 * it reads any value.
 */
package search2

import android.app.Application
import android.content.Context
import app.resource.ContextResourceProvider
import app.resource.ResourceSource
import currency.CurrencySettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceFilterTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val settings = CurrencySettings(app)

    @Before
    fun provideTheApp() {
        ContextResourceProvider.getInstance().provider = object : ResourceSource {
            override fun getResources() = app.resources
            override fun getLogoDrawable() = throw UnsupportedOperationException()
            override fun getContext(): Context = app
            override fun getLabel() = ""
        }
        settings.salesCurrency = "USD"
        // Rates are keyed by the sales currency first, then by the currency the prices are typed
        // in.
        settings.currencyRateMap = mapOf("USD" to mapOf("TWD" to BigDecimal("30")))
    }

    @After
    fun clear() {
        ContextResourceProvider.getInstance().provider = null
        settings.currencyRateMap = emptyMap()
    }

    private fun options(min: String?, max: String?) =
        QueryOptions(originalMinPrice = min, originalMaxPrice = max, isPreciseSearch = false)

    @Test
    fun typedPricesPassAsTheyAreInTheBaseCurrency() {
        settings.setSelectedCurrency("USD")
        // The selected and the sales currency are both USD, so 300 comes back unchanged and an
        // absent maximum stays null.
        assertEquals(300.0, options("300", null).getOriginalMinPriceValue()!!, 0.0)
        assertNull(options("300", null).getOriginalMaxPriceValue())
    }

    @Test
    fun typedPricesInAnotherCurrencyAreDividedByItsRate() {
        settings.setSelectedCurrency("TWD")
        // 300 TWD / 30 = 10 USD and 600 / 30 = 20 USD.
        assertEquals(10.0, options("300", "600").getOriginalMinPriceValue()!!, 0.0)
        assertEquals(20.0, options("300", "600").getOriginalMaxPriceValue()!!, 0.0)
        // An emptied field gives no limit instead of a division.
        assertNull(options("", null).getOriginalMinPriceValue())
    }
}

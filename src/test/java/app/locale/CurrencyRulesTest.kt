/*
 * Checks how LocaleHelper reads CurrencySettings. The exchange rate is looked up in the sales
 * currency's own table, keyed by the target currency; when there is no entry the rate is one. The
 * default locale means the selected currency equals the sales currency.
 */
package app.locale

import android.app.Application
import org.robolectric.RuntimeEnvironment
import currency.CurrencySettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrencyRulesTest {

    private val settings = CurrencySettings(RuntimeEnvironment.getApplication())

    @After
    fun clearRates() {
        // After each test the rate table is emptied, so the next test starts with no rates.
        settings.currencyRateMap = emptyMap()
    }

    @Test
    fun rateComesFromTheBaseCurrencysTableOrIsOne() {
        settings.salesCurrency = "TWD"
        settings.setSelectedCurrency("USD")
        // TWD is the base, so only the TWD table is read. The USD table is only there to check
        // that it is ignored.
        settings.currencyRateMap = mapOf("TWD" to mapOf("USD" to BigDecimal("0.031")), "USD" to mapOf("JPY" to BigDecimal("150")))

        assertEquals(BigDecimal("0.031"), LocaleHelper.getExchangeRate(settings, "USD"))
        // JPY is only in another base currency's table.
        assertEquals(BigDecimal.ONE, LocaleHelper.getExchangeRate(settings, "JPY"))
        // USD is selected while sales are in TWD, so this is not the default.
        assertFalse(LocaleHelper.isDefaultLocale(settings))

        settings.setSelectedCurrency("TWD")
        assertTrue(LocaleHelper.isDefaultLocale(settings))
    }
}

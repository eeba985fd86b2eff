/*
 * Collects the options of a product search query: sort order, category, price bounds, payment and
 * shipping types, score threshold, location and selected tags. Prices are kept as strings, and the
 * two price getters turn them into Doubles, dividing by the exchange rate outside the default
 * locale. The join methods flatten the type sets into single strings.
 */
package search2

import app.config2.AppConfig
import currency.CurrencySettings
import app.locale.LocaleHelper
import app.resource.ContextResourceProvider
import com.torlanix.base.data.productfilter.SelectedItemTag
import com.torlanix.category.SortOrder
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * payType and shippingType are fixed set references that callers fill in place. When no value is
 * passed, isPreciseSearch is read from AppConfig as each instance is created.
 */
data class QueryOptions(
    var order: SortOrder? = null,
    var shopCategoryId: Int? = null,
    var originalMinPrice: String? = null,
    var originalMaxPrice: String? = null,
    val payType: HashSet<String> = hashSetOf(),
    val shippingType: HashSet<String> = hashSetOf(),
    var scoreThreshold: Double? = null,
    var isResearch: Boolean? = null,
    var isPreciseSearch: Boolean = AppConfig.isPreciseSearch,
    var locationId: Int? = null,
    var selectedTags : List<SelectedItemTag> = emptyList()
)
{
    fun getOriginalMinPriceValue(): Double? {
        val minPrice = originalMinPrice ?: return null
        val currencySettings = CurrencySettings(ContextResourceProvider.getInstance().providerAppContext)
        // Outside the default locale a non-empty price is divided by the exchange rate
        return if (LocaleHelper.isDefaultLocale(currencySettings) || minPrice.isEmpty()) {
            // An empty or non-numeric string gives null here.
            minPrice.toDoubleOrNull()
        } else {
            val exchangeRate = LocaleHelper.getExchangeRate(currencySettings, currencySettings.getCurrency())
            // A price of "100" at rate 3 becomes 33.3, because the quotient keeps the one decimal
            // place of BigDecimal.valueOf(100.0). Non-numeric text throws in this branch.
            BigDecimal.valueOf(minPrice.toDouble()).divide(exchangeRate, RoundingMode.HALF_EVEN).toDouble()
        }
    }

    /**
     * Applies the same conversion as the minimum price getter to the maximum price.
     */
    fun getOriginalMaxPriceValue(): Double? {
        val maxPrice = originalMaxPrice ?: return null
        val currencySettings = CurrencySettings(ContextResourceProvider.getInstance().providerAppContext)
        // Outside the default locale a non-empty price is divided by the exchange rate
        return if (LocaleHelper.isDefaultLocale(currencySettings) || maxPrice.isEmpty()) {
            maxPrice.toDoubleOrNull()
        } else {
            val exchangeRate = LocaleHelper.getExchangeRate(currencySettings, currencySettings.getCurrency())
            BigDecimal.valueOf(maxPrice.toDouble()).divide(exchangeRate, RoundingMode.HALF_EVEN).toDouble()
        }
    }

    fun joinPayType(): String {
        // Elements are joined with ", " in HashSet iteration order, not insertion order.
        return payType.joinToString()
    }

    fun joinShippingType(): String {
        return shippingType.joinToString()
    }
}

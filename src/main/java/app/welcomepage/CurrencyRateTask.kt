/*
 * Fetches exchange rates and replaces the locale config's currency map with a new HashMap built
 * from them.
 */
package app.welcomepage

import com.torlanix.data.model.currencyrate.CurrencyExchangeRate

/**
 * Class: CurrencyRateTask
 *
 * Constructor: (viewModel: WelcomePageViewModel)
 */
internal class CurrencyRateTask(private val viewModel: WelcomePageViewModel) {

	suspend fun run() {
		val rates: List<CurrencyExchangeRate> = viewModel.repo.fetchCurrencyExchangeRate()
		// Currency code -> exchange rate
		val rateMap = rates.associateTo(HashMap()) { (currency, _, rate) -> currency to rate }
		viewModel.repo.localeConfig.currencyRateMap = rateMap
	}
}

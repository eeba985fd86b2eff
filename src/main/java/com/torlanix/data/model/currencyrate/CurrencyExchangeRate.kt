/*
 * Gson model of exchange rates: a base currency, a date string, and a map from each currency to
 * its rate as a BigDecimal.
 */
package com.torlanix.data.model.currencyrate

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CurrencyExchangeRate(
    @SerializedName("base")
    val baseCurrency: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("rates")
    val rates: Map<String /** Currency */, BigDecimal /** Exchange rate */>,
)

/*
 * Currency formatting settings decoded by Gson: currency code and symbol, the number of decimal
 * digits, the decimal and grouping separator strings, and a display value.
 */
package app.config3

import com.google.gson.annotations.SerializedName

data class CurrencyConfig(
    @SerializedName("code")
    val code: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("decimalDigits")
    val decimalDigits: Int,
    @SerializedName("decimalSeparator")
    val decimalSeparator: String,
    @SerializedName("groupSeparator")
    val groupSeparator: String,
    @SerializedName("display")
    val display: String,
)

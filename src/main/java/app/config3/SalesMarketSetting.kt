package app.config3

import com.google.gson.annotations.SerializedName

/**
 *"SalesMarketSetting": {
"SalesMarket": "TW",
"SalesCurrency": "TWD"
},
 **/
data class SalesMarketSetting(
    @SerializedName("SalesMarket")
    val salesMarket: String?,
    @SerializedName("SalesCurrency")
    val salesCurrency: String?
)

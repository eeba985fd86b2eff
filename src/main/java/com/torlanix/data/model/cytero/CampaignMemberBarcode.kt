/*
 * Wraps a Gson-parsed response whose Data payload stays raw JSON until it is read as typed barcode
 * data on request.
 */
package com.torlanix.data.model.cytero

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import app.api.url.ApiUrls

data class CampaignMemberBarcode(
    @SerializedName("ReturnCode")
    val returnCode: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Data")
    private val data: JsonElement
)
{
    /**
     * Re-serialises the raw element and parses it with the shared Gson instance; non-object Data
     * such as an array, or any parse failure, returns null after printing the stack trace.
     */
    fun getBarcodeData(): CampaignMemberBarcodeData? {
        var barcodeData: CampaignMemberBarcodeData? = null
        if (this.data.isJsonObject) {
            try {
                barcodeData = ApiUrls.gson.fromJson(this.data.toString(), CampaignMemberBarcodeData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return barcodeData
    }
}

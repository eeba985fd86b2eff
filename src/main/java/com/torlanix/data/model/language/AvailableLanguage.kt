/*
 * Gson envelope holding a ReturnCode, a Message and the language and currency settings under Data.
 */
package com.torlanix.data.model.language

import com.google.gson.annotations.SerializedName

data class AvailableLanguage(

    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("Data")
    val availableData: AvailableLanguageData?,

    @SerializedName("Message")
    val message: String?
)

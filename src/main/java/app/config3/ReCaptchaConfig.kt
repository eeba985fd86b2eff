package app.config3

import com.google.gson.annotations.SerializedName

/**
 * Use to get reCaptcha enable setting and apiKey
 * **/
data class ReCaptchaConfig(
    @SerializedName("IsEnable")
    val isEnable: Boolean?,
    @SerializedName("AndroidApiKey")
    val androidApiKey: String?
)

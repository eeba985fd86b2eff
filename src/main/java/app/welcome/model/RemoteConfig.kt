/*
 * Gson fills each field from a flat JSON key whose name is a slash-separated feature path, such as
 * reCaptcha/isEnable. The result is a set of feature switches plus a login checklist and a logger
 * domain.
 */
package app.welcome.model

import com.google.gson.annotations.SerializedName

/**
 * The slashes are literal characters in each key, and Gson does not read them as nested objects.
 */
data class RemoteConfig(
    @SerializedName("boardModule/isEnable")
    val isBoardModuleEnabled: Boolean,

    @SerializedName("inAppUpdate/isEnable")
    val isInAppUpdateEnabled: Boolean,

    @SerializedName("o2oFeature/brandIdentityType/isFixed")
    val isBrandIdentityFixed: Boolean,

    @SerializedName("reCaptcha/isEnable")
    val isRecaptchaEnabled: Boolean,

    @SerializedName("sessionManagement/isEnable")
    val isSessionManagementEnabled: Boolean,

    @SerializedName("sessionManagement/loginChecklist")
    val sessionManagementLoginCheckList: List<LoginCheckItem>,

    @SerializedName("appProxyLogger/isEnable")
    val isAppProxyLoggerEnabled: Boolean,

    @SerializedName("appProxyLogger/domain")
    val appProxyLoggerDomain: String,

    @SerializedName("appProxyLogger/eventConfig/clearText/isEnable")
    val isAppProxyLoggerClearTextEnabled: Boolean
)

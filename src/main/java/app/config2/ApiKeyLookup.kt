package app.config2

/**
 * The shop's reCAPTCHA Android API key (ReCaptchaConfig/androidApiKey); "" when the config has
 * none. Read on every call.
 */
class ApiKeyLookup : () -> String {
    override fun invoke(): String = AppConfig.searchConfig.reCaptchaConfig?.androidApiKey ?: ""
}

package app.config2

/**
 * Whether reCAPTCHA is on in the shop properties (ReCaptchaConfig/isEnable); absent counts as off.
 */
class ConfigEnabledFlag : () -> Boolean {
    override fun invoke(): Boolean = AppConfig.searchConfig.reCaptchaConfig?.isEnable == true
}

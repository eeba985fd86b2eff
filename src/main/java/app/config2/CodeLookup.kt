package app.config2

/**
 * The CMS theme state's error message (cmsState/errorMessage), read on every call.
 */
class CodeLookup : () -> String {
    override fun invoke(): String = AppConfig.cmsThemeData.errorMessage
}

package app.config2

/**
 * Returns the login config code, read fresh on every invocation.
 */
class CodeLookup : () -> String {
    override fun invoke(): String = AppConfig.loginConfig.code
}

package app.config2

/**
 * Reads the stored string each time it is invoked, never caching it.
 */
class StringPreferenceReader : () -> String {
    override fun invoke(): String = AppConfig.preferences.storedString
}

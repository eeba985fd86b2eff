package app.config2

/**
 * Reads the stored outer member code each time it is invoked, never caching it.
 */
class StringPreferenceReader : () -> String {
    override fun invoke(): String = AppConfig.memberPrefs.outerMemberCode
}

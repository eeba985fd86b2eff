package app.config2

/**
 * Whether GA sampling is on (global settings gaSampleRate/isEnable), on each call.
 */
internal object SettingsDefaultFlag : () -> Any? {
    override fun invoke(): Boolean = AppConfig.pushConfig.gaSampleRateisEnable
}

package app.config2

/**
 * The GA sample rate of the global settings (gaSampleRate/sampleRate).
 */
internal object SettingsDefaultSupplier : () -> Any? {
    override fun invoke(): Double = AppConfig.pushConfig.gaSampleRatesampleRate
}

package app.config2

/**
 * The Facebook URL scheme of the app information (faceBookRefScheme), on each call.
 */
internal object ConfigUrlSupplier : () -> Any? {
    override fun invoke(): String = AppConfig.appInformation.faceBookRefScheme
}

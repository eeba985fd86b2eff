package app.config2

/**
 * The dynamic link web key of the FDL info (WebKey), fetched per call.
 */
internal object ConfigTokenSupplier : () -> Any? {
    override fun invoke(): String = AppConfig.fdlInfo.webKey
}

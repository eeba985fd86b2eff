package app.config2

/**
 * The time stamp of the CMS theme state (cmsState/timeStamp).
 */
internal object SettingsGetterD : () -> Any? {
    override fun invoke(): Long = AppConfig.cmsThemeData.timeStamp
}

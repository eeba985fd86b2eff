package imagesettings

/**
 * Interface for receiving setting to apply to image rendering
 */
fun interface CustomSettingReceiver {
    /**
     * Called with the settings to apply; either field may be null.
     */
    fun setCustomSetting(settings: ImageSettings)
}

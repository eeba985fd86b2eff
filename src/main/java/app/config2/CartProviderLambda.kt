package app.config2

/**
 * The CMS theme's main theme colour (cmsState/themeColorInfo/mainThemeColor), read on each call.
 */
internal object CartProviderLambda : Function0<String> {
     override fun invoke() = AppConfig.instance.cmsThemeData.themeColorInfo.mainThemeColor
}

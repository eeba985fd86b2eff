package app.config2

/**
 * The CMS theme's sub theme colour, which sits beside the main one
 * (cmsState/themeColorInfo/subThemeColor).
 */
internal object OrderProviderLambda : Function0<String> {
     override fun invoke() = AppConfig.instance.cmsThemeData.themeColorInfo.subThemeColor
}

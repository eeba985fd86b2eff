package app.config2

import app.config3.GlobalStyleData

/**
 * The CMS theme's global style colours (cmsState/globalStyleData), read on each call.
 */
internal object BackupProviderLambda : Function0<GlobalStyleData> {
     override fun invoke() = AppConfig.instance.cmsThemeData.globalStyleData

}

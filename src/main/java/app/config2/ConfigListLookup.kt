package app.config2

import app.config3.ThirdPartySdkInfo

/**
 * Returns the SDK info list in config order, with duplicates kept.
 */
class ConfigListLookup : () -> List<ThirdPartySdkInfo> {
    override fun invoke(): List<ThirdPartySdkInfo> = AppConfig.basicConfig.thirdPartySdkInfos
}

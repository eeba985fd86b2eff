/*
 * Returns the global settings' third-party SDK list, read on every call.
 */
package app.config2

import app.config3.ThirdPartySDKInfo

class ConfigListLookup : () -> List<ThirdPartySDKInfo> {
    override fun invoke(): List<ThirdPartySDKInfo> = AppConfig.basicConfig.thirdPartySDKInfo
}

/*
 * Maps each third-party SDK name to its enabled flag; a repeated name keeps the last entry.
 */
package app.config2

class CurrencyRateMapper : () -> Map<String, Boolean> {
    override fun invoke(): Map<String, Boolean> =
        AppConfig.basicConfig.thirdPartySDKInfo.associateBy({ it.sdkName }, { it.isEnable })
}

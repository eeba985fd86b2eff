/*
 * Parses the JSON loaded for InfoIds.info into a MergeConfig on each call; the result may be null.
 */
package app.config2

import app.config3.MergeConfig
import app.resources.InfoIds

class InfoConfigLoader : () -> MergeConfig? {
    override fun invoke(): MergeConfig? =
        AppConfig.gson.fromJson(AppConfig.loadEncryptedJson(InfoIds.info), MergeConfig::class.java)
}

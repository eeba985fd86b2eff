/*
 * Returns the global settings' config version, read fresh on every invocation.
 */
package app.config2

class ConfigVersionLookup : () -> String {
    override fun invoke(): String = AppConfig.basicConfig.configVersion
}

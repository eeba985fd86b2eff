package app.config2

/**
 * The build tool version of the global settings ($build-tool-version), read on each call.
 */
class ConfigCountLookup : () -> String {
    override fun invoke(): String = AppConfig.basicConfig.buildToolVersion
}

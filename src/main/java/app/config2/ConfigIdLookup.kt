package app.config2

/**
 * The Android package name of the global settings (android/packageName), read fresh on every
 * invocation.
 */
class ConfigIdLookup : () -> String {
    override fun invoke(): String = AppConfig.basicConfig.androidPackageName
}

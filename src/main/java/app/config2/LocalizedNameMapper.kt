package app.config2

/**
 * Keys each tab by moduleType, so tabs sharing a type keep the last.
 */
class LocalizedNameMapper : () -> Map<String, Map<String, String>> {
    /**
     * Precedence rises left to right: moduleInfo beats localization, which beats
     * defaultDisplayName.
     */
    override fun invoke(): Map<String, Map<String, String>> =
        AppConfig.searchConfig.mainTabs
            .mapKeys { it.value.moduleType }
            .mapValues {
                // Later maps override entries of earlier ones with the same key.
                mapOf("defaultDisplayName" to it.value.moduleDisplayName) +
                    (it.value.localization?.toMap() ?: emptyMap()) +
                    (it.value.moduleInfo?.toMap() ?: emptyMap())
            }
}

package app.config2

/**
 * Parses the language list JSON into maps keyed by their "lang" entry.
 */
class LanguageMapParser : () -> Map<String, Map<String, String>> {
    override fun invoke(): Map<String, Map<String, String>> {
        // An empty list in the shop's config ("all-languages": "") parses to null: no languages.
        val languages: List<Map<String, String>> = AppConfig.gson.fromJson<List<Map<String, String>>>(
            AppConfig.i18nSetting.allLanguages,
            ShopMapListType().type
        ) ?: emptyList()
        // Throws when an entry lacks "lang"; duplicate languages keep the last map.
        return languages.associateBy { it["lang"] as String }
    }
}

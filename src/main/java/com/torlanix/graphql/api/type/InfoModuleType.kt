/*
 * Lists the module kinds, each keyed by its raw string form.
 */
package com.torlanix.graphql.api.type

enum class InfoModuleType(val rawValue: String) {
    VIDEO("Video"),
    ALBUM("Album"),
    ARTICLE("Article"),
    UNKNOWN__("UNKNOWN__")
    ;
    companion object {
        fun safeValueOf(rawValue: String): InfoModuleType {
            // Scans the values in order; a string that matches none gives UNKNOWN__ instead of
            // throwing like valueOf.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}

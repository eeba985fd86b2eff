/*
 * Maps work filter types to the strings the server uses.
 */
package com.torlanix.graphql.api.type

enum class WorkFilterType(val rawValue: String) {
  SINGLE("Single"),
  DOUBLE("Double"),
  /**
   * 範圍
   */
  RANGE("Range"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matches rawValue exactly, case included. A string that matches no constant, such as "range",
     * gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): WorkFilterType {
      return values()
              .firstOrNull { it.rawValue == rawValue }
              ?: UNKNOWN__
    }
  }
}

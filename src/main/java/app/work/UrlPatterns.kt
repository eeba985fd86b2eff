/*
 * Holds a URL pattern matching an Action query key, plus parameter names per link.
 */
package app.work

object UrlPatterns {
  @JvmField
  val actionPattern = Regex(".*\\?(.*|)(?i)Action=(.*|)")

  @JvmField
  val linkParams: Map<String, List<String>> = mutableMapOf(
    "ReferrerBindingLink" to listOf("ShopId", "LocationId", "EmployeeId")
  )

}

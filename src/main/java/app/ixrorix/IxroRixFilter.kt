/*
 * One filter option: its key, the values it matches, a type and display text.
 */
package app.ixrorix

data class IxroRixFilter(
    val key: String? = null,
    val data: List<String>? = null,
    val type: String? = null,
    val displayValue: String? = null,
)

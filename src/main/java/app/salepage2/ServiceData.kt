/*
 * Pairs a service label text with its ServiceType.
 */
package app.salepage2

data class ServiceData(
    val text: String,
    val type: ServiceType
)

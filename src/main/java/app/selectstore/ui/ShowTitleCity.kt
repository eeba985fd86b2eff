/*
 * Event value holding a city name as a single string, compared by value.
 */
package app.selectstore.ui

data class ShowTitleCity(
    val city: String
)

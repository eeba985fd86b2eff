package app.common

/**
 * The name most callers use for [NyLocation]: a latitude and longitude in degrees.
 */
typealias GeoLocation = NyLocation

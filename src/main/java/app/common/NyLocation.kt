/*
 * Holds a latitude/longitude pair in degrees with value-based equality; the no-argument
 * constructor supplies a fixed default point.
 */
package app.common

/**
 * Represents a geographic location.
 */
class NyLocation(
    /** Latitude, in degrees. */
    val latitude: Double,
    /** Longitude, in degrees. */
    val longitude: Double,
) {

    /**
     * Default location.
     */
    constructor() : this(25.038141, 121.550246)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NyLocation) return false

        return latitude.equals(other.latitude) && longitude.equals(other.longitude)
    }

    /**
     * Combines both coordinate hashes with multiplier 31, so equal locations hash alike.
     */
    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "NyLocation(latitude=$latitude, longitude=$longitude)"
    }
}

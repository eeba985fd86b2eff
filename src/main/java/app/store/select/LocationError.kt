package app.store.select

/**
 * The device's position could not be found or turned into an address.
 */
class LocationError

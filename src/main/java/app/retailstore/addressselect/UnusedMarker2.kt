package app.retailstore.addressselect

/**
 * Declares an empty class with no members or constructor parameters.
 */
class UnusedMarker2

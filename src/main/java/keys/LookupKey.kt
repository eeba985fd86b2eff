package keys

/**
 * The key of a LookupTable entry: the [id] it is stored under.
 */
class LookupKey(val id: Any?)

package presenters

/**
 * The [value] a LookupTable gave for a key (null when it had none).
 */
class LookupResult(val value: Any?)

package app.resources8

/**
 *
 * @return [prefix] followed by the simple name of the class
 */
fun Class<*>.simpleNameWithPrefix(prefix: String?): String = prefix + this.kotlin.simpleName

package bundleargs

import android.os.Bundle
import bundles.putValue

/**
 * Writes value under key with the Bundle method for its type; null is written as a present key.
 */
fun <T> Bundle.putArg(key: String, value: T?) {
    Any::class.java.putValue(this, value, key)
}

fun <T> Class<T>.putArg(bundle: Bundle, value: T?, key: String) {
    putValue(bundle, value, key)
}

/**
 * The value under key; throws IllegalArgumentException when the key is absent or holds null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Bundle.getArg(key: String): T =
    get(key) as T? ?: throw IllegalArgumentException("Required argument \"$key\" is missing")

/**
 * The value under key, or null when the key is absent or holds null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Bundle.getArgOrNull(key: String): T? = get(key) as T?

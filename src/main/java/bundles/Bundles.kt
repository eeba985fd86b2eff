package bundles

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Writes value under key with the Bundle method for its type; a null value is still written, so
 * the key is present and reads back as null.
 */
fun <T> Class<T>.putValue(bundle: Bundle, value: T?, key: String) {
    when (value) {
        null -> bundle.putString(key, null)
        is String -> bundle.putString(key, value)
        is Int -> bundle.putInt(key, value)
        is Long -> bundle.putLong(key, value)
        is Boolean -> bundle.putBoolean(key, value)
        is Double -> bundle.putDouble(key, value)
        is Float -> bundle.putFloat(key, value)
        is Bundle -> bundle.putBundle(key, value)
        is Parcelable -> bundle.putParcelable(key, value)
        is Serializable -> bundle.putSerializable(key, value)
        else -> throw IllegalArgumentException("$name can not be put in a Bundle (key $key)")
    }
}

/**
 * The value under key, or null when the key is absent or holds null.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <T> Bundle.getValue(type: Class<T>, key: String): T? = get(key) as T?

/**
 * The value under key; throws IllegalArgumentException when the key is absent or holds null.
 */
fun <T> Bundle.getNonNullValue(type: Class<T>, key: String): T =
    getValue(type, key) ?: throw IllegalArgumentException("Required argument \"$key\" is missing")

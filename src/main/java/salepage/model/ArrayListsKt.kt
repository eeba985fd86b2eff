package salepage.model

import kotlin.jvm.internal.Intrinsics

/**
 * Checks the receiver against null under the given parameter name and returns a new empty list.
 */
fun <T> List<T>?.newArrayList(name: String): ArrayList<T> {
    // Throws when the receiver is null; the receiver's items are never copied.
    Intrinsics.checkNotNullParameter(this, name)
    return ArrayList<T>()
}

package app.favorite2

import kotlin.jvm.internal.Intrinsics

/**
 * Fails with a NullPointerException naming [expression] when [list] is null,
 * otherwise returns a new empty list.
 */
object ListUtil {
    @JvmStatic
    fun <R> createEmptyList(list: List<*>?, expression: String): ArrayList<R> {
        // The null check runs before the list is built, so a null list never yields an empty
        // result.
        Intrinsics.checkNotNullExpressionValue(list, expression)
        return ArrayList<R>()
    }
}
